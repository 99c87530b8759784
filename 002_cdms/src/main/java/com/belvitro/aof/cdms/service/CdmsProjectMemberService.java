package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 프로젝트멤버관리
 */
public interface CdmsProjectMemberService {

	/**
	 * 프로젝트멤버관리 목록을 다중 저장한다.
	 */
	public int savelistProjectMember(List<CdmsProjectMemberVO> insertList, List<CdmsProjectMemberVO> deleteList) throws Exception;
	
	/**
	 * 프로젝트그룹멤버관리 목록을 다중 저장한다.
	 */
	public int savelistProjectGroupMember(List<CdmsProjectMemberVO> insertList, List<CdmsProjectMemberVO> deleteList) throws Exception;
	
	/**
	 * 프로젝트멤버관리의 목록을 검색한다.
	 */
	public List<ResultSet> getListProject(Long projectId) throws Exception;
	
	/**
	 * 그룹멤버관리의 목록을 검색한다.
	 */
	public List<ResultSet> getListProjectGroup(Long projectGroupId) throws Exception;
	
	/**
	 * 프로젝트멤버관리의 멤버 목록을 검색한다.
	 */
	public List<ResultSet> getListProjectMember(SearchConditionVO svo) throws Exception;

}
