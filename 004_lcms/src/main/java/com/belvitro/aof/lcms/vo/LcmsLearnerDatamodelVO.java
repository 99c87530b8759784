/*
 * Holds one learner's tracking state for one item within an organization and course, keyed by
 * datamodelSeq. It records progress, completion, score, success, location, session, suspend,
 * objective, interaction, comment and extra data. Every value except the numeric keys is a String
 * that is stored without parsing or checks, so format and range rules are left entirely to
 * callers. learnerName sits beside learnerId, and nothing here ties the two together.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LcmsLearnerDatamodelVO extends BaseVO implements Serializable {
	
	/**
	 * SCORM TRACKING(학습이력) 관련 VO.
	 */
	private static final long serialVersionUID = 1L;

	// Primary key
	private Long datamodelSeq;
	/**
	 * learnerId is a String key while the course, organization and item keys are Longs. Together
	 * these identify which learner, course and item the row belongs to.
	 */
	private String learnerId;
	private Long courseActiveSeq;
	private Long courseApplySeq;
	private Long organizationSeq;
	private Long itemSeq;
	/**
	 * attempt is text, so counting attempts means parsing it. Comparing it as text orders "10"
	 * before "2".
	 */
	private String attempt;
	/**
	 * progressMeasure, completionStatus, scoreScaled and successStatus are strings with no
	 * enforced vocabulary or range. For example, a scoreScaled of "0.75" stays text and an empty
	 * string is accepted.
	 */
	private String progressMeasure;
	private String completionStatus;
	/**
	 * completionDtime is a String with no format check. It is never set automatically when
	 * completionStatus changes, so the two agree only if callers set both.
	 */
	private String completionDtime;
	private String scoreScaled;
	private String successStatus;
	/**
	 * location, sessionTime and suspendData are opaque strings that are stored and returned
	 * exactly as passed.
	 */
	private String location;
	private String sessionTime;
	private String suspendData;
	private String credit;
	private String entry;
	/**
	 * objective and interaction are each one String, so several entries can travel here only if
	 * they are packed into that single value.
	 */
	private String objective;
	private String interaction;
	private String commentFromLearner;
	/**
	 * adlData and etc are further free-text fields with no structure imposed here.
	 */
	private String adlData;
	private String etc;
	private String learnerName;
	/**
	 * adminUpdateYn is a String flag rather than a boolean, so any text, including null, can be
	 * set.
	 */
	private String adminUpdateYn;
	
	
	
	public Long getDatamodelSeq() {
		return datamodelSeq;
	}
	public void setDatamodelSeq(Long datamodelSeq) {
		this.datamodelSeq = datamodelSeq;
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
	public String getCompletionStatus() {
		return completionStatus;
	}
	public void setCompletionStatus(String completionStatus) {
		this.completionStatus = completionStatus;
	}
	public String getCompletionDtime() {
		return completionDtime;
	}
	public void setCompletionDtime(String completionDtime) {
		this.completionDtime = completionDtime;
	}
	public String getScoreScaled() {
		return scoreScaled;
	}
	public void setScoreScaled(String scoreScaled) {
		this.scoreScaled = scoreScaled;
	}
	public String getSuccessStatus() {
		return successStatus;
	}
	public void setSuccessStatus(String successStatus) {
		this.successStatus = successStatus;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getSessionTime() {
		return sessionTime;
	}
	public void setSessionTime(String sessionTime) {
		this.sessionTime = sessionTime;
	}
	public String getSuspendData() {
		return suspendData;
	}
	public void setSuspendData(String suspendData) {
		this.suspendData = suspendData;
	}
	public String getCredit() {
		return credit;
	}
	public void setCredit(String credit) {
		this.credit = credit;
	}
	public String getEntry() {
		return entry;
	}
	public void setEntry(String entry) {
		this.entry = entry;
	}
	public String getObjective() {
		return objective;
	}
	public void setObjective(String objective) {
		this.objective = objective;
	}
	public String getInteraction() {
		return interaction;
	}
	public void setInteraction(String interaction) {
		this.interaction = interaction;
	}
	public String getCommentFromLearner() {
		return commentFromLearner;
	}
	public void setCommentFromLearner(String commentFromLearner) {
		this.commentFromLearner = commentFromLearner;
	}
	public String getAdlData() {
		return adlData;
	}
	public void setAdlData(String adlData) {
		this.adlData = adlData;
	}
	public String getEtc() {
		return etc;
	}
	public void setEtc(String etc) {
		this.etc = etc;
	}
	public String getLearnerName() {
		return learnerName;
	}
	public void setLearnerName(String learnerName) {
		this.learnerName = learnerName;
	}
	public String getAdminUpdateYn() {
		return adminUpdateYn;
	}
	public void setAdminUpdateYn(String adminUpdateYn) {
		this.adminUpdateYn = adminUpdateYn;
	}
}
