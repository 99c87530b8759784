package com.belvitro.aof.board.mapper;

import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("BoardMapper")
public interface BoardMapper {

    /**
     * 게시판 등록
     * 
     * @param BoardVO.
     * 
     * @return 등록한 게시판 수
     */
    public int insert(BoardVO vo);

    /**
     * 게시판 복사
     * 
     * @param 복사할 BoardVO.
     * 
     * @return 복사한 게시판 수
     */
    public int insertCopy(BoardVO vo);

    /**
     * 게시판 수정
     * 
     * @param BoardVO.
     * 
     * @return 수정한 게시판 수
     */
    public int update(BoardVO vo);

    /**
     * 게시판 삭제
     * 
     * @param BoardVO
     * 
     * @return 삭제한 게시판 수
     */
    public int delete(BoardVO vo);

    /**
     * 게시판 상세 조회 (type : BoardVO)
     * 
     * @param boardSeq
     * 
     * @return 게시판 상세 정보
     */
    public BoardVO getDetailVO(Long boardSeq);

    /**
     * 게시판 상세 조회 (type :ResultSet)
     * 
     * @param boardSeq
     * 
     * @return 게시판 상세 정보
     */
    public ResultSet getDetail(Long boardSeq);

    /**
     * 게시판 상세 조회 - 참조타입, 참조번호, 게시판구분 코드로 조회
     * 
     * @param refType, refSeq, boardTypeCd
     * 
     * @return 게시판 상세 정보
     */
    public ResultSet getDetailByReference(@Param(value = "referenceType") String referenceType,
        @Param(value = "referenceSeq") Long referenceSeq, @Param(value = "boardTypeCd") String boardTypeCd);

    /**
     * 게시판 전체 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 게시판 목록
     */
    public List<ResultSet> getList(SearchConditionVO vo);

    /**
     * 게시판 전체 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 게시판 개수
     */
    public int countList(SearchConditionVO vo);

    /**
     * 게시판 조회 - 참조타입, 참조번호로 게시판 목록 조회
     * 
     * @param refType, refSeq
     * 
     * @return 게시판 목록 목록
     */
    public List<ResultSet> getListByReference(@Param(value = "referenceType") String referenceType,
        @Param(value = "referenceSeq") Long referenceSeq);

    /**
     * 새로운 게시글이 있는 게시판 목록
     * 
     * @param SearchConditionVO
     * 
     * @return 새 게시글이 미확인인 게시판 목록
     */
    public List<ResultSet> getNewsCount(SearchConditionVO vo);
}
