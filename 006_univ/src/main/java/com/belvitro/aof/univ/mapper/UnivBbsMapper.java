package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.board.mapper.BbsMapper;
import com.belvitro.aof.board.vo.BbsVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/** 
 * 대학 강의실 게시판 Mapper
 */
@Mapper("UnivBbsMapper")
public interface UnivBbsMapper extends BbsMapper {
    
    /**
     * 생성된 게시판의 설정정보를 전부 반환
     * 생성된 게시판의 수가 나옴
     * @param boardSeq 게시판순번
     * @return 검색된 목록 수
     */
	public int countListBoardSeq(Long boardSeq);
    
    /**
     * 게시판 삭제
     * @param bbsVO
     * @return
     */
	public int deleteBoardSeq(BbsVO bbsVO);
}
