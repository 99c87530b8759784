/*
 * Registers ToolHomeworkTemplateMapper's inherited statements unchanged under the
 * UnivCourseHomeworkTemplateMapper bean name.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolHomeworkTemplateMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("UnivCourseHomeworkTemplateMapper")
public interface UnivCourseHomeworkTemplateMapper extends ToolHomeworkTemplateMapper {

}
