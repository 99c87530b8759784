/*
 * Declares MyBatis statements for ToolExamPaperElementVO rows. Writes take the value object, while
 * getList and updateUseCountExam are keyed by examPaperSeq alone.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.vo.ToolExamPaperElementVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("ToolExamPaperElementMapper")
public interface ToolExamPaperElementMapper {

	int insert(ToolExamPaperElementVO toolExamPaperElement);
	int update(ToolExamPaperElementVO toolExamPaperElement);
	int delete(ToolExamPaperElementVO toolExamPaperElement);
	int deleteAll(ToolExamPaperElementVO toolExamPaperElement);
	int updateUseCountExam(Long examPaperSeq);

	List<ResultSet> getList(Long examPaperSeq);
	int countList(@Param("examPaperSeq") Long examPaperSeq, @Param("examSeq") Long examSeq);
}
