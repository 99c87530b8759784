package com.belvitro.aof.board.service;

import com.belvitro.aof.board.vo.PopupVO;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * insertPopup and updatePopup take an AttachVO together with the popup. deletelist removes several
 * popups and returns the count deleted. getListToday takes no condition, unlike getList, which
 * pages by a SearchConditionVO.
 */
public interface PopupService {

    /**
     * 팝업 관리 등록
     * 
     * @param PopupVO
     * 
     * @return 등록한 팝업관리 수
     */
    public int insertPopup(PopupVO vo, AttachVO voAttach) throws Exception;

    /**
     * 팝업 관리 수정
     * 
     * @param PopupVO
     * 
     * @return 수정한 팝업관리 수
     */
    public int updatePopup(PopupVO vo, AttachVO voAttach) throws Exception;

    /**
     * 팝업 관리 삭제
     * 
     * @param PopupVO
     * 
     * @return 삭제한 팝업관리 수
     */
    public int deletePopup(PopupVO vo) throws Exception;

    /**
     * 팝업 관리 삭제 멀티
     * 
     * @param List<PopupVO>
     * 
     * @return 삭제한 팝업관리 수
     */
    public int deletelist(List<PopupVO> voList) throws Exception;

    /**
     * 팝업 관리 상세 조회
     * 
     * @param PopupVO
     * 
     * @return 팝업 관리 상세 정보
     */
    public ResultSet getDetail(PopupVO vo) throws Exception;

    /**
     * 팝업 관리 조회
     * 
     * @param SearchConditionVO
     * 
     * @return 팝업 관리 목록
     */
    public Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

    /**
     * 팝업 목록 오늘 조회
     * 
     * @return 오늘 팝업 목록
     */
    public List<ResultSet> getListToday() throws Exception;
}
