/*
 * Extends ToolHomeworkAnswerMapper with a single-user answer lookup plus a team project answer
 * count and update, each taking a UnivCourseHomeworkAnswerVO.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.tool.mapper.ToolHomeworkAnswerMapper;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkAnswerVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("UnivCourseHomeworkAnswerMapper")
public interface UnivCourseHomeworkAnswerMapper extends ToolHomeworkAnswerMapper {

	/**
	 * Returns one ResultSet row, or null when no row matches, as MyBatis does for an empty
	 * single-row select.
	 */
	ResultSet getDetailUser(UnivCourseHomeworkAnswerVO vo);

	int countTeamProjectAnswer(UnivCourseHomeworkAnswerVO txVo);

	/**
	 * 과제제출
	 * @param vo
	 * @return 제출된  number
	 */
    int updateTeamProjectAnswer(UnivCourseHomeworkAnswerVO vo);
}
