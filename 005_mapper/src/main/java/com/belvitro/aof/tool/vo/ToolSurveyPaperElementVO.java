/*
 * Links a survey paper to one survey by pairing their keys; both are nullable Longs, and nothing
 * here prevents the same pair from being built twice.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 설문지 구성 설문 VO
 */
public class ToolSurveyPaperElementVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 설문지 번호 */
	private Long surveyPaperSeq;

	/** 설문 번호 */
	private Long surveySeq;

	public Long getSurveyPaperSeq() {
		return surveyPaperSeq;
	}

	public void setSurveyPaperSeq(Long surveyPaperSeq) {
		this.surveyPaperSeq = surveyPaperSeq;
	}

	public Long getSurveySeq() {
		return surveySeq;
	}

	public void setSurveySeq(Long surveySeq) {
		this.surveySeq = surveySeq;
	}

}
