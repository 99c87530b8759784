package com.belvitro.aof.board.mapper;

import com.belvitro.aof.board.vo.CommentAgreeVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import org.apache.ibatis.annotations.Param;

@Mapper("CommentAgreeMapper")
public interface CommentAgreeMapper {

    /**
     * 댓글 좋아요 등록
     * 
     * @param CommentAgreeVO.
     * 
     * @return 등록한 댓글 좋아요 수
     */
    public int insert(CommentAgreeVO vo);

    /**
     * 댓글 좋아요 회원 존재여부 카운트
     * 
     * @param commentSeq
     * @param memberSeq
     * 
     * @return 등록된 회원 카운트
     */
    public int countCommentAgree(@Param(value = "commentSeq") Long commentSeq,
        @Param(value = "memberSeq") Long memberSeq);
}
