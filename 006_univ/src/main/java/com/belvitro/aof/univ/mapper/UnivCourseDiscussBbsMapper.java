package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.board.mapper.BbsMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import org.apache.ibatis.annotations.Param;

@Mapper("UnivCourseDiscussBbsMapper")
public interface UnivCourseDiscussBbsMapper extends BbsMapper {

	/**
	 * 설    명 : 팝업속성 게시물 제거
	 * @param boardSeq, bbsSeq
	 * @return
	 */
	int updateResetPopupYn(@Param("boardSeq") Long boardSeq, @Param("bbsSeq") Long bbsSeq);
}
