package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveEvaluateVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 
 * 평가기준 Mapper
 */
@Mapper("UnivCourseActiveEvaluateMapper")
public interface UnivCourseActiveEvaluateMapper {
    
    /**
     * 평가기준 등록
     * @param univCourseActiveEvaluate 평가기준정보
     */
    public int insert(UnivCourseActiveEvaluateVO univCourseActiveEvaluate) ;
    
    /**
     * 평가기준 복제
     * @param univCourseActiveEvaluate
     */
    public void insertCopy(UnivCourseActiveEvaluateVO univCourseActiveEvaluate);

    /**
     * 평가기준 수정
     * @param univCourseActiveEvaluate 평가기준정보
     */
    public int update(UnivCourseActiveEvaluateVO univCourseActiveEvaluate);
    
    /**
     * 평가기준  삭제
     * @param univCourseActiveEvaluate 평가기준정보
     */
    public int delete(UnivCourseActiveEvaluateVO univCourseActiveEvaluate);
    
    /**
     * 강좌활성 삭제시 평가기준 삭제
     * @param searchCond 평가기준정보
     */
    public int deleteByCourseActiveSeq(UnivCourseActiveEvaluateVO searchCond);
    
    /**
     * 평가기준 목록조회
     * @param courseActiveSeq 과목운영순번
     */
    public List<ResultSet> getList(Long courseActiveSeq);

    /**
     * 평가기준 전체건수 구하기
     * @param courseActiveSeq 과목운영순번
     */
    public int countList(Long courseActiveSeq);
    
    /**
     * 평가기준 상세조회
     * @param courseActiveSeq
     * @param evaluateTypeCd
     * @return
     */
    public ResultSet getDetail(@Param("courseActiveSeq") String courseActiveSeq, @Param("evaluateTypeCd") String evaluateTypeCd);
}
