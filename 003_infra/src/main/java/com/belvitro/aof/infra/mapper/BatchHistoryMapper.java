/*
 * Declares the MyBatis mapper for BatchHistoryVO rows. The writes take the VO and return affected
 * row counts, and getList filters by a SearchConditionVO and returns generic ResultSet rows.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.BatchHistoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("BatchHistoryMapper")
public interface BatchHistoryMapper {
	public int insert(BatchHistoryVO batchHistory);
	
	public int update(BatchHistoryVO batchHistory);

	public int delete(BatchHistoryVO batchHistory);
	
	public List<ResultSet> getList(SearchConditionVO searchCondition);
}
