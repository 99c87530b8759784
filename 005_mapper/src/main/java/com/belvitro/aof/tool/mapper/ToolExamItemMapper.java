/*
 * Declares MyBatis statements for ToolExamItemVO rows. Writes take the value object, and reads
 * take a seq or a parentSeq.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.vo.ToolExamItemVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolExamItemMapper")
public interface ToolExamItemMapper {

	int insert(ToolExamItemVO toolExamItem);
	int update(ToolExamItemVO toolExamItem);
	int delete(ToolExamItemVO toolExamItem);

	ResultSet getDetail(Long seq);
	/**
	 * No count statement goes with this list, so the size of the returned list is the only count.
	 */
	List<ResultSet> getList(Long parentSeq);

}
