/*
 * Holds one project company row: its own key, the project and project group keys, a company key
 * and a company type code. It also holds a second project key, newProjectSeq. All fields go
 * through plain accessors.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 프로젝트 참여사 정보 VO
 */
public class CdmsProjectCompanyVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * projectCompanySeq and companySeq are separate keys. The class links neither of them to the
     * other or to projectGroupSeq.
     */
    private Long projectCompanySeq;
    private Long projectSeq;
    private Long projectGroupSeq;
    private Long companySeq;
    /**
     * companyTypeCd is stored as given, and this class keeps no list of allowed codes.
     */
    private String companyTypeCd;

    private Long newProjectSeq;

    public Long getProjectCompanySeq() {
        return projectCompanySeq;
    }

    public void setProjectCompanySeq(Long projectCompanySeq) {
        this.projectCompanySeq = projectCompanySeq;
    }

    public Long getProjectSeq() {
        return projectSeq;
    }

    public void setProjectSeq(Long projectSeq) {
        this.projectSeq = projectSeq;
    }

    public Long getProjectGroupSeq() {
        return projectGroupSeq;
    }

    public void setProjectGroupSeq(Long projectGroupSeq) {
        this.projectGroupSeq = projectGroupSeq;
    }

    public Long getCompanySeq() {
        return companySeq;
    }

    public void setCompanySeq(Long companySeq) {
        this.companySeq = companySeq;
    }

    public String getCompanyTypeCd() {
        return companyTypeCd;
    }

    public void setCompanyTypeCd(String companyTypeCd) {
        this.companyTypeCd = companyTypeCd;
    }

    public Long getNewProjectSeq() {
        return newProjectSeq;
    }

    public void setNewProjectSeq(Long newProjectSeq) {
        this.newProjectSeq = newProjectSeq;
    }
}
