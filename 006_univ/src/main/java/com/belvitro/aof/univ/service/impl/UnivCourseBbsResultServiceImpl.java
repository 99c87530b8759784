/*
 * Returns course board result rows one page at a time: it counts the rows matching the search
 * condition, then fetches and paginates them with the same condition.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.mapper.UnivCourseBbsResultMapper;
import com.belvitro.aof.univ.service.UnivCourseBbsResultService;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseBbsResultService")
public class UnivCourseBbsResultServiceImpl extends AbstractServiceImpl implements UnivCourseBbsResultService {

	@Resource(name = "UnivCourseBbsResultMapper")
	private UnivCourseBbsResultMapper bbsResultMapper;


	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception{
		int totalCount = bbsResultMapper.countList(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		// When nothing matches, the row query is skipped and a fresh, unfilled Paginate is
		// returned.
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(bbsResultMapper.getList(conditionVO), totalCount, conditionVO);
		}
		
		return paginate;
	}
	
}
