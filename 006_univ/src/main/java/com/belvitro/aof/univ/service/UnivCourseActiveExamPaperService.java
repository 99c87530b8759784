package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;

import java.util.List;

/**
 * 시험지 Service
 */
public interface UnivCourseActiveExamPaperService {

	/**
	 * [Evaluation or AssingmentMember] 시험지 추가
	 * @param vo : 시험지 정보를 담은 Object
	 */
	public int insert(UnivCourseActiveExamPaperVO vo) throws Exception;

	/**
	 * [Evaluation or AssingmentMember] 시험지 수정
	 */
	public int update(UnivCourseActiveExamPaperVO vo) throws Exception;

	/**
	 * [Evaluation or AssingmentMember] 시험지 삭제
	 */
	public int delete(UnivCourseActiveExamPaperVO vo) throws Exception;
	
	/**
	 * [Evaluation or AssingmentMember] 시험지 삭제(리스트)
	 */
	public int deleteList(List<UnivCourseActiveExamPaperVO> vos) throws Exception;

	/**
	 * 시험지 목록 상세조회
	 * @param vo
	 * @return 시험지 상세 정보
	 */
	public ResultSet getDetail(UnivCourseActiveExamPaperVO vo) throws Exception;

	/**
	 * [Lecturer or Student] 시험지 목록 조회
	 * @param vo
	 * @return 시험지 목록
	 */
	public List<ResultSet> getList(UnivCourseActiveExamPaperVO vo) throws Exception;
	
    /**
     * 총 평가인원 수 조회
     * @param courseActiveSeq 개설강좌 일련번호
     * @return 정수형 인원 수
     */
    public int getMemberCountFromSummary(Long courseActiveSeq) throws Exception;
    
    /**
     * 문제
	 * @param vo
	 * @param quizType
	 * @throws Exception
	 */
	public int insertQuiz(UnivCourseActiveExamPaperVO vo, String quizType) throws Exception;
	
	/**
     * 문제
	 * @param vo
	 * @param quizType
	 * @throws Exception
	 */
	public int updateQuiz(UnivCourseActiveExamPaperVO vo, String quizType) throws Exception;
	
	/**
     * 문제
	 * @param vo
	 * @param quizType
	 * @throws Exception
	 */
	public int deleteQuiz(UnivCourseActiveExamPaperVO vo, String quizType) throws Exception;
	
	/**
     * 문제
	 * @param vos
	 * @param quizType
	 * @throws Exception
	 */
	public int deletelistQuiz(List<UnivCourseActiveExamPaperVO> vos, String quizType) throws Exception;
	
    /**
     * <pre>
     * 비율 업데이트
     * (리스트)
     * </pre>
	 * @param vos
     * @return the int
     */
    public int updateRate(List<UnivCourseActiveExamPaperVO> vos) throws Exception;

	/**
	 * 차수별 강의실 평가 조회
	 * @param vo : 시험지 정보를 담은 Object
	 */
	public List<ResultSet> getExamPaperByApplyMember(UnivCourseActiveExamPaperVO vo) throws Exception;

	/**
     * 문제
     */
    public List<ResultSet> getQuizByApplyMember(UnivCourseActiveExamPaperVO vo) throws Exception;

    /**
     * detail
     */
    public ResultSet getDetailByApplyMember(UnivCourseActiveExamPaperVO vo) throws Exception;

}
