package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsBbsVO;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 게시판관리
 */
public interface CdmsBbsService {
	
	/**
	 * 게시판관리를 등록한다.
	 */
	public int insertBbs(CdmsBbsVO bbs, AttachVO attach) throws Exception;
	
	/**
	 * 게시판관리를 변경한다.
	 */
	public int updateBbs(CdmsBbsVO bbs, AttachVO attach) throws Exception;
	
	/**
	 * 게시판관리 조회수를 변경한다.
	 */
	public int updateBbsViewCount(CdmsBbsVO bbs) throws Exception;
	
	/**
	 * 게시판관리를 삭제한다.
	 */
	public int deleteBbs(CdmsBbsVO bbs) throws Exception;
	
	/**
	 * 게시판관리 다중 삭제한다.
	 */
	public int deletelistBbs(List<CdmsBbsVO> bbsList) throws Exception;

	/**
	 * 게시판관리 상세조회한다.
	 */
	public ResultSet getDetail(CdmsBbsVO bbs) throws Exception;

	/**
	 * 게시판관리의 목록을 검색한다.
	 */
	public Paginate<ResultSet> getList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 게시판관리의 목록수를 검색한다.
	 */
	public int countList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 게시판 답변의 목록을 검색한다.
	 */
	public Paginate<ResultSet> getListReply(SearchConditionVO svo) throws Exception;
	
	/**
	 * 게시판 답변의 목록수를 검색한다.
	 */
	public int countListReply(SearchConditionVO svo) throws Exception;
	
	/**
	 * 항상 상위에 표시할 목록을 검색한다.
	 */
	public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception;
	
}
