/*
 * Holds one push message record as a mutable bean whose setters store values unchecked, with no
 * conversion or defaults, so any value, null included, comes back exactly as set. The send and
 * schedule times and the type, status and device fields are all plain Strings, so their format is
 * whatever the writer chose. Anything else on a record comes from BaseVO.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

/**
 * PushMessageTargetVO
 */
public class PushMessageTargetVO extends BaseVO {
	/**
	 * Pinned version id for Java serialization, so adding or removing members does not change the
	 * id; keep it unless old serialized forms must be rejected.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * A Long wrapper, so an unset id stays null rather than 0, and callers must check for null
	 * before unboxing.
	 */
	private Long pushMessageTargetSeq;
	/**
	 * Kept as text with no parsing, so comparing or sorting these values only works if every
	 * writer uses the same fixed-width format.
	 */
	private String pushSendDtime;
	private String scheduleDtime;
	private Long memberSeq;
	private String pushMessage;
	private String deviceVendorType;
	private String deviceType;
	private String pushMessageType;
	private String pushSendStatus;
	private String deviceId;
	private String containerId;
	private String pushTitle;
	
	public Long getPushMessageTargetSeq() {
		return pushMessageTargetSeq;
	}
	public void setPushMessageTargetSeq(Long pushMessageTargetSeq) {
		this.pushMessageTargetSeq = pushMessageTargetSeq;
	}
	public String getPushSendDtime() {
		return pushSendDtime;
	}
	public void setPushSendDtime(String pushSendDtime) {
		this.pushSendDtime = pushSendDtime;
	}
	public String getScheduleDtime() {
		return scheduleDtime;
	}
	public void setScheduleDtime(String scheduleDtime) {
		this.scheduleDtime = scheduleDtime;
	}
	public Long getMemberSeq() {
		return memberSeq;
	}
	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}
	public String getPushMessage() {
		return pushMessage;
	}
	public void setPushMessage(String pushMessage) {
		this.pushMessage = pushMessage;
	}
	public String getDeviceVendorType() {
		return deviceVendorType;
	}
	public void setDeviceVendorType(String deviceVendorType) {
		this.deviceVendorType = deviceVendorType;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public String getPushMessageType() {
		return pushMessageType;
	}
	public void setPushMessageType(String pushMessageType) {
		this.pushMessageType = pushMessageType;
	}
	public String getPushSendStatus() {
		return pushSendStatus;
	}
	public void setPushSendStatus(String pushSendStatus) {
		this.pushSendStatus = pushSendStatus;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public String getContainerId() {
		return containerId;
	}
	public void setContainerId(String containerId) {
		this.containerId = containerId;
	}
	public String getPushTitle() {
		return pushTitle;
	}
	public void setPushTitle(String pushTitle) {
		this.pushTitle = pushTitle;
	}
}
