/*
 * Read-only service for learner datamodel data. It offers a search list wrapped in Paginate and
 * the total count for the same SearchConditionVO.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

public interface LcmsLearnerDatamodelDataService {

	Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;
	int countList(SearchConditionVO searchCondition) throws Exception;

}
