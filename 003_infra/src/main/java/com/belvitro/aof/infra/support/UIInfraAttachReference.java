/*
 * Maps an attach type to its reference: MESSAGE_SEND goes to message, cs_message_send and the
 * message folder, and every other type falls back to member, cs_member and member.
 */
package com.belvitro.aof.infra.support;

import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

import org.springframework.stereotype.Component;

/**
 * INFRA 업무의 첨부 참조 정보 (참조명, 테이블, 저장 폴더)
 */
@Component("UIInfraAttachReference")
public class UIInfraAttachReference implements InfraAttachReference {

	@Override
	public AttachReferenceVO getAttachReference(AttachType attachType) throws Exception {
		switch (attachType) {
		case MESSAGE_SEND:
			return new AttachReferenceVO("message", "cs_message_send", "message");
		default:
			return new AttachReferenceVO("member", "cs_member", "member");
		}
	}
}
