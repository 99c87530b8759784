package com.belvitro.aof.board.service;

import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * updatelistBoard and deletelistBoard return the row counts summed over the list.
 * getDetailByReference and getListByReference need every argument to be non-empty; the
 * implementation throws DATA_REQUIRED naming the first empty one.
 */
public interface BoardService {

    /**
     * 게시판 등록
     * 
     * @param BoardVO
     * 
     * @return 등록한 게시판 수
     */
    public int insertBoard(BoardVO vo) throws Exception;

    /**
     * 게시판 수정
     * 
     * @param BoardVO
     * 
     * @return 수정한 게시판 수
     */
    public int updateBoard(BoardVO vo) throws Exception;

    /**
     * 게시판 수정-멀티
     * 
     * @param List<BoardVO>
     * 
     * @return 수정한 게시판 수
     */
    public int updatelistBoard(List<BoardVO> voList) throws Exception;

    /**
     * 게시판 삭제
     * 
     * @param BoardVO
     * 
     * @return 삭제한 게시판 수
     */
    public int deleteBoard(BoardVO vo) throws Exception;

    /**
     * 게시판 삭제-멀티
     * 
     * @param List<BoardVO>
     * 
     * @return 삭제한 게시판 수
     */
    public int deletelistBoard(List<BoardVO> voList) throws Exception;

    /**
     * 게시판 상세 조회
     * 
     * @param BoardVO
     * 
     * @return 게시판 상세 정보
     */
    public ResultSet getDetail(BoardVO vo) throws Exception;

    /**
     * 게시판 상세 조회 - 참조타입, 참조번호, 게시판구분 코드로 조회
     * 
     * @param refType, refSeq, boardTypeCd
     * 
     * @return 게시판 상세 정보
     */
    public ResultSet getDetailByReference(String referenceType, Long referenceSeq, String boardTypeCd) throws Exception;

    /**
     * 게시판 전체 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 게시판 목록
     */
    public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

    /**
     * 게시판 전체 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 게시판 개수
     */
    public int countList(SearchConditionVO vo) throws Exception;

    /**
     * 게시판 조회 - 참조타입, 참조번호로 게시판 목록 조회
     * 
     * @param refType, refSeq
     * 
     * @return 게시판 목록 목록
     */
    public List<ResultSet> getListByReference(String referenceType, Long referenceSeq) throws Exception;

    /**
     * 새로운 게시글이 있는 게시판 목록
     * 
     * @param SearchConditionVO
     * 
     * @return 새 게시글이 미확인인 게시판 목록
     */
    public List<ResultSet> getNewsCount(SearchConditionVO vo) throws Exception;
}
