package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolSurveyPaperElementMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/**
 * <pre>
 * Class Name : UnivSurveyPaperElementMapper.java
 * Description : 설문지 문항 mapper
 * </pre>
 */
@Mapper("UnivSurveyPaperElementMapper")
public interface UnivSurveyPaperElementMapper extends ToolSurveyPaperElementMapper {}
