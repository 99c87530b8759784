package com.belvitro.aof.board.mapper;

import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * Bean name "BbsMapper" is the name BbsServiceImpl injects by, so changing it breaks that
 * injection. The int results of insert, update, delete and updateViewCount are row counts, and the
 * service returns them unchanged. updateViewCount and getDetail take a bare bbsSeq, which the
 * service rejects when empty before calling. Some my-page methods declare throws Exception and
 * others do not, so only callers of those need to handle it.
 */
@Mapper("BbsMapper")
public interface BbsMapper {

    /**
     * 게시글 등록
     * 
     * @param BbsVO.
     * 
     * @return 등록한 게시글 수
     */
    public int insert(BbsVO vo);

    /**
     * 게시글 수정
     * 
     * @param BbsVO.
     * 
     * @return 수정한 게시글 수
     */
    public int update(BbsVO vo);

    /**
     * 게시글 조회수 수정
     * 
     * @param bbsSeq
     * 
     * @return 조회수 증가한 게시글 수
     */
    public int updateViewCount(Long bbsSeq);

    /**
     * 게시글 삭제
     * 
     * @param BbsVO.
     * 
     * @return 삭제한 게시글 수
     */
    public int delete(BbsVO vo);

    /**
     * 게시글 상세 조회
     * 
     * @param bbsSeq
     * 
     * @return 게시글 상세 정보
     */
    public ResultSet getDetail(Long bbsSeq);

    /**
     * 게시글 전체 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 게시글 목록
     */
    public List<ResultSet> getList(SearchConditionVO vo);

    /**
     * 게시글 전체 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 게시글 개수
     */
    public int countList(SearchConditionVO vo);

    /**
     * 답변글목록 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 답변글 목록 정보
     */
    public List<ResultSet> getListReply(SearchConditionVO vo);

    /**
     * 답변글 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 답변글 개수
     */
    public int countListReply(SearchConditionVO vo);

    /**
     * 항상 상단의 게시글 목록
     * 
     * @param boardSeq
     * 
     * @return 항상 상단의 게시글 목록
     */
    public List<ResultSet> getListAlwaysTop(Long boardSeq);
    
    /**
     * 마이페이지 모든 대장 리스트
     * 
     * @param SearchConditionVO
     * 
     * @return 게시물 리스트
     */
    public List<ResultSet> getMyPageList(SearchConditionVO vo);
    
    
    /**
     * 마이페이지 대장 리스트 상단
     * 
     * @param SearchConditionVO
     * 
     * @return 게시물 리스트
     */
    public List<ResultSet> getMyPageBbsAlwaysTopList(SearchConditionVO vo) throws Exception;


    /**
     * 마이페이지 대장 리스트
     * 
     * @param SearchConditionVO
     * 
     * @return 게시물 리스트
     */
    public List<ResultSet> getMyPageBbsList(SearchConditionVO vo) throws Exception;


    /**
     * 마이페이지 대장 게시물 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 개수
     */
    public int countMypageBbsList(SearchConditionVO vo);


    /**
     * 마이페이지 대장 게시글 보기
     * 
     * @param bbsSeq
     * 
     * @return 게시글
     */
    public ResultSet getMyPageBbsDetail(Long bbsSeq);


    /**
     * 마이페이지 수강활동게시글 정보
     * 
     * @param bbsSeq
     * 
     * @return 활동게시글정보 리스트
     */
    public List<ResultSet> getMyPageCourseActiveBbsList(Long bbsSeq) throws Exception;


    /**
     * 마이페이지 수강활동게시글 정보 삭제
     * 
     * @param memberSeq
     * 
     * @return 삭제한 활동게시글 수
     */
    public int dropMyPageCourseActiveBbs(Long memberSeq) throws Exception;
}
