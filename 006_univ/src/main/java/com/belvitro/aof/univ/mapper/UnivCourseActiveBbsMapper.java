package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.board.mapper.BbsMapper;
import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 
 * 강의실공지사항 답글모듈
 */
@Mapper("UnivCourseActiveBbsMapper")
public interface UnivCourseActiveBbsMapper extends BbsMapper {
    
    /**
     * 강의실 공지사항 팝업여부 초기화
     * @param boardSeq 게시판순번
     * @param bbsSeq 게시글순번
     */
    public int updateResetPopupYn(@Param("boardSeq") Long boardSeq, @Param("bbsSeq") Long bbsSeq);
    
    /**
     * 강의실별 항상 TOP 설정된 게시물 조회
     * @param searchCond 검색조건
     * @return
     */
    public List<ResultSet> getListCourseAlwaysTop(SearchConditionVO searchCond);
    
    /**
     * 강의실별 공지사항 상세조회
     * @param bbs 게시글정보
     * @return
     */
    public ResultSet getDetailCourseBbs(BbsVO bbs);
    
    /**
     * 공지사항 복제할 대상 공지사항 목록 조회
     * @param univCourseActiveBbs
     * @return
     */
    public List<UnivCourseActiveBbsVO> getListCopyBbs(UnivCourseActiveBbsVO univCourseActiveBbs);
    
    /**
     * 공지사항 다중 삭제
     * @param univCourseActiveBbs
     * @return
     */
    public int deleteCourseActiveSeq(UnivCourseActiveBbsVO univCourseActiveBbs);
}
