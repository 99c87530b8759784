/*
 * Holds one progress row for a learner on an item, tied to an organization and to two course keys,
 * and stamped with a study date. All values pass through unchanged with no parsing or checks, so
 * any format rules are left to callers and storage.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LcmsDailyProgressVO extends BaseVO implements Serializable {
	
	/**
	 * SCORM TRACKING(학습이력) 관련 VO.
	 * 일자별 학습 진도를 담는다
	 */
	private static final long serialVersionUID = 1L;

	private Long dailyProgressSeq;
	/**
	 * learnerId is a String while every other key here is a Long. A null or empty id is accepted
	 * as is.
	 */
	private String learnerId;
	/**
	 * courseActiveSeq and courseApplySeq are separate keys, and neither is derived from the other.
	 */
	private Long courseActiveSeq;
	private Long courseApplySeq;
	private Long organizationSeq;
	private Long itemSeq;
	/**
	 * studyDate is a String with no enforced format. Sorting or grouping by it follows text order,
	 * which matches date order only if every caller writes dates in the same fixed-width form.
	 */
	private String studyDate;
	/**
	 * attempt, progressMeasure and sessionTime stay as text. A progress such as "0.5" must be
	 * parsed by whoever compares or sums it, because text comparison puts "10" before "9".
	 */
	private String attempt;
	private String progressMeasure;
	private String sessionTime;
	
	
	public Long getDailyProgressSeq() {
		return dailyProgressSeq;
	}
	public void setDailyProgressSeq(Long dailyProgressSeq) {
		this.dailyProgressSeq = dailyProgressSeq;
	}
	public String getLearnerId() {
		return learnerId;
	}
	public void setLearnerId(String learnerId) {
		this.learnerId = learnerId;
	}
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}
	public Long getOrganizationSeq() {
		return organizationSeq;
	}
	public void setOrganizationSeq(Long organizationSeq) {
		this.organizationSeq = organizationSeq;
	}
	public Long getItemSeq() {
		return itemSeq;
	}
	public void setItemSeq(Long itemSeq) {
		this.itemSeq = itemSeq;
	}
	public String getStudyDate() {
		return studyDate;
	}
	public void setStudyDate(String studyDate) {
		this.studyDate = studyDate;
	}
	public String getAttempt() {
		return attempt;
	}
	public void setAttempt(String attempt) {
		this.attempt = attempt;
	}
	public String getProgressMeasure() {
		return progressMeasure;
	}
	public void setProgressMeasure(String progressMeasure) {
		this.progressMeasure = progressMeasure;
	}
	public String getSessionTime() {
		return sessionTime;
	}
	public void setSessionTime(String sessionTime) {
		this.sessionTime = sessionTime;
	}
}
