/*
 * Value object for a discussion, holding its seq, title and description. It carries two kinds of
 * schedule: start and end date-times as Strings, and start and end days counted from a start point
 * as Long. Neither pair is derived from the other here; each setter only stores its value. It
 * extends BaseVO, is Serializable with serialVersionUID fixed at 1, and adds no validation or
 * format checks.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 토론 VO
 */
public class ToolDiscussVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 토론 번호 */
	private Long discussSeq;

	/** 토론 제목 */
	private String discussTitle;

	/** 토론 내용 */
	private String description;

	/** 시작일시 */
	private String startDtime;

	/** 종료일시 */
	private String endDtime;

	/** 시작일(시작 기준 일수) */
	private Long startDay;

	/** 종료일(시작 기준 일수) */
	private Long endDay;

	public Long getDiscussSeq() {
		return discussSeq;
	}

	public void setDiscussSeq(Long discussSeq) {
		this.discussSeq = discussSeq;
	}

	public String getDiscussTitle() {
		return discussTitle;
	}

	public void setDiscussTitle(String discussTitle) {
		this.discussTitle = discussTitle;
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
	 * The date-time is kept as an unparsed String, so its format is whatever the caller or mapper
	 * supplies.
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

	public Long getStartDay() {
		return startDay;
	}

	/**
	 * Null is allowed here because the field is a boxed Long, so a day offset can be left unset.
	 */
	public void setStartDay(Long startDay) {
		this.startDay = startDay;
	}

	public Long getEndDay() {
		return endDay;
	}

	public void setEndDay(Long endDay) {
		this.endDay = endDay;
	}

}
