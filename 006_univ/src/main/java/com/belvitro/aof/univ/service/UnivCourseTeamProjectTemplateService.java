package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTemplateVO;

/**
 * 팀프로젝트 양식관리 Service
 */
public interface UnivCourseTeamProjectTemplateService {

	/**
	 * 팀프로젝트 양식 입력
	 * 
	 * @param courseTeamProjectTemplate 팀프로젝트 양식 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	public int insertCourseTeamProjectTemplate(UnivCourseTeamProjectTemplateVO courseTeamProjectTemplate, AttachVO attach) throws Exception;

	/**
	 * 팀프로젝트 양식 수정
	 * 
	 * @param courseTeamProjectTemplate 팀프로젝트 양식 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	public int updateCourseTeamProjectTemplate(UnivCourseTeamProjectTemplateVO courseTeamProjectTemplate, AttachVO attach) throws Exception;

	/**
	 * 팀프로젝트 양식 삭제
	 * 
	 * @param courseTeamProjectTemplate 팀프로젝트 양식 데이터
	 * @return 성공건수
	 */
	public int deleteCourseTeamProjectTemplate(UnivCourseTeamProjectTemplateVO courseTeamProjectTemplate) throws Exception;

	/**
	 * 팀프로젝트 양식 상세정보 가져오기
	 * 
	 * @param courseTeamProjectTemplate 팀프로젝트 양식 데이터
	 * @return 조회된 데이터
	 */
	public ResultSet getDetailCourseTeamProjectTemplate(UnivCourseTeamProjectTemplateVO courseTeamProjectTemplate) throws Exception;

	/**
	 * 팀프로젝트 양식 리스트 가져오기
	 * 
	 * @param searchCondition 팀프로젝트 양식 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public Paginate<ResultSet> getListCourseTeamProjectTemplate(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 팀프로젝트 양식 리스트수 가져오기
	 * 
	 * @param searchCondition 팀프로젝트 양식 Search Parameter 객체
	 * @return 총 겟수
	 */
	public int countListCourseTeamProjectTemplate(SearchConditionVO searchCondition) throws Exception;

}
