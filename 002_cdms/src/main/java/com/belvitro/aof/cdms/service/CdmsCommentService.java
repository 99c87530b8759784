package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

/**
 * 의견관리
 */
public interface CdmsCommentService {
	
	/**
	 * 의견관리를 등록한다.
	 */
	public int insertComment(CdmsCommentVO comment) throws Exception;
	
	/**
	 * 의견관리를 변경한다.
	 */
	public int updateComment(CdmsCommentVO comment) throws Exception;
	
	/**
	 * 의견관리를 삭제한다.
	 */
	public int deleteComment(CdmsCommentVO comment) throws Exception;

	/**
	 * 의견관리를 상세조회한다.
	 */
	public ResultSet getDetail(CdmsCommentVO comment) throws Exception;

	/**
	 * 의견관리의 목록을 검색한다.
	 */
	public Paginate<ResultSet> getList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 의견관리의 목록수를 검색한다.
	 */
	public int countList(SearchConditionVO svo) throws Exception;
	
	/**
	 * 의견관리의 결재선의 목록을 검색한다.
	 */
	public Paginate<ResultSet> getListProcess(SearchConditionVO svo) throws Exception;
	
	/**
	 * 의견관리의 결재선의 목록수를 검색한다.
	 */
	public int countListProcess(SearchConditionVO svo) throws Exception;

}
