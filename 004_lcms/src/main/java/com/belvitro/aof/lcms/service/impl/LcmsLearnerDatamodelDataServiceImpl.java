package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.mapper.LcmsLearnerDatamodelDataMapper;
import com.belvitro.aof.lcms.service.LcmsLearnerDatamodelDataService;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 학습자별 목차 ActivityDataModel(출판물)
 */
@Service("LcmsLearnerDatamodelDataService")
public class LcmsLearnerDatamodelDataServiceImpl extends AbstractServiceImpl implements LcmsLearnerDatamodelDataService {
	
	@Resource(name = "LcmsLearnerDatamodelDataMapper")
	private LcmsLearnerDatamodelDataMapper learnerDatamodelDataMapper;
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)에 대한 목록을 조회한다.
	 * 
	 * @param conditionVO SearchConditionVO
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		
		// The total is counted first, and rows are fetched only when it is above zero. An empty
		// result is a fresh Paginate, and getList is not called.
		int totalCount = this.learnerDatamodelDataMapper.countList(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if (totalCount > 0) {
			//-- 전체 페이지 설정
			paginate.adjustPage(totalCount, conditionVO);
			
			// Rows are fetched after adjustPage(totalCount, conditionVO) has run, using the same
			// conditionVO.
			paginate.paginated(this.learnerDatamodelDataMapper.getList(conditionVO), totalCount, conditionVO);
		}
		
		return paginate;
	}
	
	/**
	 * 학습자별 목차 ActivityDataModel(출판물)에 대한 전체 카운트를 조회한다.
	 * 
	 * @param conditionVO SearchConditionVO
	 * @return int
	 * @throws Exception
	 */
	public int countList(SearchConditionVO conditionVO) throws Exception {
	
		return this.learnerDatamodelDataMapper.countList(conditionVO);
	}	
}
