package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 프로젝트 참여 멤버 정보 VO
 */
public class CdmsProjectMemberVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A member row belongs to a project, to a project group, or to a project and the group the member comes from.
     */
    private Long projectSeq;
    private Long projectGroupSeq;
    private Long memberSeq;
    /**
     * A plain string code with no value check here.
     */
    private String memberCdmsTypeCd;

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
}
