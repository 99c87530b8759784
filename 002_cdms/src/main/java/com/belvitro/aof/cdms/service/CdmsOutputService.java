package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 문서ID관리
 */
public interface CdmsOutputService {
	
	/**
	 * 문서ID관리를 등록한다.
	 */
	public int insertOutput(CdmsOutputVO output) throws Exception;
	
	/**
	 * 문서ID관리를 변경한다.
	 */
	public int updateOutput(CdmsOutputVO output) throws Exception;
	
	/**
	 * 문서ID관리의 상태를 변경한다.
	 */
	public int updateOutputStatus(CdmsOutputVO output, CdmsCommentVO comment) throws Exception;
	
	/**
	 * 문서ID관리를 삭제한다.
	 */
	public int deleteOutput(CdmsOutputVO output) throws Exception;
	
	/**
	 * 문서ID관리 목록을 다중 저장한다.
	 */
	public int savelistOutput(List<CdmsOutputVO> insertList, List<CdmsOutputVO> updateList, List<CdmsOutputVO> deleteList) throws Exception;

	/**
	 * 문서ID관리를 상세조회한다.
	 */
	public ResultSet getDetail(CdmsOutputVO output) throws Exception;

	/**
	 * 문서ID관리의 섹션별 목록을 검색한다.
	 */
	public List<ResultSet> getListBySection(Long projectSeq, Long sectionIndex) throws Exception;
	
	/**
	 * 문서ID관리의 프로젝트별 목록을 검색한다.
	 */
	public List<ResultSet> getListByProject(Long projectId) throws Exception;

}
