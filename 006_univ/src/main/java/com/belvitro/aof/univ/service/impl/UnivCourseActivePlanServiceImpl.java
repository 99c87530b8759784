/*
 * Keeps the plan record of an active course, addressed by courseActiveSeq. Each write or detail
 * read validates the VO for its operation type before calling the mapper, and save chooses between
 * update and insert.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActivePlanMapper;
import com.belvitro.aof.univ.service.UnivCourseActivePlanService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActivePlanVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActivePlanService")
public class UnivCourseActivePlanServiceImpl extends AbstractServiceImpl
						  	 implements UnivCourseActivePlanService {
	@Resource(name="UnivCourseActivePlanMapper") private UnivCourseActivePlanMapper univCourseActivePlanMapper;
	
	@Resource(name="UIUnivValidator")
    protected UnivValidator validator;

	public int insertCourseActivePlan(UnivCourseActivePlanVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.insert);
		success = univCourseActivePlanMapper.insert(vo);
		return success;
	}
	
	/**
	 * Works as an upsert. If countList finds any plan row for the course, it validates for update
	 * and updates; otherwise it validates for insert and inserts. Example: a count of 0 gives an
	 * insert and a count of 1 gives an update, and the mapper's row count is returned.
	 */
	public int saveCourseActivePlan(UnivCourseActivePlanVO vo) throws Exception {
		int success = 0;
		if(univCourseActivePlanMapper.countList(vo.getCourseActiveSeq()) > 0) {
			validator.validate(vo, ValidateType.update);
			success = univCourseActivePlanMapper.update(vo);
		} else {
			validator.validate(vo, ValidateType.insert);
			success = univCourseActivePlanMapper.insert(vo);
		}
		return success;
	}
	
	public int dropCourseActivePlan(UnivCourseActivePlanVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.delete);
		// Only courseActiveSeq is passed, so no other field on vo narrows the drop.
		success = univCourseActivePlanMapper.drop(vo.getCourseActiveSeq());
		return success;
	}
	
	public ResultSet getDetailCourseActivePlan(
			UnivCourseActivePlanVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		return univCourseActivePlanMapper.getDetail(vo.getCourseActiveSeq());
	}
	
	/**
	 * No validation; this is the same count that saveCourseActivePlan uses to choose update over
	 * insert.
	 */
	public int countListCourseActivePlan(UnivCourseActivePlanVO vo) throws Exception {
		return univCourseActivePlanMapper.countList(vo.getCourseActiveSeq());
	}
}
