/*
 * Inherits all of ToolDiscussTemplateMapper's statements unchanged and exposes them under the
 * UnivCourseDiscussTemplateMapper bean name.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolDiscussTemplateMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("UnivCourseDiscussTemplateMapper")
public interface UnivCourseDiscussTemplateMapper extends ToolDiscussTemplateMapper {

}
