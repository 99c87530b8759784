/*
 * Holds one history row for an external DB migration job: its own id, the job id, last migration
 * time, migrated item, job time and year-term. The job id, item, job time and year-term fields
 * match UnivMigEmsDbVO in name and type, so values can be copied across one to one.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UnivMigEmsDbHistoryVO extends BaseVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Long migEmsDbHistorySeq;
	private Long migEmsSeq;
	private String migLastTime;
	private String migInfoItem;
	/**
	 * No unit is fixed by this class; jobTime is stored as given and never derived from
	 * migLastTime.
	 */
	private Long jobTime;
	private String yearTerm;

	public Long getMigEmsDbHistorySeq() {
		return migEmsDbHistorySeq;
	}
	public void setMigEmsDbHistorySeq(Long migEmsDbHistorySeq) {
		this.migEmsDbHistorySeq = migEmsDbHistorySeq;
	}
	public Long getMigEmsSeq() {
		return migEmsSeq;
	}
	public void setMigEmsSeq(Long migEmsSeq) {
		this.migEmsSeq = migEmsSeq;
	}
	
	public String getMigLastTime() {
		return migLastTime;
	}
	public void setMigLastTime(String migLastTime) {
		this.migLastTime = migLastTime;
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

}
