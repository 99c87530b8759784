package com.belvitro.aof.board.mapper;

import com.belvitro.aof.board.vo.BbsSeqVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/**
 * insert must set bbsSeq on the VO it is given, because BbsServiceImpl reads it back afterwards.
 */
@Mapper("BbsSeqMapper")
public interface BbsSeqMapper {

    /**
     * 게시판 순번 등록
     * 
     * @param BbsSeqVO.
     * 
     * @return 등록한 게시판 순번 수
     */
    public int insert(BbsSeqVO vo);

    /**
     * 게시글의 참조 타입 가져오기
     * 
     * @param bbsSeq
     * 
     * @return 게시글의 참조 타입코드
     */
    public String getBoardReferenceType(Long bbsSeq);
}
