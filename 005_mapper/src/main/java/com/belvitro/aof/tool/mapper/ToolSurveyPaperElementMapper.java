/*
 * Declares MyBatis statements for ToolSurveyPaperElementVO rows. Writes take the value object, and
 * the list is keyed by surveyPaperSeq.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.vo.ToolSurveyPaperElementVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("ToolSurveyPaperElementMapper")
public interface ToolSurveyPaperElementMapper {

	int insert(ToolSurveyPaperElementVO toolSurveyPaperElement);
	int update(ToolSurveyPaperElementVO toolSurveyPaperElement);
	int delete(ToolSurveyPaperElementVO toolSurveyPaperElement);
	int deleteAll(ToolSurveyPaperElementVO toolSurveyPaperElement);

	List<ResultSet> getList(Long surveyPaperSeq);
	int countList(@Param("surveyPaperSeq") Long surveyPaperSeq, @Param("surveySeq") Long surveySeq);
}
