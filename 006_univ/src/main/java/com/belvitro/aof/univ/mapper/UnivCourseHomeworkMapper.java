/*
 * Adds to ToolHomeworkMapper a copy-source query that returns homework VOs and a basic homework
 * deletion, both filtered by a UnivCourseHomeworkVO.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolHomeworkMapper;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseHomeworkMapper")
public interface UnivCourseHomeworkMapper extends ToolHomeworkMapper {

	/**
	 * Returns typed UnivCourseHomeworkVO objects rather than ResultSet rows.
	 */
	List<UnivCourseHomeworkVO> getListCopyBasicHomework(UnivCourseHomeworkVO vo);

	/**
	 * 기본과제 삭제
	 * @param vo
	 * @return
	 */
	int deleteBasicHomework(UnivCourseHomeworkVO vo);
}
