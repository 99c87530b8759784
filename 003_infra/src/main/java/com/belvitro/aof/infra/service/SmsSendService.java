package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageSendVO;

import java.util.List;

/**
 * Sends one message, with its attachment info, to every member in the receiver list and returns an
 * int result.
 */
public interface SmsSendService {
	
	/**
	 * 지정한 수신인에게 SMS를 발송한다.
	 * @param messageSendVO 발송할 메세지 정보
	 * @param attachVO 첨부파일 정보
	 * @param receiverMemberList 수신자 회원 목록
	 * @return 발송 결과
	 * @throws Exception
	 */
	public int send(MessageSendVO messageSendVO, AttachVO attachVO, List<MemberVO> receiverMemberList) throws Exception;

}
