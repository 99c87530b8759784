/*
 * Describes one booking of a studio: its key, the studio, a title, a booked period and a result
 * text. On insert the validator requires the studio and both times. The validator never checks the
 * title or the result, and workSeq goes through key.
 */
package com.belvitro.aof.cdms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 스튜디오 작업(예약) 정보 VO
 */
public class CdmsStudioWorkVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Checked through the validator's key helper, so an insert may send it null, the same way a
     * module insert leaves moduleIndex null.
     */
    private Long workSeq;
    private Long studioSeq;
    /**
     * Unlike studioName for a studio, workTitle is not required by validation.
     */
    private String workTitle;
    /**
     * startDtime and endDtime are Strings in the DB datetime format; the studio is booked between them.
     */
    private String startDtime;
    private String endDtime;
    /**
     * The work result, written after the work is done.
     */
    private String resultDescription;

    public Long getWorkSeq() {
        return workSeq;
    }

    public void setWorkSeq(Long workSeq) {
        this.workSeq = workSeq;
    }

    public Long getStudioSeq() {
        return studioSeq;
    }

    public void setStudioSeq(Long studioSeq) {
        this.studioSeq = studioSeq;
    }

    public String getWorkTitle() {
        return workTitle;
    }

    public void setWorkTitle(String workTitle) {
        this.workTitle = workTitle;
    }

    public String getStartDtime() {
        return startDtime;
    }

    public void setStartDtime(String startDtime) {
        this.startDtime = startDtime;
    }

    public String getEndDtime() {
        return endDtime;
    }

    public void setEndDtime(String endDtime) {
        this.endDtime = endDtime;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }
}
