package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAccessHistoryVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/** 
 * 대학 수강생별 접속 이력 Mapper
 */
@Mapper("UnivCourseApplyAccessHistoryMapper")
public interface UnivCourseApplyAccessHistoryMapper {
    
    /**
     * 수강생별 접속 이력 등록
     * @param univCourseApplyAccessHistory
     * @return
     */
    public int insert(UnivCourseApplyAccessHistoryVO univCourseApplyAccessHistory);
    
    /**
     * 수강생별 접속 이력 목록조회 (통계용)
     * @param searchCond
     * @return
     */
    public List<ResultSet> getListForStatistics(SearchConditionVO searchCond);
    
    /**
     * 수강생별 접속 이력 목록 전체건수 조회 (통계용)
     * @param searchCond
     * @return
     */
    public int countListForStatistics(SearchConditionVO searchCond);
}
