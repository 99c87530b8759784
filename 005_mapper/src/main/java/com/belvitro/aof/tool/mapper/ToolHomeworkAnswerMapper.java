/*
 * Declares MyBatis statements for ToolHomeworkAnswerVO rows. These are the writes, a seq lookup, a
 * search list with a count, and a second update statement.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolHomeworkAnswerVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolHomeworkAnswerMapper")
public interface ToolHomeworkAnswerMapper {

	int insert(ToolHomeworkAnswerVO toolHomeworkAnswer);
	int update(ToolHomeworkAnswerVO toolHomeworkAnswer);
	int delete(ToolHomeworkAnswerVO toolHomeworkAnswer);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
	
	/**
	 * updateUsr has its own statement id, separate from update, though both take the same value
	 * object. The columns each one writes are set by its own SQL.
	 */
	int updateUsr(ToolHomeworkAnswerVO toolHomeworkAnswer);
}
