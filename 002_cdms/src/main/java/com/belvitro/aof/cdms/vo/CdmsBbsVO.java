/*
 * Adds a project key and a section index, both nullable Long values, to the inherited board post
 * fields. It has plain accessors and no other behaviour.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.board.vo.BbsVO;

import java.io.Serializable;

public class CdmsBbsVO extends BbsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long projectSeq;

    private Long sectionIndex;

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
}
