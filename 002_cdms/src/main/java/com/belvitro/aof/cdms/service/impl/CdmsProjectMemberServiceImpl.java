/*
 * Batch-saves the member links of a single project or of a project group, and lists them. Both
 * save methods validate each VO with the shared CdmsValidator for its operation, run all deletions
 * before any insertions, and add up the mapper counts. They differ only in using deleteByProject
 * or deleteByProjectGroup.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsProjectMemberMapper;
import com.belvitro.aof.cdms.service.CdmsProjectMemberService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 프로젝트 멤버 서비스
 */
@Service("CdmsProjectMemberService")
public class CdmsProjectMemberServiceImpl extends AbstractServiceImpl implements CdmsProjectMemberService {

	/** 기성 프로젝트 멤버 테이블 관련 매퍼 */
	@Resource(name = "CdmsProjectMemberMapper")
	protected CdmsProjectMemberMapper projectMemberMapper;
	
	/** 기성 관련 Validator */
	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;
	
	/**
	 * A null list is skipped, so passing only voInsertList just adds members. For example, one
	 * delete reporting 2 and one insert reporting 1 return 3.
	 */
	@Override
	public int savelistProjectMember(List<CdmsProjectMemberVO> voInsertList, List<CdmsProjectMemberVO> voDeletetList) throws Exception {
		
		int success = 0;
		
		// 삭제하는 경우
		if(voDeletetList != null){
			for(CdmsProjectMemberVO vo : voDeletetList){
				// 방어적 입력값 검증
				validator.validate(vo, ValidateType.delete);
				success += projectMemberMapper.deleteByProject(vo);
			}
		}
		
		// 저장하는 경우
		if(voInsertList != null){
			for(CdmsProjectMemberVO vo : voInsertList){
				// 방어적 입력값 검증
				validator.validate(vo, ValidateType.insert);
				success += projectMemberMapper.insert(vo);
			}
		}
		
		return success;		
	}

	/**
	 * Group version: deletes go through deleteByProjectGroup, and inserts use the same insert as
	 * the project version.
	 */
	@Override
	public int savelistProjectGroupMember(List<CdmsProjectMemberVO> voInsertList, List<CdmsProjectMemberVO> voDeletetList) throws Exception {
		
		int success = 0;
		
		// 삭제하는 경우
		if(voDeletetList != null){
			for(CdmsProjectMemberVO vo : voDeletetList){
				// 방어적 입력값 검증
				validator.validate(vo, ValidateType.delete);
				success += projectMemberMapper.deleteByProjectGroup(vo);
			}
		}
		
		// 저장하는 경우
		if(voInsertList != null){
			for(CdmsProjectMemberVO vo : voInsertList){
				// 방어적 입력값 검증
				validator.validate(vo, ValidateType.insert);
				success += projectMemberMapper.insert(vo);
			}
		}
		
		return success;
	}

	/**
	 * projectSeq is required; a missing value raises DATA_REQUIRED naming it.
	 */
	@Override
	public List<ResultSet> getListProject(Long projectSeq) throws Exception {

		List<ResultSet> list = null;

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(projectSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectSeq" });
		}

		// 조회
		list = projectMemberMapper.getListByProject(projectSeq);

		return list;
	}

	/**
	 * Group counterpart keyed by projectGroupSeq, with the same DATA_REQUIRED check.
	 */
	@Override
	public List<ResultSet> getListProjectGroup(Long projectGroupSeq) throws Exception {

		List<ResultSet> list = null;

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(projectGroupSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectGroupSeq" });
		}

		// 조회
		list = projectMemberMapper.getListByProjectGroup(projectGroupSeq);

		return list;
	}

	/**
	 * Unlike the two keyed lookups, this method passes the search condition to the mapper without
	 * any check, so a null condition reaches getListProjectMember unchanged.
	 */
	@Override
	public List<ResultSet> getListProjectMember(SearchConditionVO conditionVO) throws Exception {

		List<ResultSet> list = null;

		// 조회
		list = projectMemberMapper.getListProjectMember(conditionVO);

		return list;
	}
	
}
