/*
 * Holds a run record of a batch: the batch it belongs to, start and end times, an outcome flag,
 * log text, running time and member sequence, as mutable properties with plain accessors. Nothing
 * here computes batchRunningTime from the two timestamps, so the three values can disagree unless
 * the caller keeps them aligned.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class BatchHistoryVO extends BaseVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Long batchHistorySeq;  	// 배치 이력 순번 
	private Long batchSeq;  		// 배치 순번 
	/**
	 * Start and end are kept as Strings with no parsing, so their format and order are whatever
	 * the caller supplies; an end earlier than the start is not rejected.
	 */
	private String batchStartDtime;  	// 배치 시작 일시 
	private String batchEndDtime;  	// 배치 종료 일시 
	private String batchYn;  	// 배치 성공 여부 
	private String batchLog;  	// 배치 로그 
	private Long batchRunningTime;  	// 배치 실행 시간 초 단위 
	private Long memberSeq;  	// 멤버 순번 
	

	public Long getBatchHistorySeq() {
		return batchHistorySeq;
	}

	public void setBatchHistorySeq(Long batchHistorySeq) {
		this.batchHistorySeq = batchHistorySeq;
	}

	public Long getBatchSeq() {
		return batchSeq;
	}

	public void setBatchSeq(Long batchSeq) {
		this.batchSeq = batchSeq;
	}

	public String getBatchStartDtime() {
		return batchStartDtime;
	}

	public void setBatchStartDtime(String batchStartDtime) {
		this.batchStartDtime = batchStartDtime;
	}

	public String getBatchEndDtime() {
		return batchEndDtime;
	}

	public void setBatchEndDtime(String batchEndDtime) {
		this.batchEndDtime = batchEndDtime;
	}

	public String getBatchYn() {
		return batchYn;
	}

	public void setBatchYn(String batchYn) {
		this.batchYn = batchYn;
	}

	public String getBatchLog() {
		return batchLog;
	}

	public void setBatchLog(String batchLog) {
		this.batchLog = batchLog;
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
}
