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
 * Message sending service. sendAlarmMessage takes the receiving member seq as a Long, and the
 * template type, IPs and schedule as strings.
 */
public interface MessageSendService {

	/**
	 * Saves a message together with its attachment, receivers, extra send records, and the address
	 * groups and categories whose members also receive it; members who cannot receive it (no email
	 * or mobile number) are added to failReceiveList.
	 */
	int insertMessageSend(MessageSendVO vo, AttachVO attachVO, List<MessageReceiveVO> messageReceiveList, List<MessageSendVO> messageSendExtList, List<MessageAddressGroupVO> messageAddressGroupList, List<CategoryVO> voCategoryList, List<MemberVO> failReceiveList) throws Exception;

	/**
	 * Same insert with an isRemoteSessionSync flag that, when true, also syncs the receivers'
	 * sessions over RMI; the delete methods below take the same flag.
	 */
	int insertMessageSend(MessageSendVO vo, AttachVO attachVO, List<MessageReceiveVO> messageReceiveList, List<MessageSendVO> messageSendExtList, List<MessageAddressGroupVO> messageAddressGroupList, List<CategoryVO> voCategoryList, List<MemberVO> failReceiveList, Boolean isRemoteSessionSync) throws Exception;

	int deleteMessageSend(MessageSendVO vo) throws Exception;
	
	int deleteMessageSend(MessageSendVO vo, Boolean isRemoteSessionSync) throws Exception;

	int deletelistMessageSend(List<MessageSendVO> voList) throws Exception;
	
	int deletelistMessageSend(List<MessageSendVO> voList, Boolean isRemoteSessionSync) throws Exception;

	ResultSet getDetail(MessageSendVO vo) throws Exception;

	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

	int countList(SearchConditionVO vo) throws Exception;

	/**
	 * 알림메세지정보를 저장한다.
	 * 
	 * @param memberSeq 알림을 받는 회원일련번호
	 * @param templateTypeCd 알림 템플릿 유형코드
	 * @param regIp 등록자IP
	 * @param updIp 수정자IP
	 * @param sendScheduleCd 발송예약구분코드
	 * @param schduleDtime 예약발송일시 (null이면 설정하지 않음)
	 * @return int
	 * @throws Exception
	 */
	int sendAlarmMessage(Long memberSeq, String templateTypeCd, String regIp, String updIp,
			String sendScheduleCd, String schduleDtime) throws Exception;
}
