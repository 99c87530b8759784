package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.tool.vo.ToolHomeworkVO;

import java.io.Serializable;
import java.util.List;

/**
 * 과제 Value Object.
 * <p>
 * 
 */
public class UnivCourseHomeworkVO extends ToolHomeworkVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 개설과목 시퀀스 */
	private Long courseActiveSeq;

	/** 강의자 */
	private Long profMemberSeq;

	/** 저장 여부 */
	private String saveYn;

	/** 중간고사 기말과제구분 */
	private String middleFinalTypeCd;

	/** 보충변환기준 */
	private String basicSupplementCd;

	/** 멤버 시퀀스 */
	private Long memberSeq;

	/** 과제대상자 시퀀스 */
	private Long courseApplySeq;

	/** 과제결과 */
	private String homeworkStatus;

	/** 과제답안 시퀀스 */
	private Long homeworkAnswerSeq;

	/** 기준점수 */
	private Long limitScore;

	/** 보충과제대체점수배점 */
	private Double referenceRate;
	/** 보충과제 시퀀스 */
	private Long supplementSeq;

	/**
	 * 학습 요소 시퀀스.
	 */
	private Long activeElementSeq;
	/**
	 * 이전 학습 요소 시퀀스 정보.
	 */
	private Long oldActiveElementSeq;

	/** d-day */
	private String dDayCount;

	/** 첨부파일 리스트 */
	private List<AttachVO> attachList;

	/**
	 * The target course active seq.
	 */
	private Long targetCourseActiveSeq;
	/**
	 * The source course active seq.
	 */
	private Long sourceCourseActiveSeq;

	/**
	 * The course type cd.
	 */
	private String courseTypeCd;

	public Long getHomeworkAnswerSeq() {
		return homeworkAnswerSeq;
	}

	public void setHomeworkAnswerSeq(Long homeworkAnswerSeq) {
		this.homeworkAnswerSeq = homeworkAnswerSeq;
	}

	public Long getCourseApplySeq() {
		return courseApplySeq;
	}

	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}

	public String getHomeworkStatus() {
		return homeworkStatus;
	}

	public void setHomeworkStatus(String homeworkStatus) {
		this.homeworkStatus = homeworkStatus;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	/**
	 * @return the courseActiveSeq
	 */
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	/**
	 * @param courseActiveSeq
	 *            the courseActiveSeq to set
	 */
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public Long getProfMemberSeq() {
		return profMemberSeq;
	}

	public void setProfMemberSeq(Long profMemberSeq) {
		this.profMemberSeq = profMemberSeq;
	}

	public String getMiddleFinalTypeCd() {
		return middleFinalTypeCd;
	}

	public void setMiddleFinalTypeCd(String middleFinalTypeCd) {
		this.middleFinalTypeCd = middleFinalTypeCd;
	}

	public List<AttachVO> getAttachList() {
		return attachList;
	}

	/**
	 * Keeps the caller's list itself rather than a copy; null is stored as given.
	 */
	public void setAttachList(List<AttachVO> attachList) {
		this.attachList = attachList;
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

	public Long getLimitScore() {
		return limitScore;
	}

	/**
	 * limitScore is a whole-number Long while referenceRate is a Double, so one holds only whole
	 * scores and the other can hold fractional rates.
	 */
	public void setLimitScore(Long limitScore) {
		this.limitScore = limitScore;
	}

	public Long getActiveElementSeq() {
		return activeElementSeq;
	}

	public void setActiveElementSeq(Long activeElementSeq) {
		this.activeElementSeq = activeElementSeq;
	}

	public Long getOldActiveElementSeq() {
		return oldActiveElementSeq;
	}

	/**
	 * Stored apart from activeElementSeq; setting a new activeElementSeq does not move the old one
	 * here, so callers fill both to keep the previous value.
	 */
	public void setOldActiveElementSeq(Long oldActiveElementSeq) {
		this.oldActiveElementSeq = oldActiveElementSeq;
	}

	public Double getReferenceRate() {
		return referenceRate;
	}

	public void setReferenceRate(Double referenceRate) {
		this.referenceRate = referenceRate;
	}

	public Long getSupplementSeq() {
		return supplementSeq;
	}

	public void setSupplementSeq(Long supplementSeq) {
		this.supplementSeq = supplementSeq;
	}

	/**
	 * The accessors keep the lowercase d after get, so the bean property resolves to dDayCount;
	 * renaming them changes the property name that binders and mappers see.
	 */
	public String getdDayCount() {
		return dDayCount;
	}

	public void setdDayCount(String dDayCount) {
		this.dDayCount = dDayCount;
	}

	/**
	 * Gets the target course active seq.
	 * 
	 * @return the target course active seq
	 */
	public Long getTargetCourseActiveSeq() {
		return targetCourseActiveSeq;
	}

	/**
	 * Sets the target course active seq.
	 * 
	 * @param targetCourseActiveSeq
	 *            the new target course active seq
	 */
	public void setTargetCourseActiveSeq(Long targetCourseActiveSeq) {
		// Target and source seqs are plain fields next to courseActiveSeq; setting one never
		// changes the others.
		this.targetCourseActiveSeq = targetCourseActiveSeq;
	}

	/**
	 * Gets the source course active seq.
	 * 
	 * @return the source course active seq
	 */
	public Long getSourceCourseActiveSeq() {
		return sourceCourseActiveSeq;
	}

	/**
	 * Sets the source course active seq.
	 * 
	 * @param sourceCourseActiveSeq
	 *            the new source course active seq
	 */
	public void setSourceCourseActiveSeq(Long sourceCourseActiveSeq) {
		this.sourceCourseActiveSeq = sourceCourseActiveSeq;
	}

	/**
	 * Gets the course type cd.
	 * 
	 * @return the course type cd
	 */
	public String getCourseTypeCd() {
		return courseTypeCd;
	}

	/**
	 * Sets the course type cd.
	 * 
	 * @param courseTypeCd
	 *            the new course type cd
	 */
	public void setCourseTypeCd(String courseTypeCd) {
		this.courseTypeCd = courseTypeCd;
	}

}
