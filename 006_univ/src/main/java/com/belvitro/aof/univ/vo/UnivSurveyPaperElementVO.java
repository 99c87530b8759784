/*
 * Declares no members beyond serialVersionUID, so all state and accessors are inherited unchanged
 * from ToolSurveyPaperElementVO.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolSurveyPaperElementVO;

import java.io.Serializable;

/**
 * 설문지구성문항VO UNIV_SURVEY_PAPER_ELEMENT
 */
public class UnivSurveyPaperElementVO extends ToolSurveyPaperElementVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
