/*
 * Handles attendance for course applies, split into online and offline paths. Single-record writes
 * take a UnivCourseApplyAttendVO, while list reads and counts take a SearchConditionVO. Bulk saves
 * take a list of attendance VOs, with one method for each path. Each paginated listing pairs with
 * a count method that takes the same search condition.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAttendVO;

import java.util.List;

public interface UnivCourseApplyAttendService {

  public int deleteCourseApplyAttend(UnivCourseApplyAttendVO courseApplyAttend) throws Exception;

  public int insertCourseApplyAttend(UnivCourseApplyAttendVO courseApplyAttend) throws Exception;

  public int updateCourseApplyAttend(UnivCourseApplyAttendVO courseApplyAttend) throws Exception;

  /**
   * Reuses UnivCourseApplyAttendVO as the search condition and returns a ResultSet, whereas
   * getDetailByLcmsCourseApplyAttend below returns the VO itself.
   */
  public ResultSet getDetailCourseApplyAttend( UnivCourseApplyAttendVO searchCondition ) throws Exception;

  public UnivCourseApplyAttendVO getDetailByLcmsCourseApplyAttend( UnivCourseApplyAttendVO searchCondition ) throws Exception;

  // 목록
  public Paginate<ResultSet> getListCourseApplyAttend(SearchConditionVO searchCondition) throws Exception;

  /**
   * Pairs with getListCourseApplyAttend: pass the same condition to both so that the count
   * describes the rows that were listed.
   */
  public int countListCourseApplyAttend(SearchConditionVO searchCondition) throws Exception;

  public Paginate<ResultSet> getListByOnlineApplyCourseApplyAttend(SearchConditionVO searchCondition) throws Exception;

  public int countListByOnlineApplyCourseApplyAttend(SearchConditionVO searchCondition) throws Exception;

  public List<ResultSet> getListByOfflineApplyMember(SearchConditionVO searchCondition) throws Exception;

  /**
   * Unlike the neighbouring offline listings, this one is filtered by a UnivCourseActiveElementVO
   * rather than by a SearchConditionVO.
   */
  public List<ResultSet> getListByOfflineApplyAttend(UnivCourseActiveElementVO searchCondition) throws Exception;

  public int countByMemberCountCourseApplyAttend(Long courseActiveSeq) throws Exception;

  public int savelistByOnlineCourseApplyAttend(List<UnivCourseApplyAttendVO> attendList) throws Exception;

  public List<ResultSet> getListCourseApplyOfflineAttend(SearchConditionVO searchCondition) throws Exception;

  public int savelistByOfflineCourseApplyAttend(List<UnivCourseApplyAttendVO> attendList) throws Exception;

  public List<ResultSet> getListByOfflineApplyCount(UnivCourseApplyAttendVO applyAttend) throws Exception;

  public List<ResultSet> getListByOfflineApplyAttendScore(SearchConditionVO searchCondition) throws Exception;

  public List<ResultSet> getDetailByOffApplyAttend(UnivCourseApplyAttendVO searchCondition) throws Exception; // 세부항목별 출석정보

  public ResultSet getDetailTotalByOffApplyAttend(Long courseApplySeq) throws Exception; // 전체항목별 출석정보

  /**
   * Returns an int sum keyed by the course active sequence.
   */
  public int countSumOfflineLessonCount(Long courseActiveSeq) throws Exception;
}
