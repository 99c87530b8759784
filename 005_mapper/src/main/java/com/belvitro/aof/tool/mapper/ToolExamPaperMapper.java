/*
 * Declares MyBatis statements for ToolExamPaperVO rows. It has a use-count update keyed by seq and
 * a separate updateRandomOption statement that takes the whole value object.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolExamPaperVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolExamPaperMapper")
public interface ToolExamPaperMapper {

	int insert(ToolExamPaperVO toolExamPaper);
	int update(ToolExamPaperVO toolExamPaper);
	int delete(ToolExamPaperVO toolExamPaper);
	int updateUseCount(Long seq);
	/**
	 * This is a statement id distinct from update, so its SQL can write a different set of columns
	 * from the same object.
	 */
	int updateRandomOption(ToolExamPaperVO toolExamPaper);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
