/*
 * Records survey responses by taking the paper answer together with its list of individual answers
 * in one call, and counts answers for a given paper answer.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyPaperAnswerVO;

import java.util.List;

public interface UnivCourseActiveSurveyPaperAnswerService {
  // 설문 응답 처리
  public int insertSurveyAnswer(UnivCourseActiveSurveyPaperAnswerVO paperAnswer, List<UnivCourseActiveSurveyAnswerVO> answerList) throws Exception;

  public int countOverSurveyAnswer(UnivCourseActiveSurveyPaperAnswerVO paperAnswer) throws Exception;
}
