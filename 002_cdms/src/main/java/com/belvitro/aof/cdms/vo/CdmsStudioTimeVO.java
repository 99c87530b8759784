/*
 * Holds one time range of a studio under its own studioTimeSeq. The validator checks studioTimeSeq
 * through key and asks for studioSeq only on insert; the two time strings are not checked there.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 스튜디오 가동 시간 정보 VO
 */
public class CdmsStudioTimeVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long studioTimeSeq;
    private Long studioSeq;
    /**
     * startTime and endTime are plain strings (HH:mm); no format check happens here.
     */
    private String startTime;
    /**
     * endTime is not compared with startTime in this class or in the validator.
     */
    private String endTime;

    public Long getStudioTimeSeq() {
        return studioTimeSeq;
    }

    public void setStudioTimeSeq(Long studioTimeSeq) {
        this.studioTimeSeq = studioTimeSeq;
    }

    public Long getStudioSeq() {
        return studioSeq;
    }

    public void setStudioSeq(Long studioSeq) {
        this.studioSeq = studioSeq;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
