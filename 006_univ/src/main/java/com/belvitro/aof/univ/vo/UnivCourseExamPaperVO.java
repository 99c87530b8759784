/*
 * Extends the shared exam paper VO with one extra key, the course master sequence, and adds
 * nothing beyond plain accessors.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolExamPaperVO;

import java.io.Serializable;

/**
 * 과목 시험지 VO
 */
public class UnivCourseExamPaperVO extends ToolExamPaperVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 과정 마스터 번호 */
	private Long courseMasterSeq;

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

}
