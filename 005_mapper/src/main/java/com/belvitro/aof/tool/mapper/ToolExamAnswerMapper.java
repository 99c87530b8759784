/*
 * Declares MyBatis writes for ToolExamAnswerVO and a single-row read by seq, with no list or count
 * query.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.vo.ToolExamAnswerVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("ToolExamAnswerMapper")
public interface ToolExamAnswerMapper {

	int insert(ToolExamAnswerVO toolExamAnswer);
	int update(ToolExamAnswerVO toolExamAnswer);
	int delete(ToolExamAnswerVO toolExamAnswer);

	/**
	 * MyBatis returns null here when no row matches the seq.
	 */
	ResultSet getDetail(Long seq);
	
}
