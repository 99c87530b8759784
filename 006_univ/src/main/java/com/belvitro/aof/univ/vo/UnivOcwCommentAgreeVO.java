/*
 * Records one member's agree or disagree mark on a learner comment, keyed by the comment id and
 * the member id.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UnivOcwCommentAgreeVO extends BaseVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/** 학습자 의견 SEQ */
	private Long ocwCommentSeq;
	
	/** 회원 SEQ */
	private Long memberSeq;

	/** 동의 여부 */
	private String agreeYn;

	public Long getOcwCommentSeq() {
		return ocwCommentSeq;
	}

	public void setOcwCommentSeq(Long ocwCommentSeq) {
		this.ocwCommentSeq = ocwCommentSeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	/**
	 * agreeYn is stored as any string; the totals on UnivOcwCommentVO are separate fields and are
	 * not updated by setting this.
	 */
	public String getAgreeYn() {
		return agreeYn;
	}

	public void setAgreeYn(String agreeYn) {
		this.agreeYn = agreeYn;
	}
}
