/*
 * Extends ToolExamMapper with one query that returns group key strings for a course master
 * sequence.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolExamMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseExamMapper")
public interface UnivCourseExamMapper extends ToolExamMapper {

	List<String> getListGroupKey(Long courseMasterSeq);

}
