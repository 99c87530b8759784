/*
 * Holds a device row's sequence, owning member sequence, device id, vendor and device type strings
 * and the registering member id, as mutable properties with plain accessors that do no validation.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

public class DeviceVO extends BaseVO {

	/**
	 * The class does not list Serializable itself, so this constant only takes effect if BaseVO is
	 * Serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 기기순번
	 */
	private Long deviceSeq;
	
	/**
	 * 멤버순번
	 */
	private Long memberSeq;
	
	/**
	 * 기기아이디
	 */
	private String deviceId;
	
	/**
	 * 기기업체 유형
	 */
	private String deviceVendorType;
	
	/**
	 * 기기유형
	 */
	private String deviceType;
	
	/**
	 * 등록사용자 아이디
	 */
	private String regMemberId;

	public Long getDeviceSeq() {
		return deviceSeq;
	}

	public void setDeviceSeq(Long deviceSeq) {
		this.deviceSeq = deviceSeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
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

	/**
	 * A String id kept separately from the Long memberSeq; nothing links or checks the two against
	 * each other.
	 */
	public String getRegMemberId() {
		return regMemberId;
	}

	public void setRegMemberId(String regMemberId) {
		this.regMemberId = regMemberId;
	}
	
	
}
