/*
 * Binds MyBatis statements to ToolDiscussVO rows. MyBatis matches each method to the mapped
 * statement with the same id. The int returned by a write is its affected-row count. getList and
 * countList share one SearchConditionVO, so one filter can give both a page and its total.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolDiscussVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolDiscussMapper")
public interface ToolDiscussMapper {

	int insert(ToolDiscussVO toolDiscuss);
	int update(ToolDiscussVO toolDiscuss);
	int delete(ToolDiscussVO toolDiscuss);
	int updateUseCount(Long seq);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
