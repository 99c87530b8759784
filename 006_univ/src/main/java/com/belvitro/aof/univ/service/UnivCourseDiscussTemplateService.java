/*
 * Manages discussion templates. Insert and update take the template together with an AttachVO,
 * delete and detail take the template VO, and the paginated listing pairs with a count over the
 * same SearchConditionVO.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussTemplateVO;

public interface UnivCourseDiscussTemplateService {

  public int insertCourseDiscussTemplate(UnivCourseDiscussTemplateVO discussTemplate, AttachVO attach) throws Exception;

  public int updateCourseDiscussTemplate(UnivCourseDiscussTemplateVO discussTemplate, AttachVO attach) throws Exception;

  public int deleteCourseDiscussTemplate(UnivCourseDiscussTemplateVO discussTemplate) throws Exception;

  /**
   * Uses the template VO as the lookup key and returns a ResultSet rather than the VO type.
   */
  public ResultSet getDetailCourseDiscussTemplate(UnivCourseDiscussTemplateVO discussTemplate) throws Exception;

  public Paginate<ResultSet> getListCourseDiscussTemplate(SearchConditionVO searchCondition) throws Exception;

  public int countListCourseDiscussTemplate(SearchConditionVO searchCondition) throws Exception;
}
