/*
 * Carries just the homework key for a homework answer, through one getter and setter pair that
 * store and return it unchanged.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 과제 답안 VO
 */
public class ToolHomeworkAnswerVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 과제 번호 */
	private Long homeworkSeq;

	public Long getHomeworkSeq() {
		return homeworkSeq;
	}

	public void setHomeworkSeq(Long homeworkSeq) {
		this.homeworkSeq = homeworkSeq;
	}

}
