/*
 * Declares MyBatis statements for ToolExamVO rows. These are the usual writes, two counter updates
 * keyed by seq alone, and a search list with a matching count.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolExamVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolExamMapper")
public interface ToolExamMapper {

	int insert(ToolExamVO toolExam);
	int update(ToolExamVO toolExam);
	int delete(ToolExamVO toolExam);
	/**
	 * Both counter updates receive only the seq, so any value they write has to come from the
	 * statement itself.
	 */
	int updateUseCount(Long seq);
	int updateItemCount(Long seq);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
