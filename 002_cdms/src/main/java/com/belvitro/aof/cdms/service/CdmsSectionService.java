package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.cdms.vo.CdmsSectionVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 문서섹션관리
 */
public interface CdmsSectionService {
	
	/**
	 * 문서섹션관리를 등록한다.
	 */
	public int insertSection(CdmsSectionVO section) throws Exception;

	/**
	 * 문서섹션관리를 문서산출물관리와 함께 등록한다.
	 */
	public int insertSection(CdmsSectionVO section, CdmsOutputVO output) throws Exception;
	
	/**
	 * 문서섹션관리를 변경한다.
	 */
	public int updateSection(CdmsSectionVO section) throws Exception;
	
	/**
	 * 문서섹션관리를 삭제한다.
	 */
	public int deleteSection(CdmsSectionVO section) throws Exception;
	
	/**
	 * 문서섹션관리 목록을 다중 저장한다.
	 */
	public int updatelistSection(List<CdmsSectionVO> sectionList, List<CdmsOutputVO> outputList) throws Exception;

	/**
	 * 문서섹션관리를 상세조회한다.
	 */
	public ResultSet getDetail(CdmsSectionVO section) throws Exception;

	/**
	 * 문서섹션관리의 프로젝트별 목록을 검색한다.
	 */
	public List<ResultSet> getListByProject(Long projectId) throws Exception;

}
