/*
 * Declares MyBatis statements for ToolHomeworkTemplateVO rows: writes by value object, a detail
 * read by seq, and a search list with its count.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolHomeworkTemplateVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * egovframework registers the mapper under this bean name.
 */
@Mapper("ToolHomeworkTemplateMapper")
public interface ToolHomeworkTemplateMapper {

	int insert(ToolHomeworkTemplateVO toolHomeworkTemplate);
	int update(ToolHomeworkTemplateVO toolHomeworkTemplate);
	int delete(ToolHomeworkTemplateVO toolHomeworkTemplate);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
