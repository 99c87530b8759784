/*
 * Reads and updates per-apply element records: batch and retry updates, detail and list lookups, a
 * score sum and a team-project evaluation insert.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;

import java.util.List;

public interface UnivCourseApplyElementService {

  public int updatelistCourseApplyElement(List<UnivCourseApplyElementVO> applyElementList) throws Exception;

  /**
   * The sum is selected by course apply sequence and element type code, and it comes back as a
   * boxed Double.
   */
  public Double getSumScore(Long courseApplySeq, String elementTypeCd) throws Exception;

  public ResultSet getDetail(UnivCourseApplyElementVO courseApplyElement) throws Exception;

  public List<ResultSet> getList(UnivCourseApplyElementVO courseApplyElement) throws Exception;

  public int updateRetry(UnivCourseApplyElementVO courseApplyElement) throws Exception;

  public List<ResultSet> getListMemberElement(UnivCourseApplyElementVO courseApplyElement) throws Exception;

  public void insertTeamprojectEvaluateScore(UnivCourseApplyElementVO evaluateElement) throws Exception;
}
