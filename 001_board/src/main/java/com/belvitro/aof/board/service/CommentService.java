package com.belvitro.aof.board.service;

import com.belvitro.aof.board.vo.CommentAgreeVO;
import com.belvitro.aof.board.vo.CommentVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

/**
 * updateCommentAgreeCount and updateCommentDisagreeCount take a CommentAgreeVO, while the counters
 * they raise live on the post. getList returns a Paginate that carries the total, and countList
 * returns only the total.
 */
public interface CommentService {

    /**
     * 댓글 등록
     * 
     * @param CommentVO
     * 
     * @return 등록한 댓글 수
     */
    public int insertComment(CommentVO vo) throws Exception;

    /**
     * 댓글 수정
     * 
     * @param CommentVO
     * 
     * @return 수정한 댓글 수
     */
    public int updateComment(CommentVO vo) throws Exception;

    /**
     * 댓글 좋아요 등록 시 BBS 데이터 좋아요 증가
     * 
     * @param CommentAgreeVO
     * 
     * @return 수정한 bbs 수
     */
    public int updateCommentAgreeCount(CommentAgreeVO vo) throws Exception;

    /**
     * 댓글 싫어요 등록 시 BBS 데이터 싫어요 증가
     * 
     * @param CommentAgreeVO
     * 
     * @return 수정한 bbs 수
     */
    public int updateCommentDisagreeCount(CommentAgreeVO vo) throws Exception;

    /**
     * 댓글 삭제
     * 
     * @param CommentVO
     * 
     * @return 삭제한 댓글 수
     */
    public int deleteComment(CommentVO vo) throws Exception;

    /**
     * 댓글 상세 조회
     * 
     * @param CommentVO
     * 
     * @return 댓글 상세 정보
     */
    public ResultSet getDetail(CommentVO vo) throws Exception;

    /**
     * 댓글 전체 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 댓글 목록
     */
    public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

    /**
     * 댓글 전체 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 댓글 개수
     */
    public int countList(SearchConditionVO vo) throws Exception;
}
