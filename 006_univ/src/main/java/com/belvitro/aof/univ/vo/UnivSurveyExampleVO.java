/*
 * Adds no fields or behaviour; every property and accessor comes from ToolSurveyExampleVO, and
 * only serialVersionUID is its own.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolSurveyExampleVO;

import java.io.Serializable;

/**
 * 평가문항보기VO UNIV_SURVEY_EXAMPLE
 */
public class UnivSurveyExampleVO extends ToolSurveyExampleVO implements Serializable {

    private static final long serialVersionUID = 1L;
}
