/*
 * Manages course applies for a course active. Most writes come in two forms, one taking a single
 * VO and one taking a List. The paginated listings pair with count methods that take the same
 * SearchConditionVO. Lookups return ResultSet rows, except the user detail and result-datamodel
 * methods, which return VOs. A separate group of methods sets divisions on applies: at random, one
 * at a time or as a list.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;

import java.util.List;

public interface UnivCourseApplyService {
  public int insertCourseApply(UnivCourseApplyVO courseApply) throws Exception;

  public int insertlistCourseApply(List<UnivCourseApplyVO> courseApplyList) throws Exception;

  public int updateCourseApply(UnivCourseApplyVO courseApply) throws Exception;

  public int updatelistStatusCd(List<UnivCourseApplyVO> courseApplyList) throws Exception;

  public int updateStatusCd(UnivCourseApplyVO courseApply) throws Exception;

  public int updatelistCourseApply(List<UnivCourseApplyVO> courseApplyList) throws Exception;

  /**
   * This overload takes one apply plus a UnivCourseActiveVO instead of a list, so which
   * updatelistCourseApply runs depends on the argument types at the call site.
   */
  public int updatelistCourseApply(UnivCourseApplyVO courseApply, UnivCourseActiveVO courseActive) throws Exception;

  public int deleteCourseApply(UnivCourseApplyVO courseApply) throws Exception;

  public int deletelistCourseApply(List<UnivCourseApplyVO> courseApplyList) throws Exception;

  // 과정신청 회원수 갱신
  public void updateCourseApplyCountMember(Long courseActiveSeq) throws Exception;

  public ResultSet getDetail(UnivCourseApplyVO courseApply) throws Exception;

  public Paginate<ResultSet> getListCourseApply(SearchConditionVO searchCondition) throws Exception;

  /**
   * Pairs with getListCourseApply over the same SearchConditionVO, just as countListMyCourse pairs
   * with getListMyCourse.
   */
  public int countListCourseApply(SearchConditionVO searchCondition) throws Exception;

  public Paginate<ResultSet> getListMyCourse(SearchConditionVO searchCondition) throws Exception;

  public int countListMyCourse(SearchConditionVO searchCondition) throws Exception;

  /**
   * Returns a UnivCourseActiveVO, the course active side, even though the lookup uses an apply VO.
   */
  public UnivCourseActiveVO getDetailByUser(UnivCourseApplyVO courseApply) throws Exception;

  public ResultSet getDetailByMemberSeq(UnivCourseApplyVO courseApply) throws Exception;

  /**
   * The name refers to the course apply sequence, but the method takes a course active sequence
   * and counts the applies of that course.
   */
  public int countByCourseApplySeq(Long courseActiveSeq) throws Exception;

  public Paginate<ResultSet> getListWithoutCourseApply(SearchConditionVO searchCondition) throws Exception;

  public Paginate<ResultSet> getListCourseApplyUnderachieve(SearchConditionVO searchCondition) throws Exception;

  /**
   * Separate methods sum the online and the offline attend scores from the same apply VO, and both
   * results come back as boxed Doubles.
   */
  public Double getSumOnlineAttendScore(UnivCourseApplyVO courseApply) throws Exception;

  public Double getSumOfflineAttendScore(UnivCourseApplyVO courseApply) throws Exception;

  public UnivCourseApplyVO getDetailResultDatamodel(UnivCourseApplyVO searchCondition) throws Exception;

  /**
   * Returns a list of UnivCourseActiveBbsVO selected by an apply VO, not ResultSet rows.
   */
  public List<UnivCourseActiveBbsVO> getDetailResultJoin(UnivCourseApplyVO searchCondition) throws Exception;

  public List<ResultSet> getListMemberCompletion(UnivCourseApplyVO apply) throws Exception;

  public int updateRandomDivision(UnivCourseApplyVO courseApply) throws Exception;

  public int updateDivision(UnivCourseApplyVO courseApply) throws Exception;

  public int updatelistDivision(List<UnivCourseApplyVO> courseApplyList) throws Exception;

  public int updateInitDivision(UnivCourseApplyVO courseApply) throws Exception;

  // 일괄 수강신청
  public int insertlistBatchCourseApply(List<UnivCourseApplyVO> courseApplyList) throws Exception;
}
