package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolSurveyExampleMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/**
 * <pre>
 * Class Name : UnivSurveyExampleMapper.java
 * Description : 설문조사 문항 보기 mapper
 * </pre>
 */
@Mapper("UnivSurveyExampleMapper")
public interface UnivSurveyExampleMapper extends ToolSurveyExampleMapper {}
