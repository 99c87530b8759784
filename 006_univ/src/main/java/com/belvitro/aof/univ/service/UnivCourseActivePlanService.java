/*
 * Declares the contract for a course active plan: the insert, save and drop operations each take a
 * UnivCourseActivePlanVO and return an int, and the detail and count lookups are selected by that
 * same VO.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActivePlanVO;

public interface UnivCourseActivePlanService {
  public int insertCourseActivePlan(UnivCourseActivePlanVO courseActivePlan) throws Exception;

  public int saveCourseActivePlan(UnivCourseActivePlanVO courseActivePlan) throws Exception;

  public int dropCourseActivePlan(UnivCourseActivePlanVO courseActivePlan) throws Exception;

  public ResultSet getDetailCourseActivePlan(UnivCourseActivePlanVO courseActivePlan) throws Exception;

  public int countListCourseActivePlan(UnivCourseActivePlanVO courseActivePlan) throws Exception;

}
