/*
 * Carries a studio and member pair; the validator requires both studioSeq and memberSeq for every
 * operation type, so neither is optional in the checked paths.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 스튜디오 멤버 정보 VO
 */
public class CdmsStudioMemberVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long studioSeq;
    private Long memberSeq;

    public Long getStudioSeq() {
        return studioSeq;
    }

    public void setStudioSeq(Long studioSeq) {
        this.studioSeq = studioSeq;
    }

    public Long getMemberSeq() {
        return memberSeq;
    }

    public void setMemberSeq(Long memberSeq) {
        this.memberSeq = memberSeq;
    }
}
