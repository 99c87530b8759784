/*
 * Inserts an access-history VO and reads the history back as a paginated statistics listing driven
 * by a SearchConditionVO.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAccessHistoryVO;

public interface UnivCourseApplyAccessHistoryService {

  public int insert(UnivCourseApplyAccessHistoryVO courseApplyAccessHistory) throws Exception;

  public Paginate<ResultSet> getListForStatistics(SearchConditionVO searchCondition) throws Exception;
}
