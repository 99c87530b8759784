/*
 * Holds one evaluation setting of a course active: its sequence, the owning course active, an
 * evaluate type code, and a score with a limit score. Three more course active sequences (new,
 * target and source) sit beside the owner; the class only stores each and relates none of them.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class UnivCourseActiveEvaluateVO extends BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;

    private Long evaluateSeq;
    private Long courseActiveSeq;
    private String evaluateTypeCd;
    /**
     * score and limitScore are boxed Double values, null until set, and nothing here checks that
     * one stays within the other.
     */
    private Double score;
    private Double limitScore;
    
    /**
     * These mirror the new, target and source course active fields of UnivCourseActiveElementVO,
     * so the two types carry the same trio.
     */
    private Long newCourseActiveSeq;
    private Long targetCourseActiveSeq;
    private Long sourceCourseActiveSeq;

    public Long getEvaluateSeq() {
        return evaluateSeq;
    }

    public void setEvaluateSeq(Long evaluateSeq) {
        this.evaluateSeq = evaluateSeq;
    }

    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    public String getEvaluateTypeCd() {
        return evaluateTypeCd;
    }

    public void setEvaluateTypeCd(String evaluateTypeCd) {
        this.evaluateTypeCd = evaluateTypeCd;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Double getLimitScore() {
        return limitScore;
    }

    public void setLimitScore(Double limitScore) {
        this.limitScore = limitScore;
    }

    public Long getNewCourseActiveSeq() {
        return newCourseActiveSeq;
    }

    public void setNewCourseActiveSeq(Long newCourseActiveSeq) {
        this.newCourseActiveSeq = newCourseActiveSeq;
    }

	
	public Long getTargetCourseActiveSeq() {
		return targetCourseActiveSeq;
	}

	
	public void setTargetCourseActiveSeq(Long targetCourseActiveSeq) {
		this.targetCourseActiveSeq = targetCourseActiveSeq;
	}

	public Long getSourceCourseActiveSeq() {
		return sourceCourseActiveSeq;
	}

	public void setSourceCourseActiveSeq(Long sourceCourseActiveSeq) {
		this.sourceCourseActiveSeq = sourceCourseActiveSeq;
	}
	
}
