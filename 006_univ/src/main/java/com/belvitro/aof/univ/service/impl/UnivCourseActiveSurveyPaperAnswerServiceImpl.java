/*
 * Records a survey submission in three steps: a paper-answer header row, then one answer row for
 * each list entry, then a refresh of the answer counts on the paper answer and on the course
 * survey. Each row is validated for insert before it is written. The counts are updated last,
 * after the header and answer inserts for this submission have run.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSurveyAnswerMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSurveyMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSurveyPaperAnswerMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveSurveyPaperAnswerService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyPaperAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActiveSurveyPaperAnswerService")
public class UnivCourseActiveSurveyPaperAnswerServiceImpl extends AbstractServiceImpl
						  	 implements UnivCourseActiveSurveyPaperAnswerService {
	@Resource(name="UnivCourseActiveSurveyPaperAnswerMapper") private UnivCourseActiveSurveyPaperAnswerMapper courseActiveSurveyPaperAnswerMapper;
	@Resource(name="UnivCourseActiveSurveyAnswerMapper") private UnivCourseActiveSurveyAnswerMapper courseActiveSurveyAnswerMapper;
	@Resource(name="UnivCourseActiveSurveyMapper") private UnivCourseActiveSurveyMapper courseActiveSurveyMapper;
	
	@Resource(name="UIUnivValidator")
    protected UnivValidator validator;
	
	/**
	 * Returns only the header insert's count; answer rows are not added to it. A null voList
	 * inserts no answers, but both count updates still run.
	 */
	public int insertSurveyAnswer(
			UnivCourseActiveSurveyPaperAnswerVO vo, 
			List<UnivCourseActiveSurveyAnswerVO> voList) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.insert);
		//설문지 응답 등록
		success = courseActiveSurveyPaperAnswerMapper.insert(vo);
		if(voList != null) {
			for(UnivCourseActiveSurveyAnswerVO insertVO : voList) {
				// Each answer is linked to the header through the surveyPaperAnswerSeq read from
				// vo after the header insert. Validation runs after that link is set, so the check
				// sees it.
				insertVO.setSurveyPaperAnswerSeq(vo.getSurveyPaperAnswerSeq());
				validator.validate(insertVO, ValidateType.insert);
				//설문 응답 등록
				courseActiveSurveyAnswerMapper.insert(insertVO);	
			}
		}
		
		// 설문 응답 인원 업데이트
		UnivCourseActiveSurveyPaperAnswerVO surveyPaperAnswerVO = new UnivCourseActiveSurveyPaperAnswerVO();
		// A fresh VO holding only the audit fields and the key is passed, so updateAnswerCount
		// receives nothing else from the submission.
		surveyPaperAnswerVO.copyAudit(vo);
		surveyPaperAnswerVO.setSurveyPaperAnswerSeq(vo.getSurveyPaperAnswerSeq());
		courseActiveSurveyPaperAnswerMapper.updateAnswerCount(surveyPaperAnswerVO);

		// 설문 인원 업데이트
		UnivCourseActiveSurveyVO courseActiveSurveyVO = new UnivCourseActiveSurveyVO();
		courseActiveSurveyVO.copyAudit(vo);
		// The course survey count is keyed by courseActiveSurveySeq taken from the header VO.
		courseActiveSurveyVO.setCourseActiveSurveySeq(vo.getCourseActiveSurveySeq());
		courseActiveSurveyMapper.updateAnswerCount(courseActiveSurveyVO);
		
		return success;
	}
	
	
	/**
	 * Pass-through count with no validation; the mapper's query alone decides the result.
	 */
	public int countOverSurveyAnswer(
			UnivCourseActiveSurveyPaperAnswerVO vo) throws Exception {
		return courseActiveSurveyPaperAnswerMapper.countOverSurveyAnswer(vo);
	}
}
