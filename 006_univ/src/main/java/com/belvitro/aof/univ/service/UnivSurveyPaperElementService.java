package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivSurveyPaperElementVO;

import java.util.List;

/**
 * 설문요소 Service 정의
 *
 */
public interface UnivSurveyPaperElementService {

	/**
	 * 설문에 대한 요소를 일괄 저장한다.
	 * 
	 * @param lstSurveyPaperElement 설문 문항 데이터 배열
	 * @return 성공건수
	 * @throws Exception
	 */
	public int savelistSurveyPaperElement(List<UnivSurveyPaperElementVO> lstSurveyPaperElement) throws Exception;

	/**
	 * 설문에 대한 요소를 일괄 삭제한다.
	 * 
	 * @param lstSurveyPaperElement 설문 문항 데이터 배열
	 * @return 성공건수
	 * @throws Exception
	 */
	public int deletelistSurveyPaperElement(List<UnivSurveyPaperElementVO> lstSurveyPaperElement) throws Exception;

	/**
	 * 설문요소 문항 조회
	 * 
	 * @param paperElement 설문요소 문항 VO
	 * @return 설문요소 문항 데이터 배열
	 * @throws Exception
	 */
	public List<ResultSet> getList(UnivSurveyPaperElementVO paperElement) throws Exception;
}
