package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 프로젝트관리
 */
public interface CdmsProjectService {

	/**
	 * 프로젝트관리를 다중 등록한다.
	 */
	public int insertProject(CdmsProjectVO project, List<CdmsProjectCompanyVO> insertCompanyList, List<CdmsProjectMemberVO> insertMemberList) throws Exception;
	
	/**
	 * 프로젝트관리 목록을 다중 복사 등록한다.
	 */
	public int insertCopylistProject(List<CdmsProjectVO> insertList) throws Exception;
	
	/**
	 * 프로젝트관리를 다중 변경한다.
	 */
	public int updateProject(CdmsProjectVO project, List<CdmsProjectCompanyVO> insertCompanyList, List<CdmsProjectCompanyVO> deleteCompanyList, List<CdmsProjectMemberVO> insertMemberList, List<CdmsProjectMemberVO> deleteMemberList, boolean isChanged) throws Exception;

	/**
	 * 프로젝트관리 목록을 다중 변경한다.
	 */
	public int updatelistProject(List<CdmsProjectVO> updateList) throws Exception;
	
	/**
	 * 프로젝트관리를 삭제한다.
	 */
	public int deleteProject(CdmsProjectVO project) throws Exception;

	/**
	 * 프로젝트관리를 상세조회한다.
	 */
	public ResultSet getDetail(CdmsProjectVO project) throws Exception;

	/**
	 * 프로젝트관리의 목록을 검색한다.
	 */
	public Paginate<ResultSet> getList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 프로젝트관리의 목록수를 검색한다.
	 */
	public int countList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 내 프로젝트의 목록을 검색한다.
	 */
	public Paginate<ResultSet> getMyProjectList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 내 프로젝트의 목록수를 검색한다.
	 */
	public int countMyProjectList(SearchConditionVO svo) throws Exception;

}
