/*
 * Manages exam items: insert and delete take an item VO, update also takes a UnivCourseExamVO, and
 * the reads return either a ResultSet detail or a list of item VOs for a course master.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseExamItemVO;
import com.belvitro.aof.univ.vo.UnivCourseExamVO;

import java.util.List;

public interface UnivCourseExamItemService {
  public int insertExamItem(UnivCourseExamItemVO examItem) throws Exception;

  /**
   * The update is the only method here that takes a UnivCourseExamVO alongside the item.
   */
  public int updateExamItem(UnivCourseExamItemVO examItem, UnivCourseExamVO exam) throws Exception;

  public int deleteExamItem(UnivCourseExamItemVO examItem) throws Exception;

  public ResultSet getDetail(UnivCourseExamItemVO examItem) throws Exception;

  /**
   * Returns item VOs rather than ResultSets, keyed by courseMasterSeq.
   */
  public List<UnivCourseExamItemVO> getListSingleAll(Long courseMasterSeq) throws Exception;
}
