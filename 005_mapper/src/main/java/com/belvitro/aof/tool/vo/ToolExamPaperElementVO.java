/*
 * Links an exam paper to an exam and one of its items, plus a paper number value that marks which
 * generated papers use that element; all four fields are nullable Longs.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 시험지 구성 문제 VO
 */
public class ToolExamPaperElementVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 시험지 번호 */
	private Long examPaperSeq;

	/** 시험문제 번호 */
	private Long examSeq;

	/** 문항 번호 */
	private Long examItemSeq;

	/** 시험지 번호 비트값(몇 번째 시험지에 쓰이는지) */
	private Long paperNumber;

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

	/**
	 * The bit value is stored and returned as one Long; no bit operations happen in this class.
	 */
	public Long getPaperNumber() {
		return paperNumber;
	}

	public void setPaperNumber(Long paperNumber) {
		this.paperNumber = paperNumber;
	}

}
