/*
 * Extends ToolExamAnswerMapper with a VO-filtered answer list and count, a retry deletion and a
 * target key update, all driven by fields of UnivCourseExamAnswerVO.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.mapper.ToolExamAnswerMapper;
import com.belvitro.aof.univ.vo.UnivCourseExamAnswerVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseExamAnswerMapper")
public interface UnivCourseExamAnswerMapper extends ToolExamAnswerMapper {

	List<ResultSet> getList(UnivCourseExamAnswerVO vo);

	int countExamAnswer(UnivCourseExamAnswerVO vo);

	/**
	 * Returns the number of rows removed.
	 */
	int deleteRetry(UnivCourseExamAnswerVO vo);

	int updateTargetSeq(UnivCourseExamAnswerVO vo);
}
