/*
 * Carries only a survey paper's key, a nullable Long set and read through one accessor pair.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 설문지 VO
 */
public class ToolSurveyPaperVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 설문지 번호 */
	private Long surveyPaperSeq;

	public Long getSurveyPaperSeq() {
		return surveyPaperSeq;
	}

	public void setSurveyPaperSeq(Long surveyPaperSeq) {
		this.surveyPaperSeq = surveyPaperSeq;
	}

}
