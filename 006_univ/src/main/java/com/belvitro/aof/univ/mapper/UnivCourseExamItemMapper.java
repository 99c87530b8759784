package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.tool.mapper.ToolExamItemMapper;
import com.belvitro.aof.univ.vo.UnivCourseExamItemVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseExamItemMapper")
public interface UnivCourseExamItemMapper extends ToolExamItemMapper {

	/**
	 * Takes the course master key directly and maps rows into item VOs rather than ResultSet rows.
	 */
	List<UnivCourseExamItemVO> getListSingleAll(Long courseMasterSeq);

	List<UnivCourseExamItemVO> getListRandom(UnivCourseExamItemVO vo);
}
