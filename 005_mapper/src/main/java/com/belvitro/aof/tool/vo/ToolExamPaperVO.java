/*
 * Holds an exam paper's settings: its key, question group key, whether questions are drawn at
 * random and under which conditions, whether they are shuffled, how scores are set, the paper
 * score and how many papers there are. Every value is stored as given.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 시험지 VO
 */
public class ToolExamPaperVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 시험지 번호 */
	private Long examPaperSeq;

	/** 문제 그룹 키 */
	private String groupKey;

	/** 무작위 출제 여부 */
	private String randomYn;

	/** 무작위 출제 조건(유형-난이도=문항수, 쉼표 구분) */
	private String randomOption;

	/** 문제 섞기 여부 */
	private String shuffleYn;

	/** 배점 유형 코드 */
	private String scoreTypeCd;

	/** 시험지 배점 */
	private Long examPaperScore;

	/** 시험지 수 */
	private Long paperCount;

	public Long getExamPaperSeq() {
		return examPaperSeq;
	}

	public void setExamPaperSeq(Long examPaperSeq) {
		this.examPaperSeq = examPaperSeq;
	}

	public String getGroupKey() {
		return groupKey;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}

	/**
	 * The flag is a free String; nothing here limits it to particular values or supplies a
	 * default.
	 */
	public String getRandomYn() {
		return randomYn;
	}

	public void setRandomYn(String randomYn) {
		this.randomYn = randomYn;
	}

	/**
	 * Returned raw; the comma-separated condition list is not parsed or checked here, so a
	 * malformed value passes straight through.
	 */
	public String getRandomOption() {
		return randomOption;
	}

	public void setRandomOption(String randomOption) {
		this.randomOption = randomOption;
	}

	public String getShuffleYn() {
		return shuffleYn;
	}

	public void setShuffleYn(String shuffleYn) {
		this.shuffleYn = shuffleYn;
	}

	public String getScoreTypeCd() {
		return scoreTypeCd;
	}

	public void setScoreTypeCd(String scoreTypeCd) {
		this.scoreTypeCd = scoreTypeCd;
	}

	/**
	 * A Long, so the paper score holds whole numbers only.
	 */
	public Long getExamPaperScore() {
		return examPaperScore;
	}

	public void setExamPaperScore(Long examPaperScore) {
		this.examPaperScore = examPaperScore;
	}

	public Long getPaperCount() {
		return paperCount;
	}

	public void setPaperCount(Long paperCount) {
		this.paperCount = paperCount;
	}

}
