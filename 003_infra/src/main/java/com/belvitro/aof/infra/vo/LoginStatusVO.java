/*
 * Holds a member sequence, a site string, a session id and a deleteYn marker for one login entry,
 * as mutable properties with plain accessors. No method compares session ids or sets deleteYn on
 * its own.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LoginStatusVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 멤버순번
	 */
	private Long memberSeq;
	
	/**
	 * 사이트
	 */
	private String site;
	
	/**
	 * 세션아이디
	 */
	private String sessionId;

	/**
	 * 삭제여부 (Y면 동시접속 제한으로 밀려난 세션)
	 */
	private String deleteYn;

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

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getDeleteYn() {
		return deleteYn;
	}

	/**
	 * Accepts any String, including null; nothing here limits it to the Y value the field comment
	 * mentions.
	 */
	public void setDeleteYn(String deleteYn) {
		this.deleteYn = deleteYn;
	}

}
