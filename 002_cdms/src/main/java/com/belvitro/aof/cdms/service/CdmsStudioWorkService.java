package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsStudioWorkVO;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

/**
 * 스튜디오작업
 */
public interface CdmsStudioWorkService {

	/**
	 * 스튜디오작업을 첨부파일과 함께 등록한다.
	 */
	public int insertStudioWork(CdmsStudioWorkVO studioWork, AttachVO attach) throws Exception;

	/**
	 * 스튜디오작업을 첨부파일과 함께 변경한다.
	 */
	public int updateStudioWork(CdmsStudioWorkVO studioWork, AttachVO attach) throws Exception;

	/**
	 * 스튜디오작업을 취소하고 메시지를 보낸다.
	 */
	public int updateCancelStudioWork(CdmsStudioWorkVO studioWork, 
			MessageSendVO messageSend, MessageReceiveVO messageReceive) throws Exception;

	/**
	 * 스튜디오작업의 결과를 첨부파일과 함께 등록한다.
	 */
	public int updateResultStudioWork(CdmsStudioWorkVO studioWork, AttachVO attach) throws Exception;

	/**
	 * 스튜디오작업을 삭제한다.
	 */
	public int deleteStudioWork(CdmsStudioWorkVO studioWork) throws Exception;

	/**
	 * 스튜디오작업을 상세검색한다.
	 */
	public ResultSet getDetail(CdmsStudioWorkVO studioWork) throws Exception;

	/**
	 * 스튜디오작업의 목록을 검색한다.
	 */
	public Paginate<ResultSet> getList(SearchConditionVO svo) throws Exception;

	/**
	 * 스튜디오작업의 목록수를 검색한다.
	 */
	public int countList(SearchConditionVO svo) throws Exception;

}
