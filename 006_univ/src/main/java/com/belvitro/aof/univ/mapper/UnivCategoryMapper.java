package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.mapper.CategoryMapper;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/** 
 * Category Mapper
 */
@Mapper("UnivCategoryMapper")
public interface UnivCategoryMapper extends CategoryMapper {
    
    /**
     * 카테고리 전체목록 카운트
     * @param searchCond 검색조건
     * @return 전체목록 카운트
     */
    public int countCategoryListAll(SearchConditionVO searchCond);
    
    /**
     * 카테고리 전체목록 조회
     * @param searchCond 검색조건
     * @return 전체목록
     */
    public List<ResultSet> getCategoryListAll(SearchConditionVO searchCond);
}
