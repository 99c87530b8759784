/*
 * Reads survey results for a course: choice answers come back as one ResultSet and essay answers
 * as a list, both selected by a UnivCourseActiveSurveyAnswerVO.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyAnswerVO;

import java.util.List;

public interface UnivCourseActiveSurveyAnswerService {
  // 객관식 설문 결과 보기
  public ResultSet getChoiceAnswerResult(UnivCourseActiveSurveyAnswerVO answer) throws Exception;
  // 주관식 설문 결과 보기
  public List<ResultSet> getEssayAnswerResult(UnivCourseActiveSurveyAnswerVO answer) throws Exception;
}
