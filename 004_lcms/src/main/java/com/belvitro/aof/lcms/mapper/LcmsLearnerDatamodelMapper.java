/*
 * Declares the data-access calls for learner datamodel records, each identified by learner id,
 * course active and apply sequences, organization and item. Writes take an LcmsLearnerDatamodelVO.
 * Single reads take the keys as separate @Param-named arguments, and the search list pairs with
 * countList on one SearchConditionVO.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsLearnerDatamodelVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("LcmsLearnerDatamodelMapper")
public interface LcmsLearnerDatamodelMapper {

	int insert(LcmsLearnerDatamodelVO vo);
	int update(LcmsLearnerDatamodelVO vo);
	int delete(LcmsLearnerDatamodelVO vo);

	ResultSet getDetail(@Param("learnerId") String learnerId, @Param("courseActiveSeq") Long courseActiveSeq, @Param("courseApplySeq") Long courseApplySeq, @Param("organizationSeq") Long organizationSeq, @Param("itemSeq") Long itemSeq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
	/**
	 * Takes the same five keys as getDetail but returns a count, so a caller can test whether a
	 * row exists without loading it.
	 */
	int getCount(@Param("learnerId") String learnerId, @Param("courseActiveSeq") Long courseActiveSeq, @Param("courseApplySeq") Long courseApplySeq, @Param("organizationSeq") Long organizationSeq, @Param("itemSeq") Long itemSeq);
	/**
	 * Takes the whole VO rather than separate keys, so the statement reads its filters from the
	 * VO's properties.
	 */
	List<ResultSet> getListResult(LcmsLearnerDatamodelVO vo);
	ResultSet getFirstStudy(@Param("courseActiveSeq") Long courseActiveSeq, @Param("courseApplySeq") Long courseApplySeq, @Param("courseTypeCd") String courseTypeCd);
	/**
	 * Returns a single String rather than a row, and courseApplySeq is passed here as a String.
	 */
	String checkElementStydy(@Param("courseApplySeq") String courseApplySeq, @Param("organizationSeq") Long organizationSeq, @Param("itemSeq") Long itemSeq);
}
