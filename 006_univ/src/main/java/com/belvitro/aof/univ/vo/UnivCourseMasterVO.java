/*
 * Holds one course master record on top of BaseVO: its key and category key, title, introduction,
 * goal, use count, completion division code and point, status code, migration key and time, and a
 * previous category key. Each field is a nullable wrapper or String behind a plain getter and
 * setter, with no checks and no derived values.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 과정 Value Object.
 * <p>
 * 
 */
public class UnivCourseMasterVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 과정 시퀀스 */
	private Long courseMasterSeq;

	/** 분류 시퀀스 */
	private Long categoryOrganizationSeq;

	/** 과정 제목 */
	private String courseTitle;

	/** 소개 */
	private String introduction;

	/** 과정 목표 */
	private String goal;

	/** 과정 누적 사용 건수 */
	private Long useCount;

	/** 마이그레이션 과정 시퀀스 */
	private String migCourseMasterSeq;

	/** The complete division cd. */
	private String completeDivisionCd;

	/**
	 * These accessors sit above the completeDivisionPoint declaration, and Java resolves fields
	 * across the whole class, so the field can move without any other change.
	 */
	public Long getCompleteDivisionPoint() {
		return completeDivisionPoint;
	}

	public void setCompleteDivisionPoint(Long completeDivisionPoint) {
		this.completeDivisionPoint = completeDivisionPoint;
	}

	/** The complete division point. */
	private Long completeDivisionPoint;

	/** 과정 진행상태 */
	private String courseStatusCd;

	/** 마이그레이션 최종 일시 */
	private String migLastTime;

	/** 이전 분류 시퀀스 */
	private Long oldCategoryOrganizationSeq;

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	public String getCourseTitle() {
		return courseTitle;
	}

	public void setCourseTitle(String courseTitle) {
		this.courseTitle = courseTitle;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getGoal() {
		return goal;
	}

	public void setGoal(String goal) {
		this.goal = goal;
	}

	/**
	 * The Long stays null until set, so unboxing it to long without a check throws
	 * NullPointerException.
	 */
	public Long getUseCount() {
		return useCount;
	}

	public void setUseCount(Long useCount) {
		this.useCount = useCount;
	}

	/**
	 * This key is typed String while courseMasterSeq is Long, so matching the two needs a
	 * conversion.
	 */
	public String getMigCourseMasterSeq() {
		return migCourseMasterSeq;
	}

	public void setMigCourseMasterSeq(String migCourseMasterSeq) {
		this.migCourseMasterSeq = migCourseMasterSeq;
	}

	public String getCompleteDivisionCd() {
		return completeDivisionCd;
	}

	public void setCompleteDivisionCd(String completeDivisionCd) {
		this.completeDivisionCd = completeDivisionCd;
	}

	public String getCourseStatusCd() {
		return courseStatusCd;
	}

	public void setCourseStatusCd(String courseStatusCd) {
		this.courseStatusCd = courseStatusCd;
	}

	/**
	 * Kept as a String; nothing here parses or checks its format.
	 */
	public String getMigLastTime() {
		return migLastTime;
	}

	public void setMigLastTime(String migLastTime) {
		this.migLastTime = migLastTime;
	}

	public Long getCategoryOrganizationSeq() {
		return categoryOrganizationSeq;
	}

	public void setCategoryOrganizationSeq(Long categoryOrganizationSeq) {
		this.categoryOrganizationSeq = categoryOrganizationSeq;
	}

	/**
	 * Stored apart from categoryOrganizationSeq so the previous and current category can travel
	 * together; setting one never changes the other.
	 */
	public Long getOldCategoryOrganizationSeq() {
		return oldCategoryOrganizationSeq;
	}

	public void setOldCategoryOrganizationSeq(Long oldCategoryOrganizationSeq) {
		this.oldCategoryOrganizationSeq = oldCategoryOrganizationSeq;
	}

}
