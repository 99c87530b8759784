package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolSurveyMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/**
 * <pre>
 * Class Name : UnivSurveyMapper.java
 * Description : 교육기관용 설문조사 mapper
 * </pre>
 */
@Mapper("UnivSurveyMapper")
public interface UnivSurveyMapper extends ToolSurveyMapper {}
