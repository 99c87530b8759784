/*
 * Declares MyBatis statements for ToolHomeworkPaperVO rows. Writes take the value object, the
 * use-count update and getDetail take a seq, and the list and count share a SearchConditionVO.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolHomeworkPaperVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolHomeworkPaperMapper")
public interface ToolHomeworkPaperMapper {

	int insert(ToolHomeworkPaperVO toolHomeworkPaper);
	int update(ToolHomeworkPaperVO toolHomeworkPaper);
	int delete(ToolHomeworkPaperVO toolHomeworkPaper);
	int updateUseCount(Long seq);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
