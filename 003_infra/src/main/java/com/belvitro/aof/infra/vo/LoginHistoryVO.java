/*
 * Login history row with its own sequence, the member who logged in and the site, over BaseVO's
 * audit fields; it has plain accessors only and no validate overload in InfraValidator.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 로그인 이력
 */
public class LoginHistoryVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 로그인 이력 순번
	 */
	private Long loginHistorySeq;

	/**
	 * 로그인한 회원
	 */
	private Long memberSeq;

	/**
	 * 로그인한 사이트
	 */
	private String site;

	public Long getLoginHistorySeq() {
		return loginHistorySeq;
	}

	public void setLoginHistorySeq(Long loginHistorySeq) {
		this.loginHistorySeq = loginHistorySeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

}
