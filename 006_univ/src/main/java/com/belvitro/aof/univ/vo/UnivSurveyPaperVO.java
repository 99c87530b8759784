package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolSurveyPaperVO;

import java.io.Serializable;

/**
 * 설문지 VO
 */
public class UnivSurveyPaperVO extends ToolSurveyPaperVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 설문지에 담긴 설문 번호들(삭제 시 사용 횟수 갱신) */
	private Long[] surveySeqs;

	public Long[] getSurveySeqs() {
		return surveySeqs;
	}

	public void setSurveySeqs(Long[] surveySeqs) {
		this.surveySeqs = surveySeqs;
	}

}
