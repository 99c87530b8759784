/*
 * Holds batch properties (identity, scheduling, status, run count, timing and edit option) as
 * mutable fields with plain accessors that neither validate nor derive values. batchSeq,
 * memberSeq, batchYn and batchRunningTime are also declared on BatchHistoryVO with the same types,
 * so callers can copy values between the two with plain getter-to-setter calls.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class BatchVO extends BaseVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Long batchSeq;  		// 배치 순번 
	private String batchId;  		// 배치 아이디 
	private String batchName;  		// 배치 명 
	/**
	 * A free-form String; nothing here checks it as a schedule expression, so a malformed value
	 * only shows up where it is interpreted.
	 */
	private String batchSchedule;  	// 배치 스케줄 
	private String batchStatusCd;  	// 배치 상태 코드 
	/**
	 * Wrapper type: a batch that never had this set reads back as null, not 0, so incrementing it
	 * needs a null check first.
	 */
	private Long batchCount;  		// 배치 실행 횟수  
	private Long batchRunningTime;  // 배치 실행 시간 초 단위 
	private Long memberSeq;  		// 멤버 순번 
	private String batchYn;  		// 배치 성공 여부 
	private String batchCompletetionDtime;  // 배치 완료 일시  
	private String editYn;			// 수정가능 옵션
	
	/**
	 * Private String with no default and no documentation; it stays null until setScheduleReload
	 * is called.
	 */
	private String scheduleReload;

	public String getScheduleReload() {
		return scheduleReload;
	}

	public void setScheduleReload(String scheduleReload) {
		this.scheduleReload = scheduleReload;
	}

	public String getEditYn() {
		return editYn;
	}

	public void setEditYn(String editYn) {
		this.editYn = editYn;
	}

	public Long getBatchSeq() {
		return batchSeq;
	}

	public void setBatchSeq(Long batchSeq) {
		this.batchSeq = batchSeq;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getBatchName() {
		return batchName;
	}

	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	public String getBatchSchedule() {
		return batchSchedule;
	}

	public void setBatchSchedule(String batchSchedule) {
		this.batchSchedule = batchSchedule;
	}

	public String getBatchStatusCd() {
		return batchStatusCd;
	}

	public void setBatchStatusCd(String batchStatusCd) {
		this.batchStatusCd = batchStatusCd;
	}

	public Long getBatchCount() {
		return batchCount;
	}

	public void setBatchCount(Long batchCount) {
		this.batchCount = batchCount;
	}

	public Long getBatchRunningTime() {
		return batchRunningTime;
	}

	public void setBatchRunningTime(Long batchRunningTime) {
		this.batchRunningTime = batchRunningTime;
	}
	
	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	public String getBatchYn() {
		return batchYn;
	}

	public void setBatchYn(String batchYn) {
		this.batchYn = batchYn;
	}

	public String getBatchCompletetionDtime() {
		return batchCompletetionDtime;
	}

	public void setBatchCompletetionDtime(String batchCompletetionDtime) {
		this.batchCompletetionDtime = batchCompletetionDtime;
	}
	
}
