/*
 * Holds one learner's result for a single active element of an opened course: keys to the course,
 * element and application, Double scores split by answer kind, start, end and scoring times kept
 * as strings, flags, the client IP, and the element's rate and reference. Fields are boxed or
 * String, and every accessor only reads or writes its field. No score is summed, weighted or
 * range-checked here, and null stays distinct from zero. Extends BaseVO and is Serializable with
 * serialVersionUID fixed at 1L.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 학습자 수강 정보를 저장하는 VO
 */
public class UnivCourseApplyElementVO extends BaseVO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long seq;              //수강신청개설요소번호
	private Long courseActiveSeq;      //과정개설번호
	private Long activeElementSeq; //개설요소번호
	private Long courseApplySeq;   //수강신청번호
	/**
	 * Double, so fractional points survive and null (not scored) differs from 0.0; callers
	 * unboxing into double must check for null first.
	 */
	private Double takeScore;         //응시점수
	private Double evaluateScore;     //평가점수
	/**
	 * The per-type scores and totalScore are not linked: setting choiceScore 30, shortScore 20 and
	 * essayScore 40 leaves totalScore untouched until a caller sets it, for example to 90.
	 */
	private Double choiceScore;         //객관식점수
	private Double shortScore;      //단기형점수
	private Double essayScore;      //서술형점수
	private Double otherScore;      //기타점수
	/**
	 * Date-times are kept as String with no format enforced here, so parsing and ordering (start
	 * before end) are left to the caller.
	 */
	private String startDtime;     //시작일시
	private String endDtime;       //종료일시
	private String scoreDtime;     //채점일시
	private Long runningTime;     //진행시간
	/**
	 * Flags are plain Strings that the class does not restrict to two values, so null or any other
	 * value passes through unchanged.
	 */
	private String completeYn;     //이수여부
	private String basicSupplementCd; //필보코드
	private String evaluateYn;     //평가여부
	private String replaceYn;      //대체여부
	private String ip;            //접속ip
	/**
	 * A Double with no range check; the class does not fix whether it is a fraction or a percent,
	 * so 0.3 and 30 are both storable.
	 */
	private Double evaluateRate;      //평가반영율
	private Long referenceSeq;    //개설요소별참조번호
	private String referenceTypeCd; //개설요소별참조타입코드
	/**
	 * A Long while the scores are Double, so comparing limitScore to a score mixes an integral and
	 * a fractional value; nothing here makes that comparison.
	 */
	private Long limitScore;         //제한점수
	private Double totalScore;       //총합점수(utl_course_apply_element.total_score)
	
	
	public Long getSeq() {
		return seq;
	}
	public void setSeq(Long seq) {
		this.seq = seq;
	}
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}
	public Long getActiveElementSeq() {
		return activeElementSeq;
	}
	public void setActiveElementSeq(Long activeElementSeq) {
		this.activeElementSeq = activeElementSeq;
	}
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}
	public Double getTakeScore() {
		return takeScore;
	}
	public void setTakeScore(Double takeScore) {
		this.takeScore = takeScore;
	}
	public Double getEvaluateScore() {
		return evaluateScore;
	}
	public void setEvaluateScore(Double evaluateScore) {
		this.evaluateScore = evaluateScore;
	}
	public Double getChoiceScore() {
		return choiceScore;
	}
	public void setChoiceScore(Double choiceScore) {
		this.choiceScore = choiceScore;
	}
	public Double getShortScore() {
		return shortScore;
	}
	public void setShortScore(Double shortScore) {
		this.shortScore = shortScore;
	}
	public Double getEssayScore() {
		return essayScore;
	}
	public void setEssayScore(Double essayScore) {
		this.essayScore = essayScore;
	}
	public Double getOtherScore() {
		return otherScore;
	}
	public void setOtherScore(Double otherScore) {
		this.otherScore = otherScore;
	}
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
	public String getScoreDtime() {
		return scoreDtime;
	}
	public void setScoreDtime(String scoreDtime) {
		this.scoreDtime = scoreDtime;
	}
	public Long getRunningTime() {
		return runningTime;
	}
	public void setRunningTime(Long runningTime) {
		this.runningTime = runningTime;
	}
	public String getCompleteYn() {
		return completeYn;
	}
	public void setCompleteYn(String completeYn) {
		this.completeYn = completeYn;
	}
	public String getBasicSupplementCd() {
		return basicSupplementCd;
	}
	public void setBasicSupplementCd(String basicSupplementCd) {
		this.basicSupplementCd = basicSupplementCd;
	}
	public String getEvaluateYn() {
		return evaluateYn;
	}
	public void setEvaluateYn(String evaluateYn) {
		this.evaluateYn = evaluateYn;
	}
	public String getReplaceYn() {
		return replaceYn;
	}
	public void setReplaceYn(String replaceYn) {
		this.replaceYn = replaceYn;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public Double getEvaluateRate() {
		return evaluateRate;
	}
	public void setEvaluateRate(Double evaluateRate) {
		this.evaluateRate = evaluateRate;
	}
	public Long getReferenceSeq() {
		return referenceSeq;
	}
	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}
	public String getReferenceTypeCd() {
		return referenceTypeCd;
	}
	public void setReferenceTypeCd(String referenceTypeCd) {
		this.referenceTypeCd = referenceTypeCd;
	}
	public Long getLimitScore() {
		return limitScore;
	}
	public void setLimitScore(Long limitScore) {
		this.limitScore = limitScore;
	}
	public Double getTotalScore() {
		return totalScore;
	}
	public void setTotalScore(Double totalScore) {
		this.totalScore = totalScore;
	}
	
}
