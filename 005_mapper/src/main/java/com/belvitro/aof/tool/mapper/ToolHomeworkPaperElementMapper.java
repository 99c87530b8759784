/*
 * Declares MyBatis statements for ToolHomeworkPaperElementVO rows, read by homeworkPaperSeq.
 * Unlike the exam version it has no use-count update.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.vo.ToolHomeworkPaperElementVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("ToolHomeworkPaperElementMapper")
public interface ToolHomeworkPaperElementMapper {

	int insert(ToolHomeworkPaperElementVO toolHomeworkPaperElement);
	int update(ToolHomeworkPaperElementVO toolHomeworkPaperElement);
	int delete(ToolHomeworkPaperElementVO toolHomeworkPaperElement);
	int deleteAll(ToolHomeworkPaperElementVO toolHomeworkPaperElement);
	
	List<ResultSet> getList(Long homeworkPaperSeq);
	int countList(@Param("homeworkPaperSeq") Long homeworkPaperSeq, @Param("templateSeq") Long templateSeq);
}
