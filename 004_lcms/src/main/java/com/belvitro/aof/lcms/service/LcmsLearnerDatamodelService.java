/*
 * Service operations for learner datamodel records. Insert, update and delete of a single record
 * each also take an LcmsDailyProgressVO, so one call carries both a datamodel record and a daily
 * progress record. Reads cover detail, count, a paged search with its total, result rows, first
 * study and an element check.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsDailyProgressVO;
import com.belvitro.aof.lcms.vo.LcmsLearnerDatamodelVO;

import java.util.List;

public interface LcmsLearnerDatamodelService {

	int insertLearnerDatamodel(LcmsLearnerDatamodelVO vo, LcmsDailyProgressVO dailyProgressVO) throws Exception;
	int updateLearnerDatamodel(LcmsLearnerDatamodelVO vo, LcmsDailyProgressVO dailyProgressVO) throws Exception;
	/**
	 * Beside this list update there is a separate savelistLearnerDatamodel, and both take a List
	 * of VOs and return an int.
	 */
	int updatelistLearnerDatamodel(List<LcmsLearnerDatamodelVO> voList) throws Exception;
	int deleteLearnerDatamodel(LcmsLearnerDatamodelVO vo, LcmsDailyProgressVO dailyProgressVO) throws Exception;
	
	ResultSet getDetail(LcmsLearnerDatamodelVO vo) throws Exception;
	int getCount(LcmsLearnerDatamodelVO vo) throws Exception;
	Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;
	int countList(SearchConditionVO searchCondition) throws Exception;
	List<ResultSet> getListResult(LcmsLearnerDatamodelVO vo) throws Exception;
	int savelistLearnerDatamodel(List<LcmsLearnerDatamodelVO> voList) throws Exception;
	/**
	 * These two take their keys as separate arguments, unlike the VO-based reads above.
	 */
	ResultSet getFirstStudy(Long courseActiveSeq, Long courseApplySeq, String courseTypeCd) throws Exception;
	String checkElementStydy(String courseApplySeq, Long organizationSeq, Long itemSeq) throws Exception;

}
