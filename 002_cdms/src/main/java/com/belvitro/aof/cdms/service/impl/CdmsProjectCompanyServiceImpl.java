/*
 * Replaces the company links of a single project or of a project group in batch, and lists those
 * links by either key. The two save methods differ only in the delete call, deleteByProject versus
 * deleteByProjectGroup. Both validate each VO with the shared CdmsValidator before its mapper
 * call, and both run all deletes before any inserts.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsProjectCompanyMapper;
import com.belvitro.aof.cdms.service.CdmsProjectCompanyService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 기성 프로젝트 회사 서비스
 */
@Service("CdmsProjectCompanyService")
public class CdmsProjectCompanyServiceImpl extends AbstractServiceImpl implements CdmsProjectCompanyService {

	/** 기성 프로젝트 회사 테이블 관련 매퍼 */
	@Resource(name = "CdmsProjectCompanyMapper")
	protected CdmsProjectCompanyMapper projectCompanyMapper;

	/** 기성 관련 Validator */
	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;


	/**
	 * Null lists are skipped. The result sums the mapper counts; for example, if deleteByProject
	 * reports 3 for one VO and two inserts report 1 each, the method returns 5.
	 */
	@Override
	public int savelistProjectCompany(List<CdmsProjectCompanyVO> voInsertList, List<CdmsProjectCompanyVO> voDeletetList) throws Exception {

		int success = 0;

		// 삭제하는 경우
		if (voDeletetList != null) {
			for (CdmsProjectCompanyVO vo : voDeletetList) {
				// 방어적 입력값 검증
				validator.validate(vo, ValidateType.delete);
				success += projectCompanyMapper.deleteByProject(vo);
			}
		}

		// 저장하는 경우
		if (voInsertList != null) {
			for (CdmsProjectCompanyVO vo : voInsertList) {
				// 방어적 입력값 검증
				validator.validate(vo, ValidateType.insert);
				success += projectCompanyMapper.insert(vo);
			}
		}

		return success;
	}

	/**
	 * Same flow as savelistProjectCompany, except that deletes go through deleteByProjectGroup;
	 * inserts still use the common insert.
	 */
	@Override
	public int savelistProjectGroupCompany(List<CdmsProjectCompanyVO> voInsertList, List<CdmsProjectCompanyVO> voDeletetList) throws Exception {

		int success = 0;

		// 삭제하는 경우
		if (voDeletetList != null) {
			for (CdmsProjectCompanyVO vo : voDeletetList) {
				// 방어적 입력값 검증
				validator.validate(vo, ValidateType.delete);
				success += projectCompanyMapper.deleteByProjectGroup(vo);
			}
		}

		// 저장하는 경우
		if (voInsertList != null) {
			for (CdmsProjectCompanyVO vo : voInsertList) {
				// 방어적 입력값 검증
				validator.validate(vo, ValidateType.insert);
				success += projectCompanyMapper.insert(vo);
			}
		}

		return success;
	}

	/**
	 * A missing projectSeq raises DATA_REQUIRED before any query is made.
	 */
	@Override
	public List<ResultSet> getListByProject(Long projectSeq) throws Exception {

		List<ResultSet> list = null;

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(projectSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectSeq" });
		}

		// 조회
		list = projectCompanyMapper.getListByProject(projectSeq);

		return list;
	}

	/**
	 * Group counterpart of getListByProject, keyed by projectGroupSeq and reporting that field
	 * when it is missing.
	 */
	@Override
	public List<ResultSet> getListByProjectGroup(Long projectGroupSeq) throws Exception {

		List<ResultSet> list = null;

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(projectGroupSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectGroupSeq" });
		}

		// 조회
		list = projectCompanyMapper.getListByProjectGroup(projectGroupSeq);

		return list;
	}


}
