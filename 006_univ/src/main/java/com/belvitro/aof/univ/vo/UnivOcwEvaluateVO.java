/*
 * Pairs a member key and a course key with one Double score in a mutable JavaBean; the accessors
 * pass values through unchanged, and unset fields read as null.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class UnivOcwEvaluateVO extends BaseVO implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long ocwEvalSeq;
    private Long ocwCourseActiveSeq;
    private Long memberSeq;
    /**
     * No range is enforced, so any Double, including a negative value or NaN, is stored as given.
     */
    private Double evalScore;

    public Long getOcwEvalSeq() {
        return ocwEvalSeq;
    }

    public void setOcwEvalSeq(Long ocwEvalSeq) {
        this.ocwEvalSeq = ocwEvalSeq;
    }

    public Long getOcwCourseActiveSeq() {
        return ocwCourseActiveSeq;
    }

    public void setOcwCourseActiveSeq(Long ocwCourseActiveSeq) {
        this.ocwCourseActiveSeq = ocwCourseActiveSeq;
    }

    public Long getMemberSeq() {
        return memberSeq;
    }

    public void setMemberSeq(Long memberSeq) {
        this.memberSeq = memberSeq;
    }

    public Double getEvalScore() {
        return evalScore;
    }

    public void setEvalScore(Double evalScore) {
        this.evalScore = evalScore;
    }

}
