package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

public interface MessageReceiveService {

	int deleteMessageReceive(MessageReceiveVO vo) throws Exception;

	int deletelistMessageReceive(List<MessageReceiveVO> voList) throws Exception;

	ResultSet getDetail(MessageReceiveVO vo) throws Exception;

	/**
	 * Overload that adds an isRemoteSessionSync flag to the detail lookup: when true, the session sync
	 * after marking the message read also runs over RMI. The one-argument form passes false.
	 */
	ResultSet getDetail(MessageReceiveVO vo, Boolean isRemoteSessionSync) throws Exception;
	
	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

	int countList(SearchConditionVO vo) throws Exception;
	
	/**
	 * The unread count takes the same SearchConditionVO as getList and countList.
	 */
	int getCountUnread(SearchConditionVO vo) throws Exception;
	
	/**
	 * 입력한 전송아이디(소스 서버)기준의 수신받은 메시지 목록 조회
	 * 
	 * @param vo input parameter
	 * @return List<ResultSet>
	 * @throws Exception
	 */
	List<ResultSet> getListByReceive(SearchConditionVO vo) throws Exception;
	
	int updateMessageReceiveType(MessageReceiveVO vo) throws Exception;
}
