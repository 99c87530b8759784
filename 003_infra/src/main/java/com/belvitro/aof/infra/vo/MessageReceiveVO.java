/*
 * Holds one receive row for a sent message: its own sequence, the send-row sequence it points to,
 * the receiving member, a read time, a receive type code, an address group, reference info and a
 * readCount, as mutable properties with plain accessors. No method derives readCount or readDtime
 * from the other.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class MessageReceiveVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 메시지 수신 순번
	 */
	private Long messageReceiveSeq;
	
	/**
	 * 메시지 발신 순번
	 */
	private Long messageSendSeq;
	
	/**
	 * 수신 멤버 순번
	 */
	private Long receiveMemberSeq;
	
	/**
	 * 읽은 일시
	 */
	private String readDtime;
	
	/**
	 * 수신 유형 코드
	 */
	private String receiveTypeCd;
	
	/**
	 * 주소록 그룹 순번
	 */
	private Long addressGroupSeq;
	
	/**
	 * 참조 정보
	 */
	private String referenceInfo;

	/**
	 * 읽은 수
	 */
	private Long readCount;
	
	public Long getMessageReceiveSeq() {
		return messageReceiveSeq;
	}

	public void setMessageReceiveSeq(Long messageReceiveSeq) {
		this.messageReceiveSeq = messageReceiveSeq;
	}

	public Long getMessageSendSeq() {
		return messageSendSeq;
	}

	public void setMessageSendSeq(Long messageSendSeq) {
		this.messageSendSeq = messageSendSeq;
	}

	public Long getReceiveMemberSeq() {
		return receiveMemberSeq;
	}

	public void setReceiveMemberSeq(Long receiveMemberSeq) {
		this.receiveMemberSeq = receiveMemberSeq;
	}

	public String getReadDtime() {
		return readDtime;
	}

	/**
	 * Kept as an unparsed String and independent of readCount: setting a read time does not change
	 * the count, and changing the count does not set a read time.
	 */
	public void setReadDtime(String readDtime) {
		this.readDtime = readDtime;
	}

	public String getReceiveTypeCd() {
		return receiveTypeCd;
	}

	public void setReceiveTypeCd(String receiveTypeCd) {
		this.receiveTypeCd = receiveTypeCd;
	}

	/**
	 * The same-named Long appears on MessageAddressVO and MessageAddressGroupVO, so the three can
	 * be matched by equal values; nothing here checks that the group exists.
	 */
	public Long getAddressGroupSeq() {
		return addressGroupSeq;
	}

	public void setAddressGroupSeq(Long addressGroupSeq) {
		this.addressGroupSeq = addressGroupSeq;
	}
	
	public String getReferenceInfo() {
		return referenceInfo;
	}

	public void setReferenceInfo(String referenceInfo) {
		this.referenceInfo = referenceInfo;
	}
	
	public Long getReadCount() {
		return readCount;
	}
	
	public void setReadCount(Long readCount) {
		this.readCount = readCount;
	}
}
