package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectVO;

import java.util.List;

/**
 * 팀프로젝트 정보관리 Service
 */
public interface UnivCourseTeamProjectService {

	/**
	 * 팀프로젝트 정보입력
	 * 
	 * @param courseTeamProject 팀프로젝트 데이터
	 * @param template 양식 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	public int insertCourseTeamProject(UnivCourseTeamProjectVO courseTeamProject, UnivCourseTeamProjectTemplateVO template, AttachVO attach) throws Exception;

	/**
	 * 팀프로젝트 정보 수정
	 * 
	 * @param courseTeamProject 팀프로젝트 데이터
	 * @param template 양식 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	public int updateCourseTeamProject(UnivCourseTeamProjectVO courseTeamProject, UnivCourseTeamProjectTemplateVO template, AttachVO attach) throws Exception;

	/**
	 * 팀프로젝트 정보 일괄 수정
	 * 
	 * @param lstCourseTeamProject 팀프로젝트 데이터 배열
	 * @return 성공건수
	 */
	public int updatelistCourseTeamProject(List<UnivCourseTeamProjectVO> lstCourseTeamProject) throws Exception;

	/**
	 * 팀프로젝트 정보 삭제
	 * 
	 * @param courseTeamProject 팀프로젝트 데이터
	 * @return 성공건수
	 */
	public int deleteCourseTeamProject(UnivCourseTeamProjectVO courseTeamProject) throws Exception;

	/**
	 * 팀프로젝트 정보 일괄 삭제
	 * 
	 * @param lstCourseProject 팀프로젝트 데이터 배열
	 * @return 성공건수
	 */
	public int deletelistCourseTeamProject(List<UnivCourseTeamProjectVO> lstCourseProject) throws Exception;

	/**
	 * 프로젝트 마스터정보 가져오기
	 * 
	 * @param courseTeamProject 프로젝트 정보 데이터
	 * @return 조회된 데이터
	 */
	public ResultSet getDetailCourseTeamProject(UnivCourseTeamProjectVO courseTeamProject) throws Exception;

	/**
	 * 프로젝트 정보리스트 가져오기
	 * 
	 * @param courseTeamProject 프로젝트 정보 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListCourseTeamProject(UnivCourseTeamProjectVO courseTeamProject) throws Exception;

	/**
	 * 프로젝트 Paginate 리스트 가져오기
	 * 
	 * @param searchCondition 프로젝트 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public Paginate<ResultSet> getListCourseTeamProject(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 사용자가 참여한 프로젝트 리스트 가져오기(과정 정보 포함)(member ID)
	 * 
	 * @param courseTeamProject 프로젝트 정보 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListAllCourseTeamProjectByUser(UnivCourseTeamProjectVO courseTeamProject) throws Exception;

	/**
	 * 개설강좌에 공개된 프로젝트 리스트 가져오기(과정 정보 포함)(course active seq)
	 * 
	 * @param courseActiveSeq 개설강좌 일련번호
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListAllCourseTeamProjectByUser(Long courseActiveSeq) throws Exception;
}
