/*
 * Carries one learner attendance record as a mutable bean: numbers linking it to an application,
 * lesson, active element and course, attendance type and online/offline codes, per-type counters,
 * access statistics and a score. Every field is a boxed type or String with a plain getter and
 * setter and no validation, defaulting or derived value. So null means "not set", and callers must
 * check for null before unboxing. Inherits whatever BaseVO declares and is Serializable with a
 * fixed serialVersionUID.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 학습자 출석 정보를 저장하는 VO
 */
public class UnivCourseApplyAttendVO extends BaseVO implements Serializable{

	/**
	 * Fixed at 1L, so the serialization runtime does not reject a stream when fields are added or
	 * removed. A field missing from the stream comes back null, while a changed field type still
	 * fails on read.
	 */
	private static final long serialVersionUID = 1L;

	private Long courseApplyAttendSeq;             //수강신청출석정보번호
	private Long courseApplySeq;                   //수강신청번호
	private Long lessonSeq;                        //강의번호
	private Long activeElementSeq;                 //개설요소번호
	private String attendTypeCd;                   //출석유형코드
	private String onoffCd;                        //출석on/off코드(O:Online, F:Offline(F2F))
	/**
	 * Held separately from courseActiveSeq, and nothing here keeps the two course numbers in step,
	 * so a record can name one course as its own and another through this shortcut.
	 */
	private Long shortcutCourseActiveSeq;          //바로가기과정개설번호
	private String shortcutCategoryTypeCd;         //바로가기과목타입코드
	private Long courseActiveSeq;                  //과정개설번호
	/**
	 * Held as text rather than a number, so any arithmetic or comparison needs parsing by the
	 * caller, and null or non-numeric text must be handled there.
	 */
	private String progressMeasure;                //학습진도
	/**
	 * The four per-type counters and attendTotalCnt are independent fields, and no setter updates
	 * the total. For example, Attend 10, Absence 2, Perception 1 and Excuse 1 add up to 14, but
	 * attendTotalCnt holds 14 only if a caller sets it so after changing any count.
	 */
	private Long attendTypeAttendCnt;              //출석유형_출석카운트
	private Long attendTypeAbsenceCnt;             //출석유형_결석카운트
	private Long attendTypePerceptionCnt;          //출석유형_지각카운트
	private Long attendTypeExcuseCnt;              //출석유형_공결카운트
	private Long attendTotalCnt;                   //출석유형_전체카운트
	private Long attempt;                          //접속횟수
	private Long sessionTime;                      //접속시간
	private Long attendScore;                      //출석점수
	private Long referenceSeq;                     //참조번호(교수지정과제활동일때 해당교수지정과제번호)
	/**
	 * Stored apart from onoffCd and the per-type counters; the class derives nothing between them.
	 */
	private Long offlineAttendCnt;				   //결석처리건수

	public Long getCourseApplyAttendSeq() {
		return courseApplyAttendSeq;
	}

	public void setCourseApplyAttendSeq(Long courseApplyAttendSeq) {
		this.courseApplyAttendSeq = courseApplyAttendSeq;
	}

	public Long getCourseApplySeq() {
		return courseApplySeq;
	}

	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}

	public Long getLessonSeq() {
		return lessonSeq;
	}

	public void setLessonSeq(Long lessonSeq) {
		this.lessonSeq = lessonSeq;
	}
	
	public Long getActiveElementSeq() {
		return activeElementSeq;
	}

	public void setActiveElementSeq(Long activeElementSeq) {
		this.activeElementSeq = activeElementSeq;
	}

	public String getAttendTypeCd() {
		return attendTypeCd;
	}

	public void setAttendTypeCd(String attendTypeCd) {
		this.attendTypeCd = attendTypeCd;
	}

	public String getOnoffCd() {
		return onoffCd;
	}

	public void setOnoffCd(String onoffCd) {
		this.onoffCd = onoffCd;
	}
	
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public String getProgressMeasure() {
		return progressMeasure;
	}

	public void setProgressMeasure(String progressMeasure) {
		this.progressMeasure = progressMeasure;
	}
	
	public Long getAttendTypeAttendCnt() {
		return attendTypeAttendCnt;
	}

	public void setAttendTypeAttendCnt(Long attendTypeAttendCnt) {
		this.attendTypeAttendCnt = attendTypeAttendCnt;
	}

	public Long getAttendTypeAbsenceCnt() {
		return attendTypeAbsenceCnt;
	}

	public void setAttendTypeAbsenceCnt(Long attendTypeAbsenceCnt) {
		this.attendTypeAbsenceCnt = attendTypeAbsenceCnt;
	}

	public Long getAttendTypePerceptionCnt() {
		return attendTypePerceptionCnt;
	}

	public void setAttendTypePerceptionCnt(Long attendTypePerceptionCnt) {
		this.attendTypePerceptionCnt = attendTypePerceptionCnt;
	}

	public Long getAttendTypeExcuseCnt() {
		return attendTypeExcuseCnt;
	}

	public void setAttendTypeExcuseCnt(Long attendTypeExcuseCnt) {
		this.attendTypeExcuseCnt = attendTypeExcuseCnt;
	}

	public Long getAttempt() {
		return attempt;
	}

	public void setAttempt(Long attempt) {
		this.attempt = attempt;
	}

	public Long getSessionTime() {
		return sessionTime;
	}

	public void setSessionTime(Long sessionTime) {
		this.sessionTime = sessionTime;
	}

	public Long getAttendScore() {
		return attendScore;
	}

	public void setAttendScore(Long attendScore) {
		this.attendScore = attendScore;
	}

	public Long getReferenceSeq() {
		return referenceSeq;
	}

	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}

	public Long getShortcutCourseActiveSeq() {
		return shortcutCourseActiveSeq;
	}

	public void setShortcutCourseActiveSeq(Long shortcutCourseActiveSeq) {
		this.shortcutCourseActiveSeq = shortcutCourseActiveSeq;
	}

	public String getShortcutCategoryTypeCd() {
		return shortcutCategoryTypeCd;
	}

	public void setShortcutCategoryTypeCd(String shortcutCategoryTypeCd) {
		this.shortcutCategoryTypeCd = shortcutCategoryTypeCd;
	}

	public Long getOfflineAttendCnt() {
		return offlineAttendCnt;
	}

	public void setOfflineAttendCnt(Long offlineAttendCnt) {
		this.offlineAttendCnt = offlineAttendCnt;
	}

	public Long getAttendTotalCnt() {
		return attendTotalCnt;
	}

	public void setAttendTotalCnt(Long attendTotalCnt) {
		this.attendTotalCnt = attendTotalCnt;
	}
	
}
