/*
 * Holds one member's vote on a comment. The commentSeq and memberSeq pair is what the comment
 * service checks for an earlier vote, and agreeYn is a string flag. Its setters store values
 * without any checks.
 */
package com.belvitro.aof.board.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class CommentAgreeVO extends BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long   commentSeq;
	private Long   memberSeq;
	private String agreeYn;

	public CommentAgreeVO() {

	}

	public Long getCommentSeq() {
		return commentSeq;
	}
	public void setCommentSeq(Long commentSeq) {
		this.commentSeq = commentSeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}
	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	public String getAgreeYn() {
		return agreeYn;
	}
	public void setAgreeYn(String agreeYn) {
		this.agreeYn = agreeYn;
	}
}
