package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;

import java.util.List;

/**
 * 과제대상자 Service
 */
public interface UnivCourseHomeworkTargetService {

	/**
	 * 과제대상자 입력
	 * 
	 * @param courseHomeworkTarget 과제대상자 데이터
	 * @return 성공건수
	 */
	public int insertHomeworkTarget(UnivCourseHomeworkTargetVO courseHomeworkTarget) throws Exception;

	/**
	 * 과제대상자 수정
	 * 
	 * @param courseHomeworkTarget 과제대상자 데이터
	 * @return 성공건수
	 */
	public int updateHomeworkTarget(UnivCourseHomeworkTargetVO courseHomeworkTarget) throws Exception;

	/**
	 * 과제대상자 삭제
	 * 
	 * @param courseHomeworkTarget 과제대상자 데이터
	 * @return 성공건수
	 */
	public int deleteHomeworkTarget(UnivCourseHomeworkTargetVO courseHomeworkTarget) throws Exception;

	/**
	 * 과제대상자 일괄 삭제
	 * 
	 * @param lstHomeworkTarget 과제대상자데이터 배열
	 * @return 성공건수
	 */
	public int deletelistHomeworkTarget(List<UnivCourseHomeworkTargetVO> lstHomeworkTarget) throws Exception;

	/**
	 * 과제대상자 상세정보 가져오기
	 * 
	 * @param courseHomeworkTarget 과제대상자 데이터
	 * @return 조회된 데이터
	 */
	public ResultSet getDetailHomeworkTarget(UnivCourseHomeworkTargetVO courseHomeworkTarget) throws Exception;

	/**
	 * 과제대상자 리스트 가져오기
	 * 
	 * @param homeworkId 과제 ID
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListHomeworkTarget(Long homeworkId) throws Exception;

	/**
	 * 과제대상자 리스트수 가져오기
	 * 
	 * @param homeworkId 과제 ID
	 * @return 총 겟수
	 */
	public int countListHomeworkTarget(Long homeworkId) throws Exception;

	/**
	 * 성적반영비율 대상자 과제점수 갯수 확인
	 * 
	 * @param courseHomework 과제정보 데이터
	 * @return int 등록된 과제점수 목록 갯수
	 */
	public int countByScoreTargetHomeworkTarget(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 성적반영비율 대상자 총점 업데이트
	 * 
	 * @param courseHomework 과제정보 데이터
	 * @return 성공건수
	 */
	public int updateCountByScoreTargetHomeworkTarget(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 대상자 리스트 가져오기
	 * 
	 * @param searchCondition 대상자 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListTarget(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 비대상자 리스트 가져오기
	 * 
	 * @param searchCondition 비대상자 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListNonTarget(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 대상자 수강생 리스트 가져오기(시험 반영)
	 * 
	 * @param searchCondition 대상자 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListTargetExam(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 비대상자 수강생 리스트 가져오기(시험 반영)
	 * 
	 * @param searchCondition 비대상자 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListNonTargetExam(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 과제 대상자 리스트 일괄 입력
	 * 
	 * @param lstHomeworkTarget 과제 대상자 데이터
	 * @param courseActiveElement 개설과목 요소 데이터
	 * @return 성공건수
	 */
	public int insertlistCourseHomeworkTarget(List<UnivCourseHomeworkTargetVO> lstHomeworkTarget, UnivCourseActiveElementVO courseActiveElement) throws Exception;

	/**
	 * 과제 대상자 리스트 일괄 삭제
	 * 
	 * @param lstHomeworkTarget 과제 대상자 데이터
	 * @param courseActiveElement 개설과목 요소 데이터
	 * @return 성공건수
	 */
	public int deletelistCourseHomeworkTarget(List<UnivCourseHomeworkTargetVO> lstHomeworkTarget, UnivCourseActiveElementVO courseActiveElement) throws Exception;

}
