/*
 * Holds one survey choice: its own key, the owning survey's key and the choice text, stored as
 * given.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 설문 보기 VO
 */
public class ToolSurveyExampleVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 보기 번호 */
	private Long surveyExampleSeq;

	/** 설문 번호 */
	private Long surveySeq;

	/** 보기 내용 */
	private String surveyExampleTitle;

	public Long getSurveyExampleSeq() {
		return surveyExampleSeq;
	}

	public void setSurveyExampleSeq(Long surveyExampleSeq) {
		this.surveyExampleSeq = surveyExampleSeq;
	}

	public Long getSurveySeq() {
		return surveySeq;
	}

	public void setSurveySeq(Long surveySeq) {
		this.surveySeq = surveySeq;
	}

	/**
	 * The text is returned as set, with no trimming or length check, and is null until set.
	 */
	public String getSurveyExampleTitle() {
		return surveyExampleTitle;
	}

	public void setSurveyExampleTitle(String surveyExampleTitle) {
		this.surveyExampleTitle = surveyExampleTitle;
	}

}
