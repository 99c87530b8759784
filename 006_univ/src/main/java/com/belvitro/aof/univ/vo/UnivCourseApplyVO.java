/*
 * Holds one course application row: the application and opened-course sequences, the member by
 * sequence and by id, a status code, and the member's division together with the division count
 * and the per-division member count. Only plain accessors sit on top of BaseVO, with no checks or
 * defaults.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 수강 신청 VO
 */
public class UnivCourseApplyVO extends BaseVO implements Serializable {

	/**
	 * Fixed at 1L so serialized instances stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	/** 수강신청 번호 */
	private Long courseApplySeq;

	/** 과정 개설 번호 */
	private Long courseActiveSeq;

	/** 회원 번호 */
	private Long memberSeq;

	/** 회원 아이디 */
	private String memberId;

	/** 수강 상태 코드 */
	private String applyStatusCd;

	/** 분반(조) */
	private Long division;

	/** 분반(조) 수 */
	private Long divisionCount;

	/** 조별 인원 수 */
	private Long memberCount;

	public Long getCourseApplySeq() {
		return courseApplySeq;
	}

	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}

	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getApplyStatusCd() {
		return applyStatusCd;
	}

	public void setApplyStatusCd(String applyStatusCd) {
		this.applyStatusCd = applyStatusCd;
	}

	public Long getDivision() {
		return division;
	}

	/**
	 * The three division values are independent Longs; nothing here checks that division lies
	 * within divisionCount or that memberCount is positive, and each one accepts null.
	 */
	public void setDivision(Long division) {
		this.division = division;
	}

	public Long getDivisionCount() {
		return divisionCount;
	}

	public void setDivisionCount(Long divisionCount) {
		this.divisionCount = divisionCount;
	}

	public Long getMemberCount() {
		return memberCount;
	}

	public void setMemberCount(Long memberCount) {
		this.memberCount = memberCount;
	}

}
