/*
 * Declares the MyBatis statements for ToolDiscussTemplateVO rows, each found by a statement id
 * equal to the method name.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolDiscussTemplateVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolDiscussTemplateMapper")
public interface ToolDiscussTemplateMapper {

	int insert(ToolDiscussTemplateVO toolDiscussTemplate);
	int update(ToolDiscussTemplateVO toolDiscussTemplate);
	int delete(ToolDiscussTemplateVO toolDiscussTemplate);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
