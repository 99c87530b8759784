package com.belvitro.aof.board.mapper;

import com.belvitro.aof.board.vo.CommentVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * updateAgreeCount and updateDisagreeCount take the voted commentSeq and raise that comment's
 * counters. updateCommentCount takes the whole CommentVO.
 * The int results are affected row counts, so 0 means no row matched.
 */
@Mapper("CommentMapper")
public interface CommentMapper {

    /**
     * 댓글 등록
     * 
     * @param CommentVO.
     * 
     * @return 등록한 댓글 수
     */
    public int insert(CommentVO vo);

    /**
     * 댓글 수정
     * 
     * @param CommentVO.
     * 
     * @return 수정한 댓글 수
     */
    public int update(CommentVO vo);

    /**
     * 댓글 좋아요 등록 시 댓글 좋아요 증가
     * 
     * @param commentSeq
     * 
     * @return 수정한 댓글 수
     */
    public int updateAgreeCount(Long commentSeq);

    /**
     * 댓글 싫어요 등록 시 댓글 싫어요 증가
     * 
     * @param commentSeq
     * 
     * @return 수정한 댓글 수
     */
    public int updateDisagreeCount(Long commentSeq);

    /**
     * 댓글 등록 insert시 BBS 댓글 수 증가
     * 
     * @param commentVO
     * 
     * @return 수정한 bbs 수
     */
    public int updateCommentCount(CommentVO vo);

    /**
     * 댓글 삭제
     * 
     * @param CommentVO.
     * 
     * @return 삭제한 댓글 수
     */
    public int delete(CommentVO vo);

    /**
     * 댓글 상세 조회
     * 
     * @param commentSeq
     * 
     * @return 댓글 상세 정보
     */
    public ResultSet getDetail(Long commentSeq);

    /**
     * 댓글 전체 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 댓글 목록
     */
    public List<ResultSet> getList(SearchConditionVO vo);

    /**
     * 댓글 전체 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 댓글 개수
     */
    public int countList(SearchConditionVO vo);
}
