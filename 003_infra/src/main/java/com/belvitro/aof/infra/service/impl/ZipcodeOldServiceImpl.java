/*
 * Serves paged lookups over ZipcodeOldMapper. getList counts the matching rows first, and only
 * when that count is positive does it build the page and fetch its rows into a Paginate. countList
 * returns the mapper's count unchanged.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.ZipcodeOldMapper;
import com.belvitro.aof.infra.service.ZipcodeOldService;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("ZipcodeOldService")
public class ZipcodeOldServiceImpl extends AbstractServiceImpl implements ZipcodeOldService {
	@Resource(name = "ZipcodeOldMapper")
	private ZipcodeOldMapper zipcodeOldMapper;
	
	public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception {
		int totalCnt = zipcodeOldMapper.countList(vo);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		// With zero matches, the list query never runs and a Paginate that neither adjustPage nor
		// paginated has touched is returned.
		if(totalCnt > 0){
			// adjustPage gets vo before getList(vo) runs, so any page change it makes to vo
			// reaches the list query.
			paginate.adjustPage(totalCnt, vo);
			paginate.paginated(zipcodeOldMapper.getList(vo), totalCnt, vo);
		}
		return paginate;
	}
	
	public int countList(SearchConditionVO vo) throws Exception {
		return zipcodeOldMapper.countList(vo);	
	}
}
