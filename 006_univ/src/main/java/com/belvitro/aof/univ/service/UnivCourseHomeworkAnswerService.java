package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkAnswerVO;

import java.util.List;

/**
 * 과제답안 관리 Service
 */
public interface UnivCourseHomeworkAnswerService {

	/**
	 * 과제답안 데이터 입력
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	int insertHomeworkAnswer(UnivCourseHomeworkAnswerVO courseHomeworkAnswer, AttachVO attach) throws Exception;

	/**
	 * 과제답안 데이터 수정
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	int updateHomeworkAnswer(UnivCourseHomeworkAnswerVO courseHomeworkAnswer, AttachVO attach) throws Exception;

	/**
	 * 과제답안 데이터 삭제
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @return 성공건수
	 */
	int deleteHomeworkAnswer(UnivCourseHomeworkAnswerVO courseHomeworkAnswer) throws Exception;

	/**
	 * 과제답안 상세정보 가져오기
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @return 조회된 데이터
	 */
	ResultSet getDetailHomeworkAnswer(UnivCourseHomeworkAnswerVO courseHomeworkAnswer) throws Exception;

	/**
	 * 과제답안 데이터 수정(사용자)
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @param attach 첨부파일 데이터
	 * @return 처리된 건수
	 */
	int updateHomeworkAnswerUsr(UnivCourseHomeworkAnswerVO courseHomeworkAnswer, AttachVO attach) throws Exception;

	/**
	 * 과제답안 정보 일괄 수정
	 * 
	 * @param lstHomeworkAnswer 과제답안 데이터 배열
	 * @return 성공건수
	 */
	int updatelistHomeworkAnswer(List<UnivCourseHomeworkAnswerVO> lstHomeworkAnswer) throws Exception;

	/**
	 * 팀프로젝트-과제답안 데이터 입력
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @param courseApplyElement 참여자정보
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	int insertTeamProjecrtAnswer(UnivCourseHomeworkAnswerVO courseHomeworkAnswer, UnivCourseApplyElementVO courseApplyElement, AttachVO attach) throws Exception;

	/**
	 * 팀프로젝트-과제답안 데이터 수정
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @param courseApplyElement 과목신청 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	int updateTeamProjectAnswer(UnivCourseHomeworkAnswerVO courseHomeworkAnswer, UnivCourseApplyElementVO courseApplyElement, AttachVO attach) throws Exception;

	/**
	 * 팀프로젝트-과제답안 상세정보 가져오기 - 사용자ID로 조회
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @return 조회된 데이터
	 */
	ResultSet getDetailTeamProjectAnswerByUser(UnivCourseHomeworkAnswerVO courseHomeworkAnswer) throws Exception;

	/**
	 * 팀프로젝트 답안 일괄 저장
	 * 
	 * @param lstHomeworkAnswer 과제답안 데이터 배열
	 * @param courseApplyElement 과목신청 데이터
	 * @return 처리 결과
	 */
	int savelistTeamProjectAnswer(List<UnivCourseHomeworkAnswerVO> lstHomeworkAnswer, UnivCourseApplyElementVO courseApplyElement) throws Exception;

	/**
	 * 팀프로젝트 답안 갯수
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @return 과제답안 갯수
	 */
	int countTeamProjectAnswer(UnivCourseHomeworkAnswerVO courseHomeworkAnswer) throws Exception;

	/**
	 * 과제답안 상세정보 가져오기 - 사용자로 조회
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @return 조회된 데이터
	 */
	ResultSet getDetailHomeworkAnswerByUser(UnivCourseHomeworkAnswerVO courseHomeworkAnswer) throws Exception;

	/**
	 * 과제답안으로 수강 요소(점수) 데이터 만들기
	 * 
	 * @param courseHomeworkAnswer 과제답안 데이터
	 * @return 수강 요소 데이터
	 */
	UnivCourseApplyElementVO getApplyElement(UnivCourseHomeworkAnswerVO courseHomeworkAnswer) throws Exception;
}
