package com.belvitro.aof.infra.support;

import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

/*
 * INFRA 업무와 ATTACH 업무의 연계 인터페이스 정의
 */
public interface InfraAttachReference {
	/*
	 * 업무타입
	 */
	public static enum AttachType { 
		MESSAGE_SEND,     //메시지 발송 부가문서
		MEMBER            //사용자 정보 첨부
	}
	
	/**
	 * Implementations resolve one AttachReferenceVO for each AttachType value.
	 */
	public AttachReferenceVO getAttachReference(AttachType attachType) throws Exception;
}
