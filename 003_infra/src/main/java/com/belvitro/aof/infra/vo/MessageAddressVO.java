/*
 * Links one member sequence to one address group sequence through two mutable Long properties with
 * plain accessors. Either may be null until set, and nothing here checks the pair.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class MessageAddressVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 주소록 그룹 순번
	 */
	private Long addressGroupSeq;
	
	/**
	 * 멤버 순번
	 */
	private Long memberSeq;
	
	public Long getAddressGroupSeq() {
		return addressGroupSeq;
	}

	public void setAddressGroupSeq(Long addressGroupSeq) {
		this.addressGroupSeq = addressGroupSeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}
	
	
	
}
