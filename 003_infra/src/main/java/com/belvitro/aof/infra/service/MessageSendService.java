package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageAddressGroupVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * Message sending service. sendAlarmMessage takes sender and receiver IDs as strings, while sendId
 * is a Long.
 */
public interface MessageSendService {

	/**
	 * Saves a message together with its attachment, receivers, extra send records, address groups,
	 * and the groups and members allowed to download files.
	 */
	int insertMessageSend(MessageSendVO vo, AttachVO attachVO, List<MessageReceiveVO> messageReceiveList, List<MessageSendVO> messageSendExtList, List<MessageAddressGroupVO> messageAddressGroupList, List<CategoryVO> fileDownloadPermitGroupList, List<MemberVO> fileDownloadPermitMemberList) throws Exception;

	/**
	 * Same insert with a firstEdit flag; the delete methods below take the same flag.
	 */
	int insertMessageSend(MessageSendVO vo, AttachVO attachVO, List<MessageReceiveVO> messageReceiveList, List<MessageSendVO> messageSendExtList, List<MessageAddressGroupVO> messageAddressGroupList, List<CategoryVO> fileDownloadPermitGroupList, List<MemberVO> fileDownloadPermitMemberList, Boolean firstEdit) throws Exception;

	int deleteMessageSend(MessageSendVO vo) throws Exception;
	
	int deleteMessageSend(MessageSendVO vo, Boolean firstEdit) throws Exception;

	int deletelistMessageSend(List<MessageSendVO> voList) throws Exception;
	
	int deletelistMessageSend(List<MessageSendVO> voList, Boolean firstEdit) throws Exception;

	ResultSet getDetail(MessageSendVO vo) throws Exception;

	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

	int countList(SearchConditionVO vo) throws Exception;

	/**
	 * 알림메세지정보를 저장한다.
	 * 
	 * @param sendId 전송ID
	 * @param usageType 사용구분
	 * @param usageId 사용관리ID
	 * @param usageDetail 사용내역
	 * @param senderId 송신자ID
	 * @param receiverId 수신자ID
	 * @return int
	 * @throws Exception
	 */
	int sendAlarmMessage(Long sendId, String usageType, String usageId, String usageDetail,
			String senderId, String receiverId) throws Exception;
}
