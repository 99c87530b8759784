package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 수강 후 평가 VO object.
 * <p>
 * 
 */
public class UnivCoursePostEvaluateVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 평가 시퀀스 */
	private Long postEvaluateSeq;

	/** 개설과목 시퀀스 */
	private Long courseActiveSeq;

	/** 참조 시퀀스 */
	private Long referenceSeq;

	/** 평가유형 */
	private String postType;

	/** FROM범위 */
	private Long fromCount;

	/** TO범위 */
	private Long toCount;

	/** 점수 */
	private Double score;

	/** 정렬순서 */
	private Long sortOrder;

	/** 새로운 course active seq. */
	private Long newCourseActiveSeq;
	/**
	 * The target course active seq.
	 */
	private Long targetCourseActiveSeq;

	/**
	 * The source course active seq.
	 */
	private Long sourceCourseActiveSeq;

	/**
	 * The source reference seq.
	 */
	private Long sourceReferenceSeq;
	/**
	 * The target reference seq.
	 */
	private Long targetReferenceSeq;

	public Long getPostEvaluateSeq() {
		return postEvaluateSeq;
	}

	public void setPostEvaluateSeq(Long postEvaluateSeq) {
		this.postEvaluateSeq = postEvaluateSeq;
	}

	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public Long getReferenceSeq() {
		return referenceSeq;
	}

	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}

	public String getPostType() {
		return postType;
	}

	public void setPostType(String postType) {
		this.postType = postType;
	}

	public Long getFromCount() {
		return fromCount;
	}

	/**
	 * fromCount and toCount are stored as given, so nothing here keeps fromCount at or below
	 * toCount, and either may be null.
	 */
	public void setFromCount(Long fromCount) {
		this.fromCount = fromCount;
	}

	public Long getToCount() {
		return toCount;
	}

	public void setToCount(Long toCount) {
		this.toCount = toCount;
	}

	public Double getScore() {
		return score;
	}

	/**
	 * Null until set; unboxing it to double while null throws NullPointerException.
	 */
	public void setScore(Double score) {
		this.score = score;
	}

	public Long getSortOrder() {
		return sortOrder;
	}

	/**
	 * A nullable Long, so ordering by it must place entries whose sortOrder is null.
	 */
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	public Long getNewCourseActiveSeq() {
		return newCourseActiveSeq;
	}

	/**
	 * A field separate from targetCourseActiveSeq and courseActiveSeq; setting one never fills the
	 * others.
	 */
	public void setNewCourseActiveSeq(Long newCourseActiveSeq) {
		this.newCourseActiveSeq = newCourseActiveSeq;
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

	public Long getSourceReferenceSeq() {
		return sourceReferenceSeq;
	}

	/**
	 * Source and target reference seqs are independent fields, so each one of a pair must be set
	 * on its own.
	 */
	public void setSourceReferenceSeq(Long sourceReferenceSeq) {
		this.sourceReferenceSeq = sourceReferenceSeq;
	}

	public Long getTargetReferenceSeq() {
		return targetReferenceSeq;
	}

	public void setTargetReferenceSeq(Long targetReferenceSeq) {
		this.targetReferenceSeq = targetReferenceSeq;
	}

}
