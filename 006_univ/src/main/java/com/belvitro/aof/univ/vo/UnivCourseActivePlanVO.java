/*
 * Holds one course's lesson-plan text under a numeric key, plus the source, target and shortcut
 * keys and a category code carried when plan data is copied between courses. The type is a plain
 * mutable bean: each getter returns its field as is and each setter overwrites it, with no checks
 * and no required call order.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

/**
 * 교과목 수업계획
 * @FileName : UnivCourseActivePlanVO.java
 */
public class UnivCourseActivePlanVO extends BaseVO {
    // serialVersionUID
    private static final long serialVersionUID = 1L;

    // 수업계획 PK
    private Long courseActiveSeq;

    // 수업계획 내용
    private String courseActivePlan;

    // 데이터 복사 대상 수업계획 PK
    private Long shortcutCourseActiveSeq;

    // 데이터 복사 유형 코드
    private String shortcutCategoryTypeCd;

    // 데이터 복사 대상 수업계획 PK
    private Long targetCourseActiveSeq;

    // 데이터 복사 원본 수업계획 PK
    private Long sourceCourseActiveSeq;

	/**
	 * Returns the key as stored, which is null until the setter runs, since the field has no
	 * initializer.
	 */
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public String getCourseActivePlan() {
		return courseActivePlan;
	}

	public void setCourseActivePlan(String courseActivePlan) {
		this.courseActivePlan = courseActivePlan;
	}

	public Long getShortcutCourseActiveSeq() {
		return shortcutCourseActiveSeq;
	}

	public void setShortcutCourseActiveSeq(Long shortcutCourseActiveSeq) {
		this.shortcutCourseActiveSeq = shortcutCourseActiveSeq;
	}

	public String getShortcutCategoryTypeCd() {
		return shortcutCategoryTypeCd;
	}

	public void setShortcutCategoryTypeCd(String shortcutCategoryTypeCd) {
		this.shortcutCategoryTypeCd = shortcutCategoryTypeCd;
	}

	public Long getTargetCourseActiveSeq() {
		return targetCourseActiveSeq;
	}

	/**
	 * Stores the value without checks, so null, or a key equal to the source key, is kept as
	 * given.
	 */
	public void setTargetCourseActiveSeq(Long targetCourseActiveSeq) {
		this.targetCourseActiveSeq = targetCourseActiveSeq;
	}

	public Long getSourceCourseActiveSeq() {
		return sourceCourseActiveSeq;
	}

	public void setSourceCourseActiveSeq(Long sourceCourseActiveSeq) {
		this.sourceCourseActiveSeq = sourceCourseActiveSeq;
	}
}
