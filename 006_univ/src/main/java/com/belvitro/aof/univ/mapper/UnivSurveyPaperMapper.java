package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolSurveyPaperMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/**
 * <pre>
 * Class Name : UnivSurveyPaperMapper.java
 * Description : 설문지 mapper
 * </pre>
 */
@Mapper("UnivSurveyPaperMapper")
public interface UnivSurveyPaperMapper extends ToolSurveyPaperMapper {}
