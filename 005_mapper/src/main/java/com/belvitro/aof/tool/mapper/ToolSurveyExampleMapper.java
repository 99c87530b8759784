/*
 * Declares MyBatis statements for ToolSurveyExampleVO rows. Its list and count are keyed by a
 * single parentSeq rather than a search condition.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.vo.ToolSurveyExampleVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolSurveyExampleMapper")
public interface ToolSurveyExampleMapper {

	int insert(ToolSurveyExampleVO toolSurveyExample);
	int update(ToolSurveyExampleVO toolSurveyExample);
	int delete(ToolSurveyExampleVO toolSurveyExample);

	ResultSet getDetail(Long seq);
	/**
	 * The single Long is bound directly as the parameter object.
	 */
	List<ResultSet> getList(Long parentSeq);
	int countList(Long parentSeq);
	
}
