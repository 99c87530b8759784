/*
 * Carries the link keys of one exam answer row, tying it to an exam paper, an exam and an item, as
 * four nullable Long fields set and read through plain accessors with no checks.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 시험 답안 VO
 */
public class ToolExamAnswerVO extends BaseVO implements Serializable {

	/**
	 * Fixed at 1, so adding or removing fields keeps older serialized forms readable, and fields
	 * absent from the stream come back null.
	 */
	private static final long serialVersionUID = 1L;

	/** 답안 번호 */
	private Long examAnswerSeq;

	/** 시험지 번호 */
	private Long examPaperSeq;

	/** 시험문제 번호 */
	private Long examSeq;

	/** 문항 번호 */
	private Long examItemSeq;

	public Long getExamAnswerSeq() {
		return examAnswerSeq;
	}

	public void setExamAnswerSeq(Long examAnswerSeq) {
		this.examAnswerSeq = examAnswerSeq;
	}

	public Long getExamPaperSeq() {
		return examPaperSeq;
	}

	public void setExamPaperSeq(Long examPaperSeq) {
		this.examPaperSeq = examPaperSeq;
	}

	public Long getExamSeq() {
		return examSeq;
	}

	public void setExamSeq(Long examSeq) {
		this.examSeq = examSeq;
	}

	public Long getExamItemSeq() {
		return examItemSeq;
	}

	public void setExamItemSeq(Long examItemSeq) {
		this.examItemSeq = examItemSeq;
	}

}
