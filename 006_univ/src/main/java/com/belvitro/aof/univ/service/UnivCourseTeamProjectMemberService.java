package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTeamVO;

import java.util.List;

/**
 * 팀프로젝트 팀원관리 Service
 */
public interface UnivCourseTeamProjectMemberService {

	/**
	 * 팀프로젝트 팀원정보 저장
	 * 
	 * @param courseTeamProjectTeam 팀 정보 데이터
	 * @param unAssignList 삭제할 팀원정보 데이터 배열
	 * @param assignList 입력할 팀원정보 데이터 배열
	 * @return 성공건수
	 */
	public int saveCourseTeamProjectMemembers(UnivCourseTeamProjectTeamVO courseTeamProjectTeam, List<UnivCourseTeamProjectMemberVO> unAssignList, List<UnivCourseTeamProjectMemberVO> assignList) throws Exception;

	/**
	 * 반배정 팀원 조회
	 * 
	 * @param courseTeamProjectMember 팀프로젝트 팀원정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListAssignTeamMember(UnivCourseTeamProjectMemberVO courseTeamProjectMember) throws Exception;

	/**
	 * 반미정 팀원 조회
	 * 
	 * @param courseTeamProjectMember 팀프로젝트 팀원정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListUnAssignTeamMember(UnivCourseTeamProjectMemberVO courseTeamProjectMember) throws Exception;

	/**
	 * 팀프로젝트 팀원 일괄 등록
	 * 
	 * @param courseTemProject 팀정보 데이터
	 * @param lstInsTeamMember 입력할 팀원정보 데이터 배열
	 * @param lstDelTeamMember 삭제할 팀원정보 데이터 배열
	 * @param lstTeamMember 일괄 수정할 팀원정보 데이터 배열
	 * @param transferTeamMembers 다른 팀으로 양도할 팀원정보 데이터 배열
	 */
	public void updatelistCourseTeamProjectMember(UnivCourseTeamProjectTeamVO courseTemProject, List<UnivCourseTeamProjectMemberVO> lstInsTeamMember, List<UnivCourseTeamProjectMemberVO> lstDelTeamMember, List<UnivCourseTeamProjectMemberVO> lstTeamMember, List<UnivCourseTeamProjectMemberVO> transferTeamMembers) throws Exception;

	/**
	 * 팀프로젝트 팀원 상세정보 가져오기
	 * 
	 * @param courseTeamProjectMember 팀프로젝트 팀원정보 Search Parameter 객체
	 * @return 조회된 데이터
	 */
	public ResultSet getDetail(UnivCourseTeamProjectMemberVO courseTeamProjectMember) throws Exception;

	/**
	 * 반배정 팀원조회(팀원정보 배열)
	 * 
	 * @param lstCourseTeamMember 팀프로젝트 팀원정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListAssignTeamMember(List<UnivCourseTeamProjectMemberVO> lstCourseTeamMember) throws Exception;
}
