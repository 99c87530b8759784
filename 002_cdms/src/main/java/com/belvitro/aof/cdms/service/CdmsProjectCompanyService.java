package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 프로젝트회사관리
 */
public interface CdmsProjectCompanyService {

	/**
	 * 프로젝트회사관리 목록을 다중 저장한다.
	 */
	public int savelistProjectCompany(List<CdmsProjectCompanyVO> insertList, List<CdmsProjectCompanyVO> deleteList) throws Exception;
	
	/**
	 * 프로젝트그룹회사관리 목록을 다중 저장한다.
	 */
	public int savelistProjectGroupCompany(List<CdmsProjectCompanyVO> insertList, List<CdmsProjectCompanyVO> deleteList) throws Exception;
	
	/**
	 * 프로젝트회사관리의 프로젝트별 목록을 검색한다.
	 */
	public List<ResultSet> getListByProject(Long projectId) throws Exception;

	/**
	 * 프로젝트회사관리의 프로젝트그룹별 목록을 검색한다.
	 */
	public List<ResultSet> getListByProjectGroup(Long projectGroupId) throws Exception;

}
