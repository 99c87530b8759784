/*
 * Holds one output row, positioned by a project key with section and output indexes. It also holds
 * the output's code, name, status code, end date and two Y/N-style flags, plus next section and
 * output indexes and a second project key. Every field is a nullable object that is read and
 * written through plain accessors with no checks.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 프로젝트 공정 내 개별 산출물 정보 VO
 */
public class CdmsOutputVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long projectSeq;
    private Long sectionIndex;
    private Long outputIndex;
    private String outputCd;
    private String outputName;
    private String outputStatusCd;
    /**
     * endDate is kept as a String, so no date format is parsed or enforced here. Callers and
     * queries must agree on its format.
     */
    private String endDate;
    /**
     * moduleYn and completeYn are independent strings. Nothing here keeps them consistent with
     * each other or with outputStatusCd.
     */
    private String moduleYn;
    private String completeYn;

    /**
     * These two indexes form a second position pair shaped like sectionIndex and outputIndex. The
     * class never derives one pair from the other.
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

    public String getOutputCd() {
        return outputCd;
    }

    public void setOutputCd(String outputCd) {
        this.outputCd = outputCd;
    }

    public String getOutputName() {
        return outputName;
    }

    public void setOutputName(String outputName) {
        this.outputName = outputName;
    }

    public String getOutputStatusCd() {
        return outputStatusCd;
    }

    public void setOutputStatusCd(String outputStatusCd) {
        this.outputStatusCd = outputStatusCd;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getModuleYn() {
        return moduleYn;
    }

    public void setModuleYn(String moduleYn) {
        this.moduleYn = moduleYn;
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
