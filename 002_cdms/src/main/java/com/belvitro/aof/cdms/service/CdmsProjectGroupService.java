package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectGroupVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 프로젝트그룹관리
 */
public interface CdmsProjectGroupService {

	/**
	 * 프로젝트그룹관리를 다중 등록한다.
	 */
	public int insertProjectGroup(CdmsProjectGroupVO projectGroup, List<CdmsProjectCompanyVO> insertCompanyList, List<CdmsProjectMemberVO> insertMemberList) throws Exception;
	
	/**
	 * 프로젝트그룹관리를 다중 변경한다.
	 */
	public int updateProjectGroup(CdmsProjectGroupVO projectGroup, List<CdmsProjectCompanyVO> insertCompanyList, List<CdmsProjectCompanyVO> deleteCompanyList, List<CdmsProjectMemberVO> insertMemberList, List<CdmsProjectMemberVO> deleteMemberList) throws Exception;

	/**
	 * 프로젝트그룹관리를 삭제한다.
	 */
	public int deleteProjectGroup(CdmsProjectGroupVO projectGroup) throws Exception;

	/**
	 * 프로젝트그룹관리를 상세조회한다.
	 */
	public ResultSet getDetail(CdmsProjectGroupVO projectGroup) throws Exception;

	/**
	 * 프로젝트그룹관리의 목록을 검색한다.
	 */
	public Paginate<ResultSet> getList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 프로젝트그룹관리의 목록수를 검색한다.
	 */
	public int countList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 프로젝트그룹의 그룹명 중복을 확인한다.
	 */
	public int countGroupName(String projectGroupName, Long projectGroupId) throws Exception;
	
	/**
	 * 내 프로젝트그룹을 조회한다.
	 */
	public Long getDetailMyGroup(Long memberSeq) throws Exception;

}
