package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.board.mapper.BoardMapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import org.apache.ibatis.annotations.Param;

/**
 * 게시판 Mapper
 */
@Mapper("UnivBoardMapper")
public interface UnivBoardMapper extends BoardMapper {

	/**
	 * 참조 타입, 시퀀스로 게시판 시퀀스를 구한다.
	 * 
	 * @param referenceType
	 * @param referenceSeq
	 * @param boardTypeCd
	 * @return
	 */
	public Long getBoardSeqByReference(@Param("referenceType") String referenceType, @Param("referenceSeq") Long referenceSeq, @Param("boardTypeCd") String boardTypeCd);
}
