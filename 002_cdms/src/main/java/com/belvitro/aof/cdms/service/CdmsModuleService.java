package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 모듈관리
 */
public interface CdmsModuleService {

	/**
	 * 모듈관리를 등록한다.
	 */
	public int insertModule(CdmsModuleVO module) throws Exception;

	/**
	 * 모듈관리를 변경한다.
	 */
	public int updateModule(CdmsModuleVO module) throws Exception;

	/**
	 * 모듈관리 목록을 다중 저장한다.
	 */
	public int savelistModule(List<CdmsModuleVO> moduleList, List<CdmsCommentVO> commentList) throws Exception;

	/**
	 * 모듈관리를 삭제한다.
	 */
	public int deleteModule(CdmsModuleVO module) throws Exception;

	/**
	 * 모듈관리의 산출물별 목록을 검색한다.
	 */
	public List<ResultSet> getListByOutput(Long projectSeq, Long sectionIndex, Long outputIndex) throws Exception;

	/**
	 * 모듈관리의 섹션별 목록을 검색한다.
	 */
	public List<ResultSet> getListBySection(Long projectSeq, Long sectionIndex) throws Exception;
	
	/**
	 * 모듈관리의 프로젝트별 목록을 검색한다.
	 */
	public List<ResultSet> getListByProject(Long projectId) throws Exception;

}
