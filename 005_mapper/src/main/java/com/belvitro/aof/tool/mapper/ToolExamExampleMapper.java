/*
 * Declares MyBatis statements for ToolExamExampleVO rows. Its list and count are keyed by one
 * parentSeq, not by a SearchConditionVO.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.vo.ToolExamExampleVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolExamExampleMapper")
public interface ToolExamExampleMapper {

	int insert(ToolExamExampleVO toolExamExample);
	int update(ToolExamExampleVO toolExamExample);
	int delete(ToolExamExampleVO toolExamExample);

	ResultSet getDetail(Long seq);
	/**
	 * A lone Long is passed as the parameter object itself, so the SQL may refer to it by any
	 * name.
	 */
	List<ResultSet> getList(Long parentSeq);
	int countList(Long parentSeq);
	
}
