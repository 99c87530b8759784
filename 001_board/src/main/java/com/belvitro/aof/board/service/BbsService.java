package com.belvitro.aof.board.service;

import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * insertBbs and updateBbs take an AttachVO together with the post so its files are stored against
 * the post's bbsSeq. deletelistBbs returns the rows deleted, summed over the list. getList and
 * getListReply return a Paginate that carries the total, while countList and countListReply return
 * only the count.
 */
public interface BbsService {

    /**
     * 게시글 등록
     * 
     * @param BbsVO
     * 
     * @return 등록한 게시글 수
     */
    public int insertBbs(BbsVO vo, AttachVO voAttach) throws Exception;

    /**
     * 게시글 수정
     * 
     * @param BbsVO
     * 
     * @return 수정한 게시글 수
     */
    public int updateBbs(BbsVO vo, AttachVO voAttach) throws Exception;

    /**
     * 게시글 조회수 수정
     * 
     * @param BbsVO
     * 
     * @return 조회수 증가한 게시글 수
     */
    public int updateBbsViewCount(BbsVO vo) throws Exception;

    /**
     * 게시글 삭제
     * 
     * @param BbsVO
     * 
     * @return 삭제한 게시글 수
     */
    public int deleteBbs(BbsVO vo) throws Exception;

    /**
     * 게시글 삭제-멀티
     * 
     * @param List<BbsVO>
     * 
     * @return 삭제한 게시글 수
     */
    public int deletelistBbs(List<BbsVO> voList) throws Exception;

    /**
     * 게시글 상세 조회
     * 
     * @param BbsVO
     * 
     * @return 게시글 상세 정보
     */
    public ResultSet getDetail(BbsVO vo) throws Exception;

    /**
     * 게시글 전체 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 게시글 목록
     */
    public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

    /**
     * 게시글 전체 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 게시글 개수
     */
    public int countList(SearchConditionVO vo) throws Exception;

    /**
     * 답변글목록 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 답변글 목록 정보
     */
    public Paginate<ResultSet> getListReply(SearchConditionVO vo) throws Exception;

    /**
     * 답변글 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 답변글 개수
     */
    public int countListReply(SearchConditionVO vo) throws Exception;

    /**
     * 항상 상단의 게시글 목록
     * 
     * @param boardSeq
     * 
     * @return 항상 상단의 게시글 목록
     */
    public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception;
    
    /**
     * 마이페이지 모든 대장 리스트
     * 
     * @param SearchConditionVO
     * 
     * @return 게시물 리스트
     */
    public List<ResultSet> getMyPageList(SearchConditionVO vo) throws Exception;
}
