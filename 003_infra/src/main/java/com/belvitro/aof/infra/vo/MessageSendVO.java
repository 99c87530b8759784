/*
 * Holds one sent message: sender, type codes, title and description, reference values, send count,
 * schedule code and time, sender name and a list of AttachVO entries, as mutable properties with
 * plain accessors. messageSendSeq is the same Long that MessageReceiveVO carries, so receive rows
 * can point back to one send row. scheduleDtime and sendScheduleCd are independent fields, and
 * setting one does not change the other.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.List;

public class MessageSendVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 메시지 발신 순번
	 */
	private Long messageSendSeq;
	
	/**
	 * 메시지 유형 코드
	 */
	private String messageTypeCd;
	
	/**
	 * 발신 멤버 순번
	 */
	private Long sendMemberSeq;
	
	/**
	 * 메시지 제목
	 */
	private String messageTitle;
	
	/**
	 * 설명
	 */
	private String description;
	
	/**
	 * 대상 순번
	 */
	private Long referenceSeq;
	
	/**
	 * 대상 정보
	 */
	private String referenceInfo;
	
	/**
	 * 메세지 보낸 수
	 */
	private Long sendCount;
	
	/**
	 * SMS 유형
	 */
	private String smsTypeCd;
	
	/**
	 * 발송 스케쥴 코드
	 */
	private String sendScheduleCd;

	/**
	 * 예약 발송 일시
	 */
	private String scheduleDtime;
	
	/**
	 * 발신 멤버 이름
	 */
	private String sendMemberName;
	
	/**
	 * 첨부 파일 리스트
	 */
	private List<AttachVO> attachList;
	
	public Long getMessageSendSeq() {
		return messageSendSeq;
	}

	public void setMessageSendSeq(Long messageSendSeq) {
		this.messageSendSeq = messageSendSeq;
	}

	public String getMessageTypeCd() {
		return messageTypeCd;
	}

	public void setMessageTypeCd(String messageTypeCd) {
		this.messageTypeCd = messageTypeCd;
	}

	public Long getSendMemberSeq() {
		return sendMemberSeq;
	}

	public void setSendMemberSeq(Long sendMemberSeq) {
		this.sendMemberSeq = sendMemberSeq;
	}

	public String getMessageTitle() {
		return messageTitle;
	}

	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getReferenceSeq() {
		return referenceSeq;
	}

	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}

	public String getReferenceInfo() {
		return referenceInfo;
	}

	public void setReferenceInfo(String referenceInfo) {
		this.referenceInfo = referenceInfo;
	}

	/**
	 * Stored as given; it is not derived from any receive rows.
	 */
	public Long getSendCount() {
		return sendCount;
	}

	public void setSendCount(Long sendCount) {
		this.sendCount = sendCount;
	}

	public String getSmsTypeCd() {
		return smsTypeCd;
	}

	public void setSmsTypeCd(String smsTypeCd) {
		this.smsTypeCd = smsTypeCd;
	}

	public String getSendScheduleCd() {
		return sendScheduleCd;
	}

	public void setSendScheduleCd(String sendScheduleCd) {
		this.sendScheduleCd = sendScheduleCd;
	}

	public String getScheduleDtime() {
		return scheduleDtime;
	}

	public void setScheduleDtime(String scheduleDtime) {
		this.scheduleDtime = scheduleDtime;
	}

	/**
	 * Returns the stored list itself, so adding or removing entries through it changes this
	 * object; it is null until setAttachList is called.
	 */
	public List<AttachVO> getAttachList() {
		return attachList;
	}

	/**
	 * Keeps the caller's list, not a copy. When this object is serialized, the list's own class
	 * must also be serializable, or writing fails with NotSerializableException.
	 */
	public void setAttachList(List<AttachVO> attachList) {
		this.attachList = attachList;
	}

	public String getSendMemberName() {
		return sendMemberName;
	}

	public void setSendMemberName(String sendMemberName) {
		this.sendMemberName = sendMemberName;
	}

}
