/*
 * Declares MyBatis statements for ToolSurveyVO rows. It has writes by value object, a use-count
 * update and detail read keyed by seq, and a search list with its count.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolSurveyVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolSurveyMapper")
public interface ToolSurveyMapper {

	int insert(ToolSurveyVO toolSurvey);
	int update(ToolSurveyVO toolSurvey);
	int delete(ToolSurveyVO toolSurvey);
	int updateUseCount(Long seq);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
