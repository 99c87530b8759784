/*
 * Holds one external DB migration job record: its id, start and end times as strings, migrated
 * item, job time, year-term and a schedule status flag. Accessors store values unchanged.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UnivMigEmsDbVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 외부 DB이관 작업 시퀀스 */
	private Long migEmsSeq;
	
	/** 외부 DB이관 작업 시작일시 */
	private String startDtime;
	/** 외부 DB이관 작업 종료일시 */
	private String endDtime;
	/** 외부 DB이관 항목 */
	private String migInfoItem;
	/** 외부 DB이관 작업 시간 */
	private Long jobTime;
	/** 년도학기 */
	private String yearTerm;
	/** 스케줄 상태 여부 */
	private String demonStatusYn;
	
	public Long getMigEmsSeq() {
		return migEmsSeq;
	}
	public void setMigEmsSeq(Long migEmsSeq) {
		this.migEmsSeq = migEmsSeq;
	}

	/**
	 * Start and end times are plain strings and are never parsed here, so jobTime is not computed
	 * from them and may disagree with them.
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

	public String getMigInfoItem() {
		return migInfoItem;
	}
	public void setMigInfoItem(String migInfoItem) {
		this.migInfoItem = migInfoItem;
	}

	public Long getJobTime() {
		return jobTime;
	}
	public void setJobTime(Long jobTime) {
		this.jobTime = jobTime;
	}

	public String getYearTerm() {
		return yearTerm;
	}
	public void setYearTerm(String yearTerm) {
		this.yearTerm = yearTerm;
	}
	
	/**
	 * The status flag is a free string; this class enforces no fixed set of values.
	 */
	public String getDemonStatusYn() {
		return demonStatusYn;
	}
	public void setDemonStatusYn(String demonStatusYn) {
		this.demonStatusYn = demonStatusYn;
	}

}
