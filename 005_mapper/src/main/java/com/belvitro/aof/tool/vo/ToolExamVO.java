/*
 * Carries an exam's key together with an optional attachment described by a file type code and a
 * path, with plain accessors and no checks.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 시험문제 VO
 */
public class ToolExamVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 시험문제 번호 */
	private Long examSeq;

	/** 첨부 파일 유형 코드 */
	private String examFileTypeCd;

	/** 첨부 파일 경로 */
	private String filePath;

	public Long getExamSeq() {
		return examSeq;
	}

	public void setExamSeq(Long examSeq) {
		this.examSeq = examSeq;
	}

	/**
	 * Type code and path are set separately, so one may be present without the other.
	 */
	public String getExamFileTypeCd() {
		return examFileTypeCd;
	}

	public void setExamFileTypeCd(String examFileTypeCd) {
		this.examFileTypeCd = examFileTypeCd;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

}
