/*
 * Declares MyBatis statements for ToolSurveyPaperVO rows: writes by value object, a use-count
 * update and detail read by seq, and a list with a count.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolSurveyPaperVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolSurveyPaperMapper")
public interface ToolSurveyPaperMapper {

	int insert(ToolSurveyPaperVO toolSurveyPaper);
	int update(ToolSurveyPaperVO toolSurveyPaper);
	int delete(ToolSurveyPaperVO toolSurveyPaper);
	int updateUseCount(Long seq);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
