/*
 * Extends ToolDiscussVO with what a discussion needs inside an opened course: course, professor,
 * member and application numbers, a rate, the active element it belongs to, save and status text,
 * a D-day count, attachments, copy source and target course numbers and a course type code. All
 * added accessors only read or write their fields, and no status or day count is derived here.
 * Serializable with serialVersionUID 1L.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.tool.vo.ToolDiscussVO;

import java.io.Serializable;
import java.util.List;

/**
 * <b>과정토론정보을 위한 VO입니다.</b>
 * <br>
 * <br>
 */
public class UnivCourseDiscussVO extends ToolDiscussVO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long courseMasterSeq;				 //과정마스터번호
	private Long courseActiveSeq;                //과정 개설 번호
	private Long profMemberSeq;                  //교수회원번호
	private Long memberSeq;                      //회원번호
	private Long courseApplySeq;                 //수강신청번호
	/**
	 * Double with no range check; the class does not fix whether 0.2 or 20 is meant.
	 */
	private Double rate;                         //반영율
	private String basicSupplementCd;            //필보코드
	private Long activeElementSeq;               //개설요소번호
	private String saveYn;				//토론 저장 여부
	private String discussStatus;		//토론상태
	/**
	 * Kept as a String, not a number, so a caller computing days must parse it and handle null.
	 */
	private String dDayCount;		//디데이카운트
	
	private List<AttachVO>		attachList;      //토론에브루먼트 양식 파일 리스트
	
	private Long targetCourseActiveSeq;      //복사 대상 과정개설번호 
	private Long sourceCourseActiveSeq;      //복사원본 과정개설번호
	private String courseTypeCd; //강좌유형
	
	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}
	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}
	public Long getProfMemberSeq() {
		return profMemberSeq;
	}
	public void setProfMemberSeq(Long profMemberSeq) {
		this.profMemberSeq = profMemberSeq;
	}
	public Long getMemberSeq() {
		return memberSeq;
	}
	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}
	public Double getRate() {
		return rate;
	}
	public void setRate(Double rate) {
		this.rate = rate;
	}
	public String getBasicSupplementCd() {
		return basicSupplementCd;
	}
	public void setBasicSupplementCd(String basicSupplementCd) {
		this.basicSupplementCd = basicSupplementCd;
	}
	public String getSaveYn() {
		return saveYn;
	}
	public void setSaveYn(String saveYn) {
		this.saveYn = saveYn;
	}
	public List<AttachVO> getAttachList() {
		return attachList;
	}
	/**
	 * Stores the given list reference without copying, so the caller and this bean share one list.
	 */
	public void setAttachList(List<AttachVO> attachList) {
		this.attachList = attachList;
	}
	public Long getActiveElementSeq() {
		return activeElementSeq;
	}
	public void setActiveElementSeq(Long activeElementSeq) {
		this.activeElementSeq = activeElementSeq;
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
	public String getDiscussStatus() {
		return discussStatus;
	}
	public void setDiscussStatus(String discussStatus) {
		this.discussStatus = discussStatus;
	}
	/**
	 * The lower-case d after get keeps the JavaBeans property name dDayCount. If the pair were
	 * renamed getDDayCount, Introspector would report the property as DDayCount, because a name
	 * whose first two letters are capitals is not decapitalized. Tools that look the property up
	 * as dDayCount would then no longer find it.
	 */
	public String getdDayCount() {
		return dDayCount;
	}
	public void setdDayCount(String dDayCount) {
		this.dDayCount = dDayCount;
	}
	public String getCourseTypeCd() {
		return courseTypeCd;
	}
	public void setCourseTypeCd(String courseTypeCd) {
		this.courseTypeCd = courseTypeCd;
	}
	
}
