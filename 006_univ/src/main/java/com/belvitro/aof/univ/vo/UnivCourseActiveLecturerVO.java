/*
 * Carries one lecturer assignment for an opened course between layers: its own sequence, the
 * opened course, two member sequences, a lecturer type code, a linked course type code, a use
 * flag, and a source/target pair of opened-course sequences. It only adds private fields with
 * plain accessors to BaseVO, so nothing is validated, converted or defaulted here, and every field
 * stays null until a setter runs.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 강의 담당 교수(교수/튜터) VO
 */
public class UnivCourseActiveLecturerVO extends BaseVO implements Serializable {

	/**
	 * Kept at 1L so that instances serialized before a compatible field change still deserialize;
	 * changing it breaks reading of instances already serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;

	/** 강의담당교수 번호 */
	private Long courseActiveProfSeq;

	/** 과정 개설 번호 */
	private Long courseActiveSeq;

	/** 회원 번호 */
	private Long memberSeq;

	/** 교수 회원 번호 */
	private Long profMemberSeq;

	/** 강의담당교수 유형 코드 */
	private String activeLecturerTypeCd;

	/** 연결 강좌 유형 */
	private String shortcutCourseTypeCd;

	/** 사용 여부 */
	private String useYn;

	/** 복사 원본 과정개설 번호 */
	private Long sourceCourseActiveSeq;

	/** 복사 대상 과정개설 번호 */
	private Long targetCourseActiveSeq;

	public Long getCourseActiveProfSeq() {
		return courseActiveProfSeq;
	}

	public void setCourseActiveProfSeq(Long courseActiveProfSeq) {
		this.courseActiveProfSeq = courseActiveProfSeq;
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

	public Long getProfMemberSeq() {
		return profMemberSeq;
	}

	public void setProfMemberSeq(Long profMemberSeq) {
		this.profMemberSeq = profMemberSeq;
	}

	public String getActiveLecturerTypeCd() {
		return activeLecturerTypeCd;
	}

	public void setActiveLecturerTypeCd(String activeLecturerTypeCd) {
		this.activeLecturerTypeCd = activeLecturerTypeCd;
	}

	public String getShortcutCourseTypeCd() {
		return shortcutCourseTypeCd;
	}

	public void setShortcutCourseTypeCd(String shortcutCourseTypeCd) {
		this.shortcutCourseTypeCd = shortcutCourseTypeCd;
	}

	public String getUseYn() {
		return useYn;
	}

	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

	public Long getSourceCourseActiveSeq() {
		return sourceCourseActiveSeq;
	}

	/**
	 * The source and target sequences form a pair that stands apart from courseActiveSeq; nothing
	 * here checks that both are set or that they differ.
	 */
	public void setSourceCourseActiveSeq(Long sourceCourseActiveSeq) {
		this.sourceCourseActiveSeq = sourceCourseActiveSeq;
	}

	public Long getTargetCourseActiveSeq() {
		return targetCourseActiveSeq;
	}

	public void setTargetCourseActiveSeq(Long targetCourseActiveSeq) {
		this.targetCourseActiveSeq = targetCourseActiveSeq;
	}

}
