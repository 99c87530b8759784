package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivSurveyPaperVO;

/**
 * 설문 Service 정의
 *
 */
public interface UnivSurveyPaperService {

	/**
	 * 설문지를 등록한다.
	 * 
	 * @param surveyPaper 설문지 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int insertSurveyPaper(UnivSurveyPaperVO surveyPaper) throws Exception;

	/**
	 * 설문지를 수정한다.
	 * 
	 * @param surveyPaper 설문지 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int updateSurveyPaper(UnivSurveyPaperVO surveyPaper) throws Exception;

	/**
	 * 설문지를 삭제한다.
	 * 
	 * @param surveyPaper 설문지 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int deleteSurveyPaper(UnivSurveyPaperVO surveyPaper) throws Exception;

	/**
	 * 설문지의 상세정보를 조회한다.
	 * 
	 * @param surveyPaper 설문지 VO
	 * @return 조회된 데이터
	 * @throws Exception
	 */
	public ResultSet getDetail(UnivSurveyPaperVO surveyPaper) throws Exception;

	/**
	 * 설문지를 리스트로 조회한다.
	 * 
	 * @param searchCondition 설문지의 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 * @throws Exception
	 */
	public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 설문지 갯수를 조회한다.
	 * 
	 * @param searchCondition 설문지의 Search Parameter 객체
	 * @return 총 갯수
	 * @throws Exception
	 */
	public int countList(SearchConditionVO searchCondition) throws Exception;
}
