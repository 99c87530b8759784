package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.board.mapper.BbsSeqMapper;
import com.belvitro.aof.board.vo.BbsSeqVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/** 
 * 대학 강의실 게시판 Mapper
 */
@Mapper("UnivBbsSeqMapper")
public interface UnivBbsSeqMapper extends BbsSeqMapper {
    
    /**
     * 게시판 삭제
     * @param bbsSeqVO
     * @return
     */
	public int deleteBoardSeq(BbsSeqVO bbsSeqVO);
}
