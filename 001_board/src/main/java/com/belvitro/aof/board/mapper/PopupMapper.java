package com.belvitro.aof.board.mapper;

import com.belvitro.aof.board.vo.PopupVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * getListToday takes no argument, so which day counts as today is decided without any input from
 * the caller. The other int results are affected row counts.
 */
@Mapper("PopupMapper")
public interface PopupMapper {

    /**
     * 팝업 관리 등록
     * 
     * @param PopupVO.
     * 
     * @return 등록한 팝업 관리 수
     */
    public int insert(PopupVO vo);

    /**
     * 팝업 관리 수정
     * 
     * @param PopupVO.
     * 
     * @return 수정한 팝업 관리 수
     */
    public int update(PopupVO vo);

    /**
     * 팝업 관리 삭제
     * 
     * @param PopupVO.
     * 
     * @return 삭제한 팝업 관리 수
     */
    public int delete(PopupVO vo);

    /**
     * 팝업 관리 상세 조회
     * 
     * @param popupSeq
     * 
     * @return 팝업 관리 상세 정보
     */
    public ResultSet getDetail(Long popupSeq);

    /**
     * 팝업 관리 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 팝업 관리 목록
     */
    public List<ResultSet> getList(SearchConditionVO vo);

    /**
     * 팝업 관리 전체 개수
     * 
     * @param SearchConditionVO
     * 
     * @return 팝업 관리 개수
     */
    public int countList(SearchConditionVO vo);

    /**
     * 팝업 오늘 조회
     * 
     * @return 팝업 목록
     */
    public List<ResultSet> getListToday();
}
