/*
 * Stores and reads daily study progress rows, keyed by learner, course activation, course
 * application, organization, item and study date. Insert, update and delete each pass the injected
 * validator for their type and return the mapper's count. Reads check each required key in a fixed
 * order and throw DATA_REQUIRED naming the first empty one, so the mapper is reached only when all
 * keys are present. The day and month sums need just the course application and the study date.
 */
package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsDailyProgressMapper;
import com.belvitro.aof.lcms.service.LcmsDailyProgressService;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsDailyProgressVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("LcmsDailyProgressService")
public class LcmsDailyProgressServiceImpl extends AbstractServiceImpl 
implements LcmsDailyProgressService {

	@Resource(name="LcmsDailyProgressMapper")
	private LcmsDailyProgressMapper dailyProgressMapper;
	
	@Resource(name="UILcmsValidator")
	protected LcmsValidator validator;
	
	public int insertDailyProgress(LcmsDailyProgressVO vo) throws Exception {
		int success = 0;

		// A validation failure throws before the mapper, so an invalid VO never reaches insert.
		// The result is the mapper's returned count unchanged.
		validator.validate(vo, ValidateType.insert);

		success = dailyProgressMapper.insert(vo);
		
		return success;
	}

	public int updateDailyProgress(LcmsDailyProgressVO vo) throws Exception {
		int success = 0;
	
		validator.validate(vo, ValidateType.update);

		success = dailyProgressMapper.update(vo);
		
		return success;
	}
	
	public int deleteDailyProgress(LcmsDailyProgressVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.delete);

		success = dailyProgressMapper.delete(vo);
		
		return success;
	}

	/**
	 * All six keys are required, and the checks run top to bottom. With both learnerId and itemSeq
	 * empty, for example, the error names learnerId.
	 */
	public ResultSet getDetail(LcmsDailyProgressVO vo) throws Exception {
		if(StringUtil.isEmpty(vo.getLearnerId())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"learnerId"});
		}
		if(StringUtil.isEmpty(vo.getCourseActiveSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}
		if(StringUtil.isEmpty(vo.getCourseApplySeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseApplySeq"});
		}
		if(StringUtil.isEmpty(vo.getOrganizationSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"organizationSeq"});
		}
		if(StringUtil.isEmpty(vo.getItemSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"itemSeq"});
		}
		if(StringUtil.isEmpty(vo.getStudyDate())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"studyDate"});
		}

		// Keys are passed positionally, in the same order they are checked.
		return dailyProgressMapper.getDetail(vo.getLearnerId(), vo.getCourseActiveSeq(), vo.getCourseApplySeq(), vo.getOrganizationSeq(), vo.getItemSeq(), vo.getStudyDate());
	}
	
	/**
	 * Same checks as getDetail except that studyDate is neither required nor passed here.
	 */
	public List<ResultSet> getList(LcmsDailyProgressVO vo) throws Exception {
		if(StringUtil.isEmpty(vo.getLearnerId())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"learnerId"});
		}
		if(StringUtil.isEmpty(vo.getCourseActiveSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"});
		}
		if(StringUtil.isEmpty(vo.getCourseApplySeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseApplySeq"});
		}
		if(StringUtil.isEmpty(vo.getOrganizationSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"organizationSeq"});
		}
		if(StringUtil.isEmpty(vo.getItemSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"itemSeq"});
		}

		return dailyProgressMapper.getList(vo.getLearnerId(), vo.getCourseActiveSeq(), vo.getCourseApplySeq(), vo.getOrganizationSeq(), vo.getItemSeq());
	}

	/**
	 * Only the application and the date are needed; learner, activation, organization and item are
	 * not checked or passed.
	 */
	public ResultSet getDetailDaySum(LcmsDailyProgressVO vo) throws Exception{
		if(StringUtil.isEmpty(vo.getCourseApplySeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseApplySeq"});
		}
		if(StringUtil.isEmpty(vo.getStudyDate())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"studyDate"});
		}

		return dailyProgressMapper.getDetailDaySum(vo.getCourseApplySeq(), vo.getStudyDate());
	}
	
	/**
	 * Same checks as the day sum. The date goes to getDetailMonthSum unchanged, and the mapper
	 * decides how it maps to a month.
	 */
	public ResultSet getDetailMonthSum(LcmsDailyProgressVO vo) throws Exception{
		if(StringUtil.isEmpty(vo.getCourseApplySeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseApplySeq"});
		}
		if(StringUtil.isEmpty(vo.getStudyDate())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"studyDate"});
		}

		return dailyProgressMapper.getDetailMonthSum(vo.getCourseApplySeq(), vo.getStudyDate());
	}
}
