/*
 * Carries a project key with section, output and module indexes, a member key and a member type
 * code. It also holds a second project key, newProjectSeq. All fields are read and written through
 * plain accessors with no checks.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 프로젝트 담당 정보 VO
 */
public class CdmsChargeVO extends BaseVO implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Long fields are boxed, so any of them can be null when a caller leaves it unset. The
     * class itself applies no defaults or range checks.
     */
    private Long projectSeq;
    private Long sectionIndex;
    private Long outputIndex;
    private Long moduleIndex;
    private Long memberSeq;
    private String memberCdmsTypeCd;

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

    public Long getMemberSeq() {
        return memberSeq;
    }

    public void setMemberSeq(Long memberSeq) {
        this.memberSeq = memberSeq;
    }

    public String getMemberCdmsTypeCd() {
        return memberCdmsTypeCd;
    }

    public void setMemberCdmsTypeCd(String memberCdmsTypeCd) {
        this.memberCdmsTypeCd = memberCdmsTypeCd;
    }

    public Long getNewProjectSeq() {
        return newProjectSeq;
    }

    public void setNewProjectSeq(Long newProjectSeq) {
        this.newProjectSeq = newProjectSeq;
    }
}
