/*
 * Declares the data-access calls for learner datamodel data: insert and delete take a VO, with no
 * update. getList and countList share one SearchConditionVO, so the same condition object serves
 * for a page and its total.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsLearnerDatamodelDataVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("LcmsLearnerDatamodelDataMapper")
public interface LcmsLearnerDatamodelDataMapper {

	int insert(LcmsLearnerDatamodelDataVO vo);
	int delete(LcmsLearnerDatamodelDataVO vo);

	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
