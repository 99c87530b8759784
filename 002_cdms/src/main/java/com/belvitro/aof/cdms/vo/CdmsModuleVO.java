/*
 * Holds a module row addressed by a project key plus section, output and module indexes, with a
 * status code and a completeYn flag. nextSectionIndex and nextOutputIndex carry a second section
 * and output position, and newProjectSeq carries a second project key. All of these are set and
 * read through plain accessors.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 프로젝트 공정 내 개별 산출물 하위 모듈 정보 VO
 */
public class CdmsModuleVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long projectSeq;
    private Long sectionIndex;
    private Long outputIndex;
    private Long moduleIndex;
    private String outputStatusCd;
    /**
     * completeYn is a plain string. This class neither restricts it to Y or N nor ties it to
     * outputStatusCd.
     */
    private String completeYn;

    /**
     * The next indexes are kept apart from sectionIndex and outputIndex, and setting one of them
     * changes no other field.
     */
    private Long nextSectionIndex;
    private Long nextOutputIndex;

    private Long newProjectSeq;

    public Long getProjectSeq() {
        return projectSeq;
    }

    public void setProjectSeq(Long projectSeq) {
        this.projectSeq = projectSeq;
    }

    public Long getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(Long sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public Long getOutputIndex() {
        return outputIndex;
    }

    public void setOutputIndex(Long outputIndex) {
        this.outputIndex = outputIndex;
    }

    public Long getModuleIndex() {
        return moduleIndex;
    }

    public void setModuleIndex(Long moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    public String getOutputStatusCd() {
        return outputStatusCd;
    }

    public void setOutputStatusCd(String outputStatusCd) {
        this.outputStatusCd = outputStatusCd;
    }

    public String getCompleteYn() {
        return completeYn;
    }

    public void setCompleteYn(String completeYn) {
        this.completeYn = completeYn;
    }

    public Long getNextSectionIndex() {
        return nextSectionIndex;
    }

    public void setNextSectionIndex(Long nextSectionIndex) {
        this.nextSectionIndex = nextSectionIndex;
    }

    public Long getNextOutputIndex() {
        return nextOutputIndex;
    }

    public void setNextOutputIndex(Long nextOutputIndex) {
        this.nextOutputIndex = nextOutputIndex;
    }

    public Long getNewProjectSeq() {
        return newProjectSeq;
    }

    public void setNewProjectSeq(Long newProjectSeq) {
        this.newProjectSeq = newProjectSeq;
    }
}
