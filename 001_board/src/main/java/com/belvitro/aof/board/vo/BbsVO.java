/*
 * Carries one post between controller, validator and service; insertBbs writes the generated keys
 * back into this same object, so callers read bbsSeq and groupSeq from it afterwards. In the tests
 * an insert returns 1 and a reply keeps the groupSeq it was given.
 */
package com.belvitro.aof.board.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 게시글. groupLevel 1 은 원글(groupSeq = 자기 bbsSeq), 그 밖은 답글. 알림 항목은 등록 때만 쓴다.
 */
public class BbsVO extends BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 게시글 일련번호 */
	private Long   bbsSeq;
	/** 게시판 일련번호 */
	private Long   boardSeq;
	/** 게시글 구분 코드 */
	private String bbsTypeCd;
	/** 그룹 번호 */
	private Long   groupSeq;
	/** 그룹 레벨 (1: 원글) */
	private Long   groupLevel;
	/** 부모글 일련번호 */
	private Long   parentSeq;
	/** 제목 */
	private String title;
	/** 내용 */
	private String description;
	/** 에디터 사진 정보 */
	private String editorPhotoInfo;
	/** 항상 상단 여부 */
	private String alwaysTopYn;
	/** 비밀글 여부 */
	private String secretYn;
	/** 알림 사용 여부 */
	private String alarmUseYn;
	/** 알림 받을 회원 (부모글 등록자) */
	private Long   parentRegMemberSeq;
	/** 알림 템플릿 구분 코드 */
	private String templateTypeCd;
	/** 알림 발송 예약 코드 */
	private String sendScheduleCd;
	/** 알림 예약 일시 */
	private String scheduleDtime;

	public BbsVO() {

	}

	public Long getBbsSeq() {
		return bbsSeq;
	}
	public void setBbsSeq(Long bbsSeq) {
		this.bbsSeq = bbsSeq;
	}

	public Long getBoardSeq() {
		return boardSeq;
	}
	public void setBoardSeq(Long boardSeq) {
		this.boardSeq = boardSeq;
	}

	public String getBbsTypeCd() {
		return bbsTypeCd;
	}
	public void setBbsTypeCd(String bbsTypeCd) {
		this.bbsTypeCd = bbsTypeCd;
	}

	public Long getGroupSeq() {
		return groupSeq;
	}
	public void setGroupSeq(Long groupSeq) {
		this.groupSeq = groupSeq;
	}

	/**
	 * Level 1 posts appear in the board list; a post with a higher level is a reply, found through
	 * getListReply by the original's bbsSeq and left out of countList.
	 */
	public Long getGroupLevel() {
		return groupLevel;
	}
	public void setGroupLevel(Long groupLevel) {
		this.groupLevel = groupLevel;
	}

	public Long getParentSeq() {
		return parentSeq;
	}
	public void setParentSeq(Long parentSeq) {
		this.parentSeq = parentSeq;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Holds the temporary image path from the editor; in the tests the same path inside
	 * description is rewritten on insert, e.g. /temp/t/N.png becomes /bbs/notice/t/N.png on a
	 * notice board.
	 */
	public String getEditorPhotoInfo() {
		return editorPhotoInfo;
	}
	public void setEditorPhotoInfo(String editorPhotoInfo) {
		this.editorPhotoInfo = editorPhotoInfo;
	}

	/**
	 * "Y" puts the post in getListAlwaysTop; in the tests it does not move the post to the head of
	 * the paged list.
	 */
	public String getAlwaysTopYn() {
		return alwaysTopYn;
	}
	public void setAlwaysTopYn(String alwaysTopYn) {
		this.alwaysTopYn = alwaysTopYn;
	}

	public String getSecretYn() {
		return secretYn;
	}
	public void setSecretYn(String secretYn) {
		this.secretYn = secretYn;
	}

	/**
	 * Only with "Y" is a message sent to parentRegMemberSeq using templateTypeCd; a reply that
	 * sets both of those but not this flag sends none.
	 */
	public String getAlarmUseYn() {
		return alarmUseYn;
	}
	public void setAlarmUseYn(String alarmUseYn) {
		this.alarmUseYn = alarmUseYn;
	}

	public Long getParentRegMemberSeq() {
		return parentRegMemberSeq;
	}
	public void setParentRegMemberSeq(Long parentRegMemberSeq) {
		this.parentRegMemberSeq = parentRegMemberSeq;
	}

	public String getTemplateTypeCd() {
		return templateTypeCd;
	}
	public void setTemplateTypeCd(String templateTypeCd) {
		this.templateTypeCd = templateTypeCd;
	}

	public String getSendScheduleCd() {
		return sendScheduleCd;
	}
	public void setSendScheduleCd(String sendScheduleCd) {
		this.sendScheduleCd = sendScheduleCd;
	}

	public String getScheduleDtime() {
		return scheduleDtime;
	}
	public void setScheduleDtime(String scheduleDtime) {
		this.scheduleDtime = scheduleDtime;
	}
}
