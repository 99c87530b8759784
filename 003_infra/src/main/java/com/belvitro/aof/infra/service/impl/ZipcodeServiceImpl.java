/*
 * Serves paged lookups over ZipcodeMapper. getList counts the matching rows first, and only when
 * that count is positive does it build the page and fetch its rows into a Paginate. countList
 * returns the mapper's count unchanged.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.ZipcodeMapper;
import com.belvitro.aof.infra.service.ZipcodeService;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("ZipcodeService")
public class ZipcodeServiceImpl extends AbstractServiceImpl implements ZipcodeService {
	@Resource(name = "ZipcodeMapper")
	private ZipcodeMapper zipcodeMapper;
	
	public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception {
		int totalCnt = zipcodeMapper.countList(vo);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		// With zero matches, the list query is skipped and an untouched new Paginate is returned.
		if(totalCnt > 0){
			// Runs before getList(vo), so any page change adjustPage makes to vo reaches the list
			// query.
			paginate.adjustPage(totalCnt, vo);
			paginate.paginated(zipcodeMapper.getList(vo), totalCnt, vo);
		}
		return paginate;
	}
	
	public int countList(SearchConditionVO vo) throws Exception {
		return zipcodeMapper.countList(vo);	
	}
}
