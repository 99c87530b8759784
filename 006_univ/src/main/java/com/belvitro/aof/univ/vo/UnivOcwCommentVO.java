/*
 * Holds one learner comment on a course run and week item, with its type code, text, secret flag,
 * agree and disagree totals, and the registering member's name, nickname and photo for display.
 * Accessors store and return values unchanged.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UnivOcwCommentVO extends BaseVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**  학습자 의견 SEQ */
	private Long ocwCommentSeq;
	
	/** 개설과정 SEQ */
	private Long courseActiveSeq;
	
	/** 주차 SEQ */
	private Long itemSeq;
	
	/** 의견 타입 코드 */
	private String commentTypeCd;
	
	/** 내용 */
	private String description;
	
	/** 비밀 여부 */
	private String secretYn;
	
	/** 동의 합계 */
	private Long agreeCount;
	
	/** 부동의 합계 */
	private Long disagreeCount;
	
	/** 등록자 명 */
	private String regMemberName;
	
	/** 등록자 별명 */
	private String regMemberNickname;
	
	/** 등록자 사진*/
	private String regMemberPhoto;
	
	/**
	 * ocwCommentSeq has the same name and type as the key field in UnivOcwCommentAgreeVO, which
	 * lets agree records be matched to this comment.
	 */
	public Long getOcwCommentSeq() {
		return ocwCommentSeq;
	}

	public void setOcwCommentSeq(Long ocwCommentSeq) {
		this.ocwCommentSeq = ocwCommentSeq;
	}

	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public Long getItemSeq() {
		return itemSeq;
	}

	public void setItemSeq(Long itemSeq) {
		this.itemSeq = itemSeq;
	}

	public String getCommentTypeCd() {
		return commentTypeCd;
	}

	public void setCommentTypeCd(String commentTypeCd) {
		this.commentTypeCd = commentTypeCd;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * secretYn is a free string; this class applies no visibility rule.
	 */
	public String getSecretYn() {
		return secretYn;
	}

	public void setSecretYn(String secretYn) {
		this.secretYn = secretYn;
	}

	/**
	 * The totals are stored as set; nothing here counts agree records, so they change only when a
	 * caller sets them.
	 */
	public Long getAgreeCount() {
		return agreeCount;
	}

	public void setAgreeCount(Long agreeCount) {
		this.agreeCount = agreeCount;
	}

	public Long getDisagreeCount() {
		return disagreeCount;
	}

	public void setDisagreeCount(Long disagreeCount) {
		this.disagreeCount = disagreeCount;
	}

	public String getRegMemberName() {
		return regMemberName;
	}

	public void setRegMemberName(String regMemberName) {
		this.regMemberName = regMemberName;
	}

	public String getRegMemberNickname() {
		return regMemberNickname;
	}

	public void setRegMemberNickname(String regMemberNickname) {
		this.regMemberNickname = regMemberNickname;
	}

	/**
	 * The photo is held as a String and is not loaded or checked here.
	 */
	public String getRegMemberPhoto() {
		return regMemberPhoto;
	}

	public void setRegMemberPhoto(String regMemberPhoto) {
		this.regMemberPhoto = regMemberPhoto;
	}

	
}
