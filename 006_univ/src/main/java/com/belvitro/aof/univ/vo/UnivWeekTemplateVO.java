/*
 * Holds one week-template entry, a year-term string and a week number, as a plain BaseVO with
 * accessors; the year-term format is not checked here.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 주차 템플릿 VO
 */
public class UnivWeekTemplateVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 년도학기 */
	private String yearTerm;

	/** 주차 */
	private Long weekSeq;

	public String getYearTerm() {
		return yearTerm;
	}

	public void setYearTerm(String yearTerm) {
		this.yearTerm = yearTerm;
	}

	public Long getWeekSeq() {
		return weekSeq;
	}

	public void setWeekSeq(Long weekSeq) {
		this.weekSeq = weekSeq;
	}

}
