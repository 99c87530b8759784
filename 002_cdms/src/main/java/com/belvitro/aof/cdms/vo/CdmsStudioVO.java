/*
 * Holds a studio's key and name; the validator requires studioName only on insert and checks
 * studioSeq through key, so other operations can leave the name null.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 스튜디오 정보 VO
 */
public class CdmsStudioVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long studioSeq;
    private String studioName;

    public Long getStudioSeq() {
        return studioSeq;
    }

    public void setStudioSeq(Long studioSeq) {
        this.studioSeq = studioSeq;
    }

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }
}
