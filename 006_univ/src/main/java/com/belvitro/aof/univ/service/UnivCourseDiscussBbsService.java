/*
 * Manages discussion-board posts. Insert and update carry an AttachVO along with the post, and the
 * list-form update and delete take a list of posts. Listings come in a paginated post form and a
 * paginated reply form, each with a count that takes the same search condition.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussBbsVO;

import java.util.List;

public interface UnivCourseDiscussBbsService {

  public int insertBbs(UnivCourseDiscussBbsVO bbs, AttachVO attach) throws Exception;

  public int updateBbs(UnivCourseDiscussBbsVO bbs, AttachVO attach) throws Exception;

  public int updatelistBbs(List<UnivCourseDiscussBbsVO> bbsList) throws Exception;

  /**
   * The view count is updated through this method, which takes only the post VO, separately from
   * the attachment-carrying updateBbs.
   */
  public int updateBbsViewCount(UnivCourseDiscussBbsVO bbs) throws Exception;

  public int deleteBbs(UnivCourseDiscussBbsVO bbs) throws Exception;

  public int deletelistBbs(List<UnivCourseDiscussBbsVO> bbsList) throws Exception;

  public ResultSet getDetail(UnivCourseDiscussBbsVO bbs) throws Exception;

  public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

  /**
   * Takes the same SearchConditionVO search condition that getList takes.
   */
  public int countList(SearchConditionVO conditionVO) throws Exception;

  public Paginate<ResultSet> getListReply(SearchConditionVO searchCondition) throws Exception;

  /**
   * Pairs with getListReply, just as countList pairs with getList.
   */
  public int countListReply(SearchConditionVO conditionVO) throws Exception;

  /**
   * Always-top posts are fetched by board sequence rather than a SearchConditionVO, and the
   * result is not paginated.
   */
  public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception;
}
