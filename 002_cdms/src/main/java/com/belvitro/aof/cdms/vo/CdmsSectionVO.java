/*
 * Holds one project section as a plain serializable bean extending BaseVO: the project seq and
 * section index that place it, its name, and a second project seq in newProjectSeq, each read and
 * written only through its own getter and setter with no checks, so any field may be null.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 프로젝트 공정(Section) 정보 VO
 */
public class CdmsSectionVO extends BaseVO implements Serializable {

    /**
     * Fixed so that serialized sections stay readable after compatible changes to this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The project sequence with the section index gives the section's position in the project.
     */
    private Long projectSeq;
    private Long sectionIndex;
    private String sectionName;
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

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Long getNewProjectSeq() {
        return newProjectSeq;
    }

    public void setNewProjectSeq(Long newProjectSeq) {
        this.newProjectSeq = newProjectSeq;
    }
}
