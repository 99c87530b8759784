/*
 * Reads survey results for an active course survey: the aggregated choice-answer result as one
 * ResultSet and the essay answers as a list. Both come straight from the answer mapper after a
 * required-field check.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSurveyAnswerMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveSurveyAnswerService;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyAnswerVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 설문 결과 관련 Service
 */
@Service("UnivCourseActiveSurveyAnswerService")
public class UnivCourseActiveSurveyAnswerServiceImpl extends AbstractServiceImpl
		implements UnivCourseActiveSurveyAnswerService {

	@Resource(name = "UnivCourseActiveSurveyAnswerMapper")
	protected UnivCourseActiveSurveyAnswerMapper courseActiveSurveyAnswerMapper;
	
	/** {@inheritDoc} */
	@Override
	public ResultSet getChoiceAnswerResult(UnivCourseActiveSurveyAnswerVO vo) throws Exception {
		// surveySeq is required: an empty value throws the DATA_REQUIRED error naming surveySeq,
		// before any query runs.
		if(StringUtil.isEmpty(vo.getSurveySeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[]{"surveySeq"});
		return courseActiveSurveyAnswerMapper.getChoiceAnswerResult(vo);
	}
	
	/** {@inheritDoc} */
	@Override
	public List<ResultSet> getEssayAnswerResult(UnivCourseActiveSurveyAnswerVO vo) throws Exception {
		// Same surveySeq guard as getChoiceAnswerResult, run before the essay query.
		if(StringUtil.isEmpty(vo.getSurveySeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[]{"surveySeq"});
		return courseActiveSurveyAnswerMapper.getEssayAnswerResult(vo);
	}
}
