/*
 * Saves and deletes exam paper elements in batches from lists, and lists the elements that match
 * one UnivCourseExamPaperElementVO.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperElementVO;

import java.util.List;

public interface UnivCourseExamPaperElementService {
  /**
   * Both writes take lists only; there is no form that takes a single element.
   */
  public int savelistExamPaperElement(List<UnivCourseExamPaperElementVO> insertList) throws Exception;

  public int deletelistExamPaperElement(List<UnivCourseExamPaperElementVO> deleteList) throws Exception;

  public List<ResultSet> getList(UnivCourseExamPaperElementVO courseExamPaperElement) throws Exception;
}
