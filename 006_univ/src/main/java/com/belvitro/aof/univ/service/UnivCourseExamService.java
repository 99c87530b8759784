/*
 * Manages course exams. Insert, update, delete and detail take a UnivCourseExamVO, insertExamPaper
 * returns a Long rather than an int, and the paginated listing has a matching count over a
 * SearchConditionVO.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseExamVO;

import java.util.List;

/**
 * 강의-평가 관계 관리 Service
 */

public interface UnivCourseExamService {

  public int insertExam(UnivCourseExamVO exam) throws Exception;

  public Long insertExamPaper(UnivCourseExamVO exam) throws Exception;

  public int updateExam(UnivCourseExamVO exam) throws Exception;

  public int deleteExam(UnivCourseExamVO exam) throws Exception;

  public ResultSet getDetail(UnivCourseExamVO exam) throws Exception;

  public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

  public int countList(SearchConditionVO searchCondition) throws Exception;

  /**
   * Returns the group keys as plain strings, using an exam VO as the search condition.
   */
  public List<String> getListGroupKey(UnivCourseExamVO searchCondition) throws Exception;
}
