/*
 * Reuses ToolExamPaperMapper's statements as they are, registered as the UnivCourseExamPaperMapper
 * bean.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolExamPaperMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("UnivCourseExamPaperMapper")
public interface UnivCourseExamPaperMapper extends ToolExamPaperMapper {

}
