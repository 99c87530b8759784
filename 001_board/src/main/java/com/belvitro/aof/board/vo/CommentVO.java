package com.belvitro.aof.board.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 댓글. referenceType 은 서비스가 게시글의 게시판에서 읽어 채운다 (댓글수를 고칠 게시글 테이블).
 */
public class CommentVO extends BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 댓글 일련번호 */
	private Long   commentSeq;
	/** 게시글 일련번호 */
	private Long   bbsSeq;
	/** 내용 */
	private String description;
	/** 게시판 참조 타입 */
	private String referenceType;

	public CommentVO() {

	}

	public Long getCommentSeq() {
		return commentSeq;
	}
	public void setCommentSeq(Long commentSeq) {
		this.commentSeq = commentSeq;
	}

	public Long getBbsSeq() {
		return bbsSeq;
	}
	public void setBbsSeq(Long bbsSeq) {
		this.bbsSeq = bbsSeq;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public String getReferenceType() {
		return referenceType;
	}
	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}
}
