/*
 * Describes one exam item: its key, parent exam key, type and difficulty codes, an optional
 * attachment, a group key, the stored correct and similar answers, and its score. The class only
 * holds values; no field is validated, derived or converted here.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 시험문항 VO
 */
public class ToolExamItemVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 문항 번호 */
	private Long examItemSeq;

	/** 시험문제 번호 */
	private Long examSeq;

	/** 문항 유형 코드 */
	private String examItemTypeCd;

	/** 문항 난이도 코드 */
	private String examItemDifficultyCd;

	/** 첨부 파일 유형 코드 */
	private String examFileTypeCd;

	/** 첨부 파일 경로 */
	private String filePath;

	/** 문제 그룹 키 */
	private String groupKey;

	/** 정답 (암호화) */
	private String correctAnswer;

	/** 유사정답 (암호화, 쉼표 구분) */
	private String similarAnswer;

	/** 문항 배점 */
	private Double examItemScore;

	public Long getExamItemSeq() {
		return examItemSeq;
	}

	public void setExamItemSeq(Long examItemSeq) {
		this.examItemSeq = examItemSeq;
	}

	public Long getExamSeq() {
		return examSeq;
	}

	public void setExamSeq(Long examSeq) {
		this.examSeq = examSeq;
	}

	public String getExamItemTypeCd() {
		return examItemTypeCd;
	}

	public void setExamItemTypeCd(String examItemTypeCd) {
		this.examItemTypeCd = examItemTypeCd;
	}

	public String getExamItemDifficultyCd() {
		return examItemDifficultyCd;
	}

	public void setExamItemDifficultyCd(String examItemDifficultyCd) {
		this.examItemDifficultyCd = examItemDifficultyCd;
	}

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

	public String getGroupKey() {
		return groupKey;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}

	/**
	 * Returns the stored string untouched; this class does no encryption or decryption, so callers
	 * get whatever form was set.
	 */
	public String getCorrectAnswer() {
		return correctAnswer;
	}

	public void setCorrectAnswer(String correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

	/**
	 * The similar answers stay one comma-joined string here; splitting it into separate answers is
	 * up to the caller.
	 */
	public String getSimilarAnswer() {
		return similarAnswer;
	}

	public void setSimilarAnswer(String similarAnswer) {
		this.similarAnswer = similarAnswer;
	}

	/**
	 * Kept as a Double so a fractional score such as 2.5 fits, unlike the Long score on the exam
	 * paper VO.
	 */
	public Double getExamItemScore() {
		return examItemScore;
	}

	public void setExamItemScore(Double examItemScore) {
		this.examItemScore = examItemScore;
	}

}
