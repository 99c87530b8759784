/*
 * Manages the surveys attached to a course. Insert and update take the course survey together with
 * a UnivSurveySubjectVO, while delete, detail and the listings work from the course survey alone
 * or from its sequence.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyVO;
import com.belvitro.aof.univ.vo.UnivSurveySubjectVO;

import java.util.List;

/**
 * 강의 설문 관리 Service
 */

public interface UnivCourseActiveSurveyService {

  public int insert(UnivCourseActiveSurveyVO courseActiveSurvey, UnivSurveySubjectVO surveySubject) throws Exception;

  public int update(UnivCourseActiveSurveyVO courseActiveSurvey, UnivSurveySubjectVO surveySubject) throws Exception;

  public int delete(UnivCourseActiveSurveyVO courseActiveSurvey) throws Exception;

  public int deleteList(List<UnivCourseActiveSurveyVO> deleteList) throws Exception;

  /**
   * The detail lookup is keyed by a bare Long sequence, not by the VO that the write methods take.
   */
  public ResultSet getDetail(Long courseActiveSurveySeq) throws Exception;

  public List<ResultSet> getList(UnivCourseActiveSurveyVO courseActiveSurvey) throws Exception;

  /**
   * Takes the same VO type as getList, but the two are separate methods, so a change to one
   * listing's contract does not carry over to the other.
   */
  public List<ResultSet> getListForClassroom(UnivCourseActiveSurveyVO courseActiveSurvey) throws Exception;

}
