/*
 * Holds one answer choice of an exam item: its own key, the owning item key, the choice text and
 * an optional attachment given as a type code plus a path, all stored exactly as given.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 시험문항 보기 VO
 */
public class ToolExamExampleVO extends BaseVO implements Serializable {

	/**
	 * Fixed at 1, so Java serialization still accepts data written before fields changed and
	 * leaves any absent field null.
	 */
	private static final long serialVersionUID = 1L;

	/** 보기 번호 */
	private Long examExampleSeq;

	/** 문항 번호 */
	private Long examItemSeq;

	/** 보기 내용 */
	private String examItemExampleTitle;

	/** 첨부 파일 유형 코드 */
	private String examFileTypeCd;

	/** 첨부 파일 경로 */
	private String filePath;

	public Long getExamExampleSeq() {
		return examExampleSeq;
	}

	public void setExamExampleSeq(Long examExampleSeq) {
		this.examExampleSeq = examExampleSeq;
	}

	public Long getExamItemSeq() {
		return examItemSeq;
	}

	public void setExamItemSeq(Long examItemSeq) {
		this.examItemSeq = examItemSeq;
	}

	public String getExamItemExampleTitle() {
		return examItemExampleTitle;
	}

	public void setExamItemExampleTitle(String examItemExampleTitle) {
		this.examItemExampleTitle = examItemExampleTitle;
	}

	public String getExamFileTypeCd() {
		return examFileTypeCd;
	}

	public void setExamFileTypeCd(String examFileTypeCd) {
		this.examFileTypeCd = examFileTypeCd;
	}

	/**
	 * Returns the path string exactly as set; the class neither resolves it nor checks it against
	 * the file type code.
	 */
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

}
