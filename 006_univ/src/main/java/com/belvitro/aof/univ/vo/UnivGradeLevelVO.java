/*
 * Holds one grade-level setting for a year and term: the grade code, a rating score, and per-grade
 * absolute and relative scores. The class only stores these values; no method computes one score
 * from another.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 평가 등급 수준 설정 VO
 */
@SuppressWarnings("serial")
public class UnivGradeLevelVO extends BaseVO implements Serializable {

	/**
	 * Fixed serialization version id; since the class implements Serializable, Java checks this
	 * value when reading serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	// 년학기
	private String yearTerm;
	
	// 등급 코드
	private String gradeLevelCd;
	
	// 비율 점수
	private Double ratingScore;
	
	// 등급별 절대 점수
	private Double evalAbsoluteScore;
	
	// 등급별 상대 점수
	private Double evelRelativeScore;

	public String getYearTerm() {
		return yearTerm;
	}

	public void setYearTerm(String yearTerm) {
		this.yearTerm = yearTerm;
	}
	
	public String getGradeLevelCd() {
		return gradeLevelCd;
	}

	public void setGradeLevelCd(String gradeLevelCd) {
		this.gradeLevelCd = gradeLevelCd;
	}

	public Double getRatingScore() {
		return ratingScore;
	}

	public void setRatingScore(Double ratingScore) {
		this.ratingScore = ratingScore;
	}

	public Double getEvalAbsoluteScore() {
		return evalAbsoluteScore;
	}

	public void setEvalAbsoluteScore(Double evalAbsoluteScore) {
		this.evalAbsoluteScore = evalAbsoluteScore;
	}

	/**
	 * Getter and setter follow the field name, so bean property mapping by name must use
	 * evelRelativeScore.
	 */
	public Double getEvelRelativeScore() {
		return evelRelativeScore;
	}

	public void setEvelRelativeScore(Double evelRelativeScore) {
		this.evelRelativeScore = evelRelativeScore;
	}
}
