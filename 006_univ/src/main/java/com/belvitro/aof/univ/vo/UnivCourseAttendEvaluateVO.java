/*
 * Carries an attendance evaluation setting for an opened course: the attendance type and
 * online/offline code it applies to, a deduction amount, a count and a permitted count, optional
 * shortcut course fields, and source and target course numbers. Accessors only get and set, so no
 * deduction is calculated here. Extends BaseVO and is Serializable.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class UnivCourseAttendEvaluateVO extends BaseVO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long courseActiveSeq;            //과정개설번호
	private String attendTypeCd;             //출석유형코드
	private String onoffCd;                  //출석on/off코드(O:Online, F:Offline(F2F))
	/**
	 * Double, so fractional deductions such as 0.5 can be held, and null is distinct from 0.0.
	 */
	private Double minusScore;                  //차감점수
	/**
	 * count and permissionCount are separate Longs; no method here compares them or combines
	 * either with minusScore.
	 */
	private Long count;
	
	private Long permissionCount;            //허용카운트
	private Long shortcutCourseActiveSeq;    //공통개설요소바로가기과정개설번호
	private String shortcutCategoryTypeCd;   //공통개설요소바로가기과목타입코드
	
	/**
	 * The source and target numbers sit beside courseActiveSeq with no link enforced, so a caller
	 * may fill any of the three independently.
	 */
	private Long targetCourseActiveSeq;      //복사 대상 과정개설번호 
	private Long sourceCourseActiveSeq;      //복사원본 과정개설번호
	
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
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
	public Double getMinusScore() {
		return minusScore;
	}
	public void setMinusScore(Double minusScore) {
		this.minusScore = minusScore;
	}
	public Long getCount() {
		return count;
	}
	public void setCount(Long count) {
		this.count = count;
	}
	public Long getPermissionCount() {
		return permissionCount;
	}
	public void setPermissionCount(Long permissionCount) {
		this.permissionCount = permissionCount;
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
	public Long getTargetCourseActiveSeq() {
		return targetCourseActiveSeq;
	}
	public void setTargetCourseActiveSeq(Long targetCourseActiveSeq) {
		this.targetCourseActiveSeq = targetCourseActiveSeq;
	}
	public Long getSourceCourseActiveSeq() {
		return sourceCourseActiveSeq;
	}
	public void setSourceCourseActiveSeq(Long sourceCourseActiveSeq) {
		this.sourceCourseActiveSeq = sourceCourseActiveSeq;
	}

	
	
}
