/*
 * Superclass of the VOs here, carrying who registered and who last updated a row and from which
 * IP. copyAudit lets one VO take over all four audit values of another.
 */
package com.belvitro.aof.infra.vo.base;

import java.io.Serializable;

/**
 * 모든 VO의 공통 감사(등록자/수정자) 정보
 */
public class BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 등록자 순번
	 */
	private Long regMemberSeq;

	/**
	 * 등록자 IP
	 */
	private String regIp;

	/**
	 * 수정자 순번
	 */
	private Long updMemberSeq;

	/**
	 * 수정자 IP
	 */
	private String updIp;

	/**
	 * 등록/수정자 정보를 복사한다.
	 */
	public void copyAudit(BaseVO source) {
		// A null source leaves this object unchanged; otherwise all four values are overwritten,
		// nulls included, so a source without update data clears them here.
		if (source == null) return;
		this.regMemberSeq = source.getRegMemberSeq();
		this.regIp = source.getRegIp();
		this.updMemberSeq = source.getUpdMemberSeq();
		this.updIp = source.getUpdIp();
	}

	public Long getRegMemberSeq() {
		return regMemberSeq;
	}

	public void setRegMemberSeq(Long regMemberSeq) {
		this.regMemberSeq = regMemberSeq;
	}

	public String getRegIp() {
		return regIp;
	}

	public void setRegIp(String regIp) {
		this.regIp = regIp;
	}

	public Long getUpdMemberSeq() {
		return updMemberSeq;
	}

	public void setUpdMemberSeq(Long updMemberSeq) {
		this.updMemberSeq = updMemberSeq;
	}

	public String getUpdIp() {
		return updIp;
	}

	public void setUpdIp(String updIp) {
		this.updIp = updIp;
	}

}
