/*
 * Extends BbsVO with course discussion keys (course, discussion, member and application numbers),
 * a discussion board type code and three flag strings. Every added accessor only reads or writes
 * its field. Serializable with serialVersionUID 1L.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.board.vo.BbsVO;

import java.io.Serializable;

/**
 * <b>과정토론정보을 위한 VO입니다.</b>
 * <br>
 * <br>
 */
public class UnivCourseDiscussBbsVO extends BbsVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Long courseActiveSeq;
	private Long discussSeq;
	/**
	 * copyYn, evaluateYn and popupYn are unchecked Strings, so any value, including null, passes
	 * through as given.
	 */
	private String copyYn;
	private String evaluateYn;
	private String popupYn;
	private String discussBbsTypeCd; // 토론게시판타입코드
	
	/**
	 * Member and application numbers are stored independently of discussSeq and courseActiveSeq;
	 * nothing here checks that they belong together.
	 */
	private Long memberSeq;         //회원번호
	private Long courseApplySeq;    //수강신청번호
	
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}
	public String getCopyYn() {
		return copyYn;
	}
	public void setCopyYn(String copyYn) {
		this.copyYn = copyYn;
	}
	public String getEvaluateYn() {
		return evaluateYn;
	}
	public void setEvaluateYn(String evaluateYn) {
		this.evaluateYn = evaluateYn;
	}
	public String getPopupYn() {
		return popupYn;
	}
	public void setPopupYn(String popupYn) {
		this.popupYn = popupYn;
	}
	public Long getDiscussSeq() {
		return discussSeq;
	}
	public void setDiscussSeq(Long discussSeq) {
		this.discussSeq = discussSeq;
	}
	public String getDiscussBbsTypeCd() {
		return discussBbsTypeCd;
	}
	public void setDiscussBbsTypeCd(String discussBbsTypeCd) {
		this.discussBbsTypeCd = discussBbsTypeCd;
	}
	public Long getMemberSeq() {
		return memberSeq;
	}
	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}



}
