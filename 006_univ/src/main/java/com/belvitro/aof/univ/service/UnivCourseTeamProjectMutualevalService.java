package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO;

import java.util.List;

/**
 * 동료 상호평가표 Service
 */
public interface UnivCourseTeamProjectMutualevalService {

	/**
	 * 상호평가-대상 팀원 정보 입력
	 * 
	 * @param mutualeval 상호평가-평가 정보  
	 * @return 성공건수
	 */
	public int insert(UnivCourseTeamProjectMutualevalVO mutualeval) throws Exception;

	/**
	 * 상호평가-대상 팀원 정보 수정
	 * 
	 * @param mutualeval 상호평가-대상 팀원 정보
	 * @return 성공건수
	 */
	public int update(UnivCourseTeamProjectMutualevalVO mutualeval) throws Exception;

	/**
	 * 상호평가-대상 팀원 정보 삭제
	 * 
	 * @param mutualeval 상호평가-대상 팀원 정보 데이터
	 * @return 성공건수
	 */
	public int delete(UnivCourseTeamProjectMutualevalVO mutualeval) throws Exception;

	/**
	 * 상호평가-대상 팀원 정보 리스트 가져오기
	 * 
	 * @param mutualeval 상호평가-대상 팀원 정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListMutualMember(UnivCourseTeamProjectMutualevalVO mutualeval) throws Exception;

	/**
	 * 상호평가-대상 팀원 정보 리스트수 가져오기
	 * 
	 * @param mutualeval 상호평가-대상 팀원 정보 Search Parameter 객체
	 * @return 총 겟수
	 */
	public int countList(UnivCourseTeamProjectMutualevalVO mutualeval) throws Exception;

	/**
	 * 동료상호 평가 일괄 입력 및 수정
	 * 
	 * @param lstCourseTeamProjectMutualEval 동료 상호평가 평가 정보 배열
	 * @return 성공건수
	 */
	public int savelist(List<UnivCourseTeamProjectMutualevalVO> lstCourseTeamProjectMutualEval) throws Exception;

	/**
	 * 동료상호 평가표 조회
	 * 
	 * @param mutualeval 동료 상호평가 평가정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListMutualEvalOfProjectTeam(UnivCourseTeamProjectMutualevalVO mutualeval) throws Exception;

}
