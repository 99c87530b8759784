/*
 * Manages a survey attached to an active course by keeping three records in step: a survey
 * subject, the course-survey row that points to it, and a course element entry that references
 * that row under the survey element type code. Insert, update and delete each validate both value
 * objects first. They then write the subject, then the course-survey row, then the element, and
 * last refresh the use count of the survey paper involved. The element type code is looked up from
 * the shared Codes instance on every write call. The read methods pass straight to the
 * course-survey mapper, and the two list reads first require a course active sequence.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSurveyMapper;
import com.belvitro.aof.univ.mapper.UnivSurveyPaperMapper;
import com.belvitro.aof.univ.mapper.UnivSurveySubjectMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveSurveyService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyVO;
import com.belvitro.aof.univ.vo.UnivSurveySubjectVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActiveSurveyService")
public class UnivCourseActiveSurveyServiceImpl extends AbstractServiceImpl implements UnivCourseActiveSurveyService {

	@Resource(name = "UnivCourseActiveSurveyMapper")
	private UnivCourseActiveSurveyMapper courseActiveSurveyMapper;
	
	@Resource(name = "UnivCourseActiveElementMapper")
	private UnivCourseActiveElementMapper courseActiveElementMapper;

	@Resource(name = "UnivSurveyPaperMapper")
	private UnivSurveyPaperMapper surveyPaperMapper;

	@Resource(name = "UnivSurveySubjectMapper")
	private UnivSurveySubjectMapper surveySubjectMapper;

	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	/**
	 * Shared Codes singleton; each write method reads the "CD.COURSE_ELEMENT_TYPE.SURVEY" entry
	 * from it as the element's reference type code.
	 */
	private Codes codes = Codes.getInstance();

	@Override
	public int insert(UnivCourseActiveSurveyVO courseActiveSurveyVO, UnivSurveySubjectVO surveySubjectVO) throws Exception {
		// Only the subject mapper's result is returned; the counts from the course-survey, element
		// and use-count writes are not added to it.
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_SURVEY = codes.get("CD.COURSE_ELEMENT_TYPE.SURVEY");

		// Both value objects are validated before anything is written, so a validation failure
		// throws with no row inserted.
		validator.validate(surveySubjectVO, ValidateType.insert);
		validator.validate(courseActiveSurveyVO, ValidateType.insert);

		// 설문제목
		surveySubjectVO.setSurveyTitle(courseActiveSurveyVO.getSurveyPaperTitle());
		// The subject takes the survey paper title and is inserted first because the course-survey
		// row needs its sequence, which is read back from surveySubjectVO after this call; the
		// insert must fill that sequence in.
		success = surveySubjectMapper.insert(surveySubjectVO);

		// 설문주체
		courseActiveSurveyVO.setSurveySubjectSeq(surveySubjectVO.getSurveySubjectSeq());
		// This insert must likewise leave getCourseActiveSurveySeq set, since the element below
		// uses it as its reference sequence.
		courseActiveSurveyMapper.insert(courseActiveSurveyVO);

		// 구성요소
		UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
		// The element takes its audit fields from the course-survey VO and is linked to the survey
		// by course active sequence, reference sequence and the survey type code.
		elementVO.copyAudit(courseActiveSurveyVO);
		elementVO.setCourseActiveSeq(courseActiveSurveyVO.getCourseActiveSeq());
		elementVO.setActiveElementTitle(surveySubjectVO.getSurveyTitle());
		elementVO.setReferenceSeq(courseActiveSurveyVO.getCourseActiveSurveySeq());
		elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_SURVEY);

		courseActiveElementMapper.insert(elementVO);
		
		// 설문지문항 사용카운트 업데이트
		surveyPaperMapper.updateUseCount(courseActiveSurveyVO.getSurveyPaperSeq());

		// The returned value is the subject insert count taken from the mapper call above.
		return success;
	}

	@Override
	public int update(UnivCourseActiveSurveyVO courseActiveSurveyVO, UnivSurveySubjectVO surveySubjectVO) throws Exception {
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_SURVEY = codes.get("CD.COURSE_ELEMENT_TYPE.SURVEY");

		validator.validate(surveySubjectVO, ValidateType.update);
		validator.validate(courseActiveSurveyVO, ValidateType.update);

		// 설문제목
		surveySubjectVO.setSurveyTitle(courseActiveSurveyVO.getSurveyPaperTitle());
		// The subject title is copied from the paper title again, so a changed paper title also
		// renames the subject.
		success = surveySubjectMapper.update(surveySubjectVO);

		// 설문주체
		courseActiveSurveyMapper.update(courseActiveSurveyVO);
		
		// 구성요소
		if( StringUtil.isNotEmpty(courseActiveSurveyVO.getSurveyPaperSeq()) && 
			StringUtil.isNotEmpty(courseActiveSurveyVO.getOldSurveyPaperSeq()) &&
			!courseActiveSurveyVO.getSurveyPaperSeq().equals(courseActiveSurveyVO.getOldSurveyPaperSeq())) {

			// The element and the use counts are touched only when both the new and old paper
			// sequences are non-empty and differ; for example, old 5 and new 7 enter this block,
			// while old 5 and new 5, or an empty old value, skip it.
			UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
			elementVO.copyAudit(courseActiveSurveyVO);
			elementVO.setCourseActiveSeq(courseActiveSurveyVO.getCourseActiveSeq());
			elementVO.setActiveElementTitle(surveySubjectVO.getSurveyTitle());
			elementVO.setReferenceSeq(courseActiveSurveyVO.getCourseActiveSurveySeq());
			elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_SURVEY);

			// The element is built with the same course, title, reference sequence and type code
			// that insert uses.
			courseActiveElementMapper.updateElementType(elementVO);
			
			// 설문지문항 사용카운트 업데이트
			surveyPaperMapper.updateUseCount(courseActiveSurveyVO.getSurveyPaperSeq());
			// Both papers are recounted, the newly chosen one and the one that was replaced.
			surveyPaperMapper.updateUseCount(courseActiveSurveyVO.getOldSurveyPaperSeq());
		}

		return success;
	}

	@Override
	public int delete(UnivCourseActiveSurveyVO vo) throws Exception {
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_SURVEY = codes.get("CD.COURSE_ELEMENT_TYPE.SURVEY");

		// Delete receives only the course-survey VO, so the subject VO is built from its audit
		// fields and subject sequence before both are validated.
		UnivSurveySubjectVO surveySubjectVO = new UnivSurveySubjectVO();
		surveySubjectVO.copyAudit(vo);
		surveySubjectVO.setSurveySubjectSeq(vo.getSurveySubjectSeq());

		validator.validate(surveySubjectVO, ValidateType.delete);
		validator.validate(vo, ValidateType.delete);

		// 설문주체
		success = surveySubjectMapper.delete(surveySubjectVO);
		// The course-survey row is deleted after the subject, and before its element entry.
		courseActiveSurveyMapper.delete(vo);

		// 구성요소
		UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
		elementVO.copyAudit(vo);
		elementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
		elementVO.setReferenceSeq(vo.getCourseActiveSurveySeq());
		// No title is set here; only the course, the reference sequence and the type code are
		// passed to identify the element to delete.
		elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_SURVEY);

		courseActiveElementMapper.deleteElementType(elementVO);
		
		// 설문지문항 사용카운트 업데이트
		surveyPaperMapper.updateUseCount(vo.getSurveyPaperSeq());
		
		// The returned value is the subject delete count only.
		return success;
	}

	@Override
	public int deleteList(List<UnivCourseActiveSurveyVO> voList) throws Exception {
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_SURVEY = codes.get("CD.COURSE_ELEMENT_TYPE.SURVEY");
		
		// A null or empty list does no work and returns 0.
		if (voList != null) {
			UnivSurveySubjectVO surveySubjectVO = null;
			for( UnivCourseActiveSurveyVO vo : voList) {
				
				surveySubjectVO = new UnivSurveySubjectVO();
				surveySubjectVO.copyAudit(vo);
				surveySubjectVO.setSurveySubjectSeq(vo.getSurveySubjectSeq());

				// Validation runs per item between writes, so a failure on a later item throws
				// after the writes for earlier items have already been issued; success adds up the
				// subject delete counts across items.
				validator.validate(surveySubjectVO, ValidateType.delete);
				validator.validate(vo, ValidateType.delete);

				// 설문주체
				success += surveySubjectMapper.delete(surveySubjectVO);
				courseActiveSurveyMapper.delete(vo);
				
				// 구성요소
				UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
				elementVO.copyAudit(vo);
				elementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
				elementVO.setReferenceSeq(vo.getCourseActiveSurveySeq());
				elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_SURVEY);

				courseActiveElementMapper.deleteElementType(elementVO);
				
				// 설문지문항 사용카운트 업데이트
				surveyPaperMapper.updateUseCount(vo.getSurveyPaperSeq());
			}
		}
		
		return success;
	}

	@Override
	public ResultSet getDetail(Long courseActiveSurveySeq) throws Exception {
		return courseActiveSurveyMapper.getDetail(courseActiveSurveySeq);
	}

	@Override
	public List<ResultSet> getList(UnivCourseActiveSurveyVO vo) throws Exception {
		// A missing course active sequence throws DATA_REQUIRED, naming "courseActiveSeq".
		if (StringUtil.isEmpty(vo.getCourseActiveSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });

		return courseActiveSurveyMapper.getList(vo);
	}

	@Override
	public List<ResultSet> getListForClassroom(UnivCourseActiveSurveyVO vo) throws Exception {
		// Applies the same required check as getList before running the classroom query.
		if (StringUtil.isEmpty(vo.getCourseActiveSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });

		return courseActiveSurveyMapper.getListForClassroom(vo);
	}

}
