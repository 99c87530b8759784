/*
 * Manages course discussions. The insert takes the discussion, an AttachVO and a list of
 * UnivCoursePostEvaluateVO, while the update takes the discussion and an attachment, and the list
 * forms update or delete several discussions at once. Reads are split into plain, user and
 * professor views, and taken scores are updated in bulk.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussVO;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;

import java.util.List;

public interface UnivCourseDiscussService {
  public int insertCourseDiscuss(UnivCourseDiscussVO discuss, AttachVO attach, List<UnivCoursePostEvaluateVO> evaluateList) throws Exception;

  public int updateCourseDiscuss(UnivCourseDiscussVO discuss, AttachVO attach) throws Exception;

  public int updatelistCourseDiscuss(List<UnivCourseDiscussVO> deleteList) throws Exception;

  public int deleteCourseDiscuss(UnivCourseDiscussVO discuss) throws Exception;

  public int deletelistCourseDiscuss(List<UnivCourseDiscussVO> deleteList) throws Exception;

  public ResultSet getDetailCourseDiscuss(UnivCourseDiscussVO discuss) throws Exception;

  public List<ResultSet> getListCourseDiscuss(UnivCourseDiscussVO discuss) throws Exception;

  public List<ResultSet> getListAllCourseDiscussByUser(UnivCourseDiscussVO discuss) throws Exception;

  public ResultSet getDetailCourseDiscussByUser(UnivCourseDiscussVO discuss) throws Exception;

  public List<ResultSet> getListAllCourseDiscussByProf(UnivCourseDiscussVO discuss) throws Exception;

  /**
   * This is the only read here that takes a SearchConditionVO and returns a Paginate; the other
   * reads take a UnivCourseDiscussVO.
   */
  public Paginate<ResultSet> getListCourseDiscussByApply(SearchConditionVO searchCondition) throws Exception;

  public int updatelistCourseDiscussTakeScore(List<UnivCourseDiscussVO> discussList) throws Exception;
}
