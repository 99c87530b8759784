/*
 * Holds one team project of an opened course, linked to both the opened course and its course
 * master. It carries a title, a description, a start/end period, an open flag, a rate, a template
 * save flag, and a source/target pair of opened-course sequences. Every value is a plain field
 * with accessors on BaseVO; no method parses, checks or defaults anything.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 팀프로젝트 VO
 */
public class UnivCourseTeamProjectVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 팀프로젝트 번호 */
	private Long courseTeamProjectSeq;

	/** 과정 개설 번호 */
	private Long courseActiveSeq;

	/** 과정 마스터 번호 */
	private Long courseMasterSeq;

	/** 팀프로젝트 제목 */
	private String teamProjectTitle;

	/** 팀프로젝트 내용 */
	private String description;

	/** 시작일시 */
	private String startDtime;

	/** 종료일시 */
	private String endDtime;

	/** 공개 여부 */
	private String openYn;

	/** 반영 비율 */
	private Double rate;

	/** 양식 저장 여부 */
	private String saveYn;

	/** 복사 원본 과정개설 번호 */
	private Long sourceCourseActiveSeq;

	/** 복사 대상 과정개설 번호 */
	private Long targetCourseActiveSeq;

	public Long getCourseTeamProjectSeq() {
		return courseTeamProjectSeq;
	}

	public void setCourseTeamProjectSeq(Long courseTeamProjectSeq) {
		this.courseTeamProjectSeq = courseTeamProjectSeq;
	}

	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	public String getTeamProjectTitle() {
		return teamProjectTitle;
	}

	public void setTeamProjectTitle(String teamProjectTitle) {
		this.teamProjectTitle = teamProjectTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getStartDtime() {
		return startDtime;
	}

	/**
	 * The period is kept as two strings with no parsing, so nothing here rejects a malformed value
	 * or an end that comes before the start.
	 */
	public void setStartDtime(String startDtime) {
		this.startDtime = startDtime;
	}

	public String getEndDtime() {
		return endDtime;
	}

	public void setEndDtime(String endDtime) {
		this.endDtime = endDtime;
	}

	public String getOpenYn() {
		return openYn;
	}

	public void setOpenYn(String openYn) {
		this.openYn = openYn;
	}

	public Double getRate() {
		return rate;
	}

	/**
	 * Rate is a nullable Double; code that unboxes it to a primitive must handle an unset value
	 * first.
	 */
	public void setRate(Double rate) {
		this.rate = rate;
	}

	public String getSaveYn() {
		return saveYn;
	}

	public void setSaveYn(String saveYn) {
		this.saveYn = saveYn;
	}

	public Long getSourceCourseActiveSeq() {
		return sourceCourseActiveSeq;
	}

	/**
	 * The source/target pair stands apart from courseActiveSeq and is not checked for being
	 * complete.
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
