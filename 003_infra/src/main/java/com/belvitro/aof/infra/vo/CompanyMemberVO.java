/*
 * Pairs a member sequence with a company sequence and a second companySeqOld value, as three
 * mutable Long properties with plain accessors.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class CompanyMemberVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 회사순번
	 */
	private Long companySeq;
	
	/**
	 * 멤버순번
	 */
	private Long memberSeq;
	
	/**
	 * 회사순번(변경전)
	 */
	private Long companySeqOld;

	public Long getCompanySeq() {
		return companySeq;
	}

	public void setCompanySeq(Long companySeq) {
		this.companySeq = companySeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	/**
	 * Independent of companySeq: setting one never touches the other, and both may be null or
	 * equal.
	 */
	public Long getCompanySeqOld() {
		return companySeqOld;
	}

	public void setCompanySeqOld(Long companySeqOld) {
		this.companySeqOld = companySeqOld;
	}
	
}
