/*
 * Carries a course-apply key and a homework key on top of BaseVO, each a nullable Long read and
 * written through plain accessors with no checks.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 과제 대상자 객체.
 * <p>
 * 
 */
public class UnivCourseHomeworkTargetVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	/** 수강자 시퀀스 */
	private Long courseApplySeq;
	/**
	 * Stays null until setHomeworkSeq is called.
	 */
	private Long homeworkSeq;

	public Long getCourseApplySeq() {
		return courseApplySeq;
	}

	public Long getHomeworkSeq() {
		return homeworkSeq;
	}

	public void setHomeworkSeq(Long homeworkSeq) {
		this.homeworkSeq = homeworkSeq;
	}

	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}

}
