/*
 * Records course-apply access history rows and lists them for statistics one page at a time.
 * insert validates with the insert rules before writing. getListForStatistics counts the matching
 * rows first and fetches the page only when that count is positive.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseApplyAccessHistoryMapper;
import com.belvitro.aof.univ.service.UnivCourseApplyAccessHistoryService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseApplyAccessHistoryVO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseApplyAccessHistoryService")
public class UnivCourseApplyAccessHistoryServiceImpl implements UnivCourseApplyAccessHistoryService {

	@Resource(name = "UnivCourseApplyAccessHistoryMapper")
	private UnivCourseApplyAccessHistoryMapper courseApplyAccessHistoryMapper;
	
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	@Override
	public int insert(UnivCourseApplyAccessHistoryVO vo) throws Exception {
		validator.validate(vo, ValidateType.insert);
		
		return courseApplyAccessHistoryMapper.insert(vo);
	}
	
	@Override
	public Paginate<ResultSet> getListForStatistics(SearchConditionVO conditionVO) throws Exception {
		
		int totalCount = courseApplyAccessHistoryMapper.countListForStatistics(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		// With zero matches the list query is skipped, and an empty Paginate is returned without
		// adjustPage having been called.
		if(totalCount > 0) {
			// adjustPage receives the total before paginated wraps the rows, so the condition's
			// page settings are adjusted against the count before the page query runs.
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseApplyAccessHistoryMapper.getListForStatistics(conditionVO), totalCount, conditionVO);
		}
		
		return paginate;
	}
}
