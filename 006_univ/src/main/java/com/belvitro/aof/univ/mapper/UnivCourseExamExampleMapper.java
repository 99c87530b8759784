/*
 * Exposes ToolExamExampleMapper's inherited statements unchanged under the
 * UnivCourseExamExampleMapper bean name.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolExamExampleMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("UnivCourseExamExampleMapper")
public interface UnivCourseExamExampleMapper extends ToolExamExampleMapper {

}
