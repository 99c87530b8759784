package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsChargeVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 프로젝트담당자관리
 */
public interface CdmsChargeService {

	/**
	 * 프로젝트담당자 목록을 다중 저장한다.
	 */
	public int savelistCharge(List<CdmsChargeVO> chargeList) throws Exception;
	
	/**
	 * 프로젝트담당자의 담당문서산출물별 목록을 검색한다.
	 */
	public List<ResultSet> getListByOutput(Long projectSeq, Long sectionIndex, Long outputIndex) throws Exception;

	/**
	 * 프로젝트담당자의 담당섹션별 목록을 검색한다.
	 */
	public List<ResultSet> getListBySection(Long projectSeq, Long sectionIndex) throws Exception;
	
	/**
	 * 프로젝트담당자의 프로젝트별 목록을 검색한다.
	 */
	public List<ResultSet> getListByProject(Long projectId) throws Exception;

}
