/*
 * Extends ToolSurveyVO with a list of UnivSurveyExampleVO items.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolSurveyVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 평가문항VO UNIV_SURVEY
 */
public class UnivSurveyVO extends ToolSurveyVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty ArrayList, so the getter on a fresh instance returns a usable list. The
     * setter replaces the reference outright and accepts null.
     */
    private List<UnivSurveyExampleVO> listSurveyExample = new ArrayList<UnivSurveyExampleVO>();

    public List<UnivSurveyExampleVO> getListSurveyExample() {
        return listSurveyExample;
    }

    public void setListSurveyExample(List<UnivSurveyExampleVO> listSurveyExample) {
        this.listSurveyExample = listSurveyExample;
    }
}
