/*
 * Describes a homework assignment for a course master: title and text, a schedule kept both as
 * date-time strings and as day offsets from the start, a weight, an optional reference by key and
 * type, and a replacement flag. The class stores each value as given and does not reconcile the
 * two schedule forms.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 과제 VO
 */
public class ToolHomeworkVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 과제 번호 */
	private Long homeworkSeq;

	/** 과정 마스터 번호 */
	private Long courseMasterSeq;

	/** 과제 제목 */
	private String homeworkTitle;

	/** 과제 내용 */
	private String description;

	/** 시작일시 */
	private String startDtime;

	/** 종료일시 */
	private String endDtime;

	/** 시작일(시작 기준 일수) */
	private Long startDay;

	/** 종료일(시작 기준 일수) */
	private Long endDay;

	/** 반영 비율 */
	private Double rate;

	/** 참조 번호 */
	private Long referenceSeq;

	/** 참조 유형 */
	private String referenceType;

	/** 대체 과제 여부 */
	private String replaceYn;

	public Long getHomeworkSeq() {
		return homeworkSeq;
	}

	public void setHomeworkSeq(Long homeworkSeq) {
		this.homeworkSeq = homeworkSeq;
	}

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	public String getHomeworkTitle() {
		return homeworkTitle;
	}

	public void setHomeworkTitle(String homeworkTitle) {
		this.homeworkTitle = homeworkTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Kept as a String, so no date format is enforced here; parsing and comparison with endDtime
	 * are left to callers.
	 */
	public String getStartDtime() {
		return startDtime;
	}

	public void setStartDtime(String startDtime) {
		this.startDtime = startDtime;
	}

	public String getEndDtime() {
		return endDtime;
	}

	public void setEndDtime(String endDtime) {
		this.endDtime = endDtime;
	}

	/**
	 * A day count rather than a date; nothing here checks that it is not after endDay.
	 */
	public Long getStartDay() {
		return startDay;
	}

	public void setStartDay(Long startDay) {
		this.startDay = startDay;
	}

	public Long getEndDay() {
		return endDay;
	}

	public void setEndDay(Long endDay) {
		this.endDay = endDay;
	}

	/**
	 * A Double weight; the class does not limit its range.
	 */
	public Double getRate() {
		return rate;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	public Long getReferenceSeq() {
		return referenceSeq;
	}

	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}

	/**
	 * Type and key are separate fields, so the key alone does not say what kind of record it
	 * points to.
	 */
	public String getReferenceType() {
		return referenceType;
	}

	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}

	public String getReplaceYn() {
		return replaceYn;
	}

	public void setReplaceYn(String replaceYn) {
		this.replaceYn = replaceYn;
	}

}
