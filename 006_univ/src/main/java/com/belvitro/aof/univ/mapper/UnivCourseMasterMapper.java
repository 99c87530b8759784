/*
 * Maps course master records through insert, update and delete from a UnivCourseMasterVO, a search
 * list with a matching count, and a single lookup by key. It also holds a use count that
 * updateUseCount changes and getUseCount reads.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseMasterMapper")
public interface UnivCourseMasterMapper {

	int insert(UnivCourseMasterVO vo);

	int update(UnivCourseMasterVO vo);

	int delete(UnivCourseMasterVO vo);

	List<ResultSet> getList(SearchConditionVO searchCondition);

	int countList(SearchConditionVO searchCondition);

	ResultSet getDetail(Long courseMasterSeq);

	int updateUseCount(Long courseMasterSeq);

	/**
	 * Returns a boxed Long, so a missing row yields null rather than zero.
	 */
	Long getUseCount(Long courseMasterSeq);

}
