/*
 * Carries only a homework paper's key, a nullable Long set and read through one accessor pair with
 * no checks.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 과제지 VO
 */
public class ToolHomeworkPaperVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 과제지 번호 */
	private Long homeworkPaperSeq;

	public Long getHomeworkPaperSeq() {
		return homeworkPaperSeq;
	}

	public void setHomeworkPaperSeq(Long homeworkPaperSeq) {
		this.homeworkPaperSeq = homeworkPaperSeq;
	}

}
