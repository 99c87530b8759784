package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * 수강과목운영설문 Mapper
 */
@Mapper("UnivCourseActiveSurveyMapper")
public interface UnivCourseActiveSurveyMapper {

	/**
	 * 설문 등록
	 * 
	 * @param univCourseActiveSurvey
	 * @return
	 */
	public int insert(UnivCourseActiveSurveyVO univCourseActiveSurvey);

	/**
	 * 설문 수정
	 * 
	 * @param univCourseActiveSurvey
	 * @return
	 */
	public int update(UnivCourseActiveSurveyVO univCourseActiveSurvey);

	/**
	 * 설문 삭제
	 * 
	 * @param univCourseActiveSurvey
	 * @return
	 */
	public int delete(UnivCourseActiveSurveyVO univCourseActiveSurvey);

	/**
	 * 설문 상세조회
	 * 
	 * @param courseActiveSurveySeq
	 * @return
	 */
	public ResultSet getDetail(Long courseActiveSurveySeq);

	/**
	 * 설문 목록조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getList(UnivCourseActiveSurveyVO searchCond);

	/**
	 * 설문 목록 전체건수 조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public int countList(UnivCourseActiveSurveyVO searchCond);

	/**
	 * 설문의 답변자 수 업데이트
	 * 
	 * @param univCourseActiveSurvey
	 * @return
	 */
	public int updateAnswerCount(UnivCourseActiveSurveyVO univCourseActiveSurvey);

	/**
	 * 강좌운영 기능들의 복제
	 * 
	 * @param univCourseActiveSurvey
	 * @return
	 */
	public int insertCopy(UnivCourseActiveSurveyVO univCourseActiveSurvey);

	/**
	 * 강좌 다중 삭제
	 * 
	 * @param univCourseActiveSurvey
	 * @return
	 */
	public int deleteCourseActiveSeq(UnivCourseActiveSurveyVO univCourseActiveSurvey);

	/**
	 * 강의실 정보 조회 ( 강의실로 들어왔을 때 정보를 조회 할 떄 )
	 * 
	 * @param searchCond
	 * @return List<ResultSet>
	 */
	public List<ResultSet> getListForClassroom(UnivCourseActiveSurveyVO searchCond);
}
