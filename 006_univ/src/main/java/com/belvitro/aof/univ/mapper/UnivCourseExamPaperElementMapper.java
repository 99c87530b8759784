/*
 * Extends ToolExamPaperElementMapper with a lookup of one exam paper's elements, keyed by its
 * paper sequence.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolExamPaperElementMapper;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperElementVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseExamPaperElementMapper")
public interface UnivCourseExamPaperElementMapper extends ToolExamPaperElementMapper {

	/**
	 * Rows come back mapped into UnivCourseExamPaperElementVO objects, not generic ResultSet rows.
	 */
	List<UnivCourseExamPaperElementVO> getListWithExamItem(Long examPaperSeq);

}
