/*
 * Links a role group to a member by their two sequences, with BaseVO's audit fields; it has no
 * sequence of its own and does no checks.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 권한그룹 회원 정보
 */
public class RolegroupMemberVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 롤그룹 순번
	 */
	private Long rolegroupSeq;

	/**
	 * 회원 순번
	 */
	private Long memberSeq;

	public Long getRolegroupSeq() {
		return rolegroupSeq;
	}

	public void setRolegroupSeq(Long rolegroupSeq) {
		this.rolegroupSeq = rolegroupSeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

}
