/*
 * Carries one board's settings and, for the copy query, a source and target reference. The service
 * sets boardSeq on this object at insert, and objects holding only boardSeq and sortOrder are
 * accepted by updatelistBoard.
 */
package com.belvitro.aof.board.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 게시판. referenceType/referenceSeq 는 게시판을 가진 대상(-1 은 복사용 템플릿), sourceReferenceSeq/targetReferenceSeq 는 템플릿 복사(insertCopy)에 쓴다.
 */
public class BoardVO extends BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 게시판 일련번호 */
	private Long   boardSeq;
	/** 게시판 구분 코드 */
	private String boardTypeCd;
	/** 게시판 제목 */
	private String boardTitle;
	/** 게시판 설명 */
	private String description;
	/** 참조 타입 */
	private String referenceType;
	/** 참조 일련번호 */
	private Long   referenceSeq;
	/** 사용 여부 */
	private String useYn;
	/** 댓글 사용 여부 */
	private String commentYn;
	/** 비밀글 사용 여부 */
	private String secretYn;
	/** 답변 형태 코드 */
	private String replyTypeCd;
	/** 첨부파일 개수 */
	private Long   attachCount;
	/** 첨부파일 크기(MB) */
	private Long   attachSize;
	/** 정렬 순서 */
	private Long   sortOrder;
	/** 복사할 원본 참조 일련번호 */
	private Long   sourceReferenceSeq;
	/** 복사될 대상 참조 일련번호 */
	private Long   targetReferenceSeq;

	public BoardVO() {

	}

	public Long getBoardSeq() {
		return boardSeq;
	}
	public void setBoardSeq(Long boardSeq) {
		this.boardSeq = boardSeq;
	}

	/**
	 * Required on insert; getDetailByReference picks a board by this code, and in the tests the
	 * files of a NOTICE board's posts are stored under /bbs/notice.
	 */
	public String getBoardTypeCd() {
		return boardTypeCd;
	}
	public void setBoardTypeCd(String boardTypeCd) {
		this.boardTypeCd = boardTypeCd;
	}

	public String getBoardTitle() {
		return boardTitle;
	}
	public void setBoardTitle(String boardTitle) {
		this.boardTitle = boardTitle;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Paired with referenceSeq to find a reference's boards; when it is null, comments on the
	 * board's posts leave the post's commentCount at 0 in the tests.
	 */
	public String getReferenceType() {
		return referenceType;
	}
	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}

	public Long getReferenceSeq() {
		return referenceSeq;
	}
	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}

	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

	public String getCommentYn() {
		return commentYn;
	}
	public void setCommentYn(String commentYn) {
		this.commentYn = commentYn;
	}

	public String getSecretYn() {
		return secretYn;
	}
	public void setSecretYn(String secretYn) {
		this.secretYn = secretYn;
	}

	public String getReplyTypeCd() {
		return replyTypeCd;
	}
	public void setReplyTypeCd(String replyTypeCd) {
		this.replyTypeCd = replyTypeCd;
	}

	public Long getAttachCount() {
		return attachCount;
	}
	public void setAttachCount(Long attachCount) {
		this.attachCount = attachCount;
	}

	public Long getAttachSize() {
		return attachSize;
	}
	public void setAttachSize(Long attachSize) {
		this.attachSize = attachSize;
	}

	/**
	 * Orders getListByReference: in the tests a QNA board is listed before a NOTICE board set to
	 * 2.
	 */
	public Long getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * Read by insertCopy: -1 copies the template boards to targetReferenceSeq under referenceType.
	 */
	public Long getSourceReferenceSeq() {
		return sourceReferenceSeq;
	}
	public void setSourceReferenceSeq(Long sourceReferenceSeq) {
		this.sourceReferenceSeq = sourceReferenceSeq;
	}

	public Long getTargetReferenceSeq() {
		return targetReferenceSeq;
	}
	public void setTargetReferenceSeq(Long targetReferenceSeq) {
		this.targetReferenceSeq = targetReferenceSeq;
	}
}
