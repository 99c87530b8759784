/*
 * Exposes a single paginated listing of board results, driven by a SearchConditionVO.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

public interface UnivCourseBbsResultService {
  public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;
}
