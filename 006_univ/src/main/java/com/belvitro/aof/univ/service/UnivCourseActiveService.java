package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;

import java.util.List;

/**
 * Course active service. getListCourseActive and countListCourseActive take the same
 * SearchConditionVO.
 */
public interface UnivCourseActiveService {

  public Paginate<ResultSet> getListCourseActive(SearchConditionVO searchCondition) throws Exception;

  public ResultSet getDetailCopyTargetCourseActive(SearchConditionVO searchCondition) throws Exception;

  public int countListCourseActive(SearchConditionVO searchCondition) throws Exception;

  public ResultSet getDetailCourseActive(UnivCourseActiveVO courseActive) throws Exception;

  /**
   * Batch insert over a list that returns an int. insertNondegreeCourseActive takes the same list
   * type but returns a Long.
   */
  public int insertlistCourseActive(List<UnivCourseActiveVO> courseActiveList) throws Exception;

  public int saveCopyCourseActive(List<UnivCourseActiveVO> courseActiveList) throws Exception;

  public int updateCourseActive(UnivCourseActiveVO courseActive) throws Exception;

  public int deleteCourseActive(UnivCourseActiveVO courseActive) throws Exception;

  public int deletelistCourseActive(List<UnivCourseActiveVO> courseActiveList) throws Exception;

  /**
   * Lists the year terms (degree category type) or the years (any other category type) of the
   * courses the lecturer memberSeq is in charge of. getListChargeOfCourseActive takes the same
   * lecturer and category type plus one of those year terms or years.
   */
  public List<ResultSet> getListChargeOfYearTerm(Long memberSeq, String categoryTypeCd) throws Exception;

  public List<ResultSet> getListChargeOfCourseActive(Long memberSeq, String yearTerm, String categoryTypeCd) throws Exception;

  public Paginate<ResultSet> getListCourseActiveUser(SearchConditionVO searchCondition) throws Exception;

  /**
   * Looked up by a course active sequence, and returns the VO rather than a ResultSet.
   */
  public UnivCourseActiveVO getDetailCourseActiveByUser(Long courseActiveSeq) throws Exception;

  public ResultSet getDetailCourseActiveByClassroom(Long courseActiveSeq) throws Exception;

  public List<ResultSet> getListByCourseActiveUser(SearchConditionVO searchCondition) throws Exception;

  // 비학위 수강생 추가
  public Long insertNondegreeCourseActive(List<UnivCourseActiveVO> courseActiveList) throws Exception;
}
