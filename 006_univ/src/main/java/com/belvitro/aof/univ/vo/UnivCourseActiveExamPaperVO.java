package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 강좌 별 시험 정보
 * @FileName : UnivCourseActiveExamPaperVO.java
 */
public class UnivCourseActiveExamPaperVO extends BaseVO implements Serializable {
    // serialVersionUID
    private static final long serialVersionUID = 1L;

    //강좌 별 시험 PK
    private Long courseActiveExamPaperSeq;

    //강좌 PK
    private Long courseMasterSeq;

    //강좌 진행 FK
    private Long courseActiveSeq;

    //시험지 FK
    private Long examPaperSeq;

    //중간/기말 유형 코드
    private String middleFinalTypeCd;

    //기본/보충 코드
    private String basicSupplementCd;

    //시험 시작 시간
    private String startDtime;

    //시험 종료 시간
    private String endDtime;

    //본시험 번호(보충일 경우 필수 참조 필드)
    private Long referenceSeq;

    //응시 기준 코드
    private String limitStandardCd;

    //응시 프로그래스
    private Long limitProgress;

    //재응시 점수(응시시 점수 이하일 때 응시 가능)
    private Long retakeScore;

    //재응시 횟수(시험 응시시 횟수 이하일 때 응시 가능)
    private Long retakeCount;

    //응시 시간(해당 시간이 경유 후 submit)
    private Long examTime;

    //결과 오픈 여부
    private String openYn;

    //나의 강좌 중간과제 및 기말과제 번호
    private Long activeElementSeq;
    
    //시험명
    private String examPaperTitle;
    
    //할당유형
    private String onOffCd;

	//응시 점수
    private Long limitScore;
    
    /** 복사 대상 시험지 번호 */
    private Long oldExamPaperSeq;
    
    /** 복사 대상 시험 element 번호 */
    private Long oldActiveElementSeq;

    //반영비율(중간시험, 기말시험, 팀 프로젝트의 비율 합이 100%(반영 비율 사용하는 수강생에게만)
    private Double rate;
    /**
     * Array of rates held beside the single rate. This class does not check that they add up to
     * 100.
     */
    private Double[] rates;

    //대상 교과목번호(복사)
 	private Long targetCourseActiveSeq;
 	
 	//원본 교과목번호(복사)
 	private Long sourceCourseActiveSeq;
 	
 	//시작일, 종료일
 	private Long startDay;
 	/**
 	 * startDay and endDay are numbers, while startDtime and endDtime are strings. The two pairs
 	 * are set independently, and this class does not keep them in step.
 	 */
 	private Long endDay;
    /**
     * @return the courseActiveExamPaperSeq
     */
    public Long getCourseActiveExamPaperSeq() {
        // Every numeric field here is a wrapper, so each starts as null, and unboxing an unset
        // value throws NullPointerException.
        return courseActiveExamPaperSeq;
    }

    /**
     * @param courseActiveExamPaperSeq
     *            the courseActiveExamPaperSeq to set
     */
    public void setCourseActiveExamPaperSeq(Long courseActiveExamPaperSeq) {
        this.courseActiveExamPaperSeq = courseActiveExamPaperSeq;
    }

    /**
     * @return the courseMasterSeq
     */
    public Long getCourseMasterSeq() {
        return courseMasterSeq;
    }

    /**
     * @param courseMasterSeq
     *            the courseMasterSeq to set
     */
    public void setCourseMasterSeq(Long courseMasterSeq) {
        this.courseMasterSeq = courseMasterSeq;
    }

    /**
     * @return the courseActiveSeq
     */
    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    /**
     * @param courseActiveSeq
     *            the courseActiveSeq to set
     */
    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    /**
     * @return the examPaperSeq
     */
    public Long getExamPaperSeq() {
        return examPaperSeq;
    }

    /**
     * @param examPaperSeq
     *            the examPaperSeq to set
     */
    public void setExamPaperSeq(Long examPaperSeq) {
        this.examPaperSeq = examPaperSeq;
    }

    /**
     * @return the middleFinalTypeCd
     */
    public String getMiddleFinalTypeCd() {
        return middleFinalTypeCd;
    }

    /**
     * @param middleFinalTypeCd
     *            the middleFinalTypeCd to set
     */
    public void setMiddleFinalTypeCd(String middleFinalTypeCd) {
        this.middleFinalTypeCd = middleFinalTypeCd;
    }

    /**
     * @return the basicSupplementCd
     */
    public String getBasicSupplementCd() {
        return basicSupplementCd;
    }

    /**
     * @param basicSupplementCd
     *            the basicSupplementCd to set
     */
    public void setBasicSupplementCd(String basicSupplementCd) {
        this.basicSupplementCd = basicSupplementCd;
    }

    /**
     * @return the startDtime
     */
    public String getStartDtime() {
        // Stored as text with no format check. This class does not check that it comes before
        // endDtime.
        return startDtime;
    }

    /**
     * @param startDtime
     *            the startDtime to set
     */
    public void setStartDtime(String startDtime) {
        this.startDtime = startDtime;
    }

    /**
     * @return the endDtime
     */
    public String getEndDtime() {
        return endDtime;
    }

    /**
     * @param endDtime
     *            the endDtime to set
     */
    public void setEndDtime(String endDtime) {
        this.endDtime = endDtime;
    }

    /**
     * @return the referenceSeq
     */
    public Long getReferenceSeq() {
        // The setter accepts null whatever basicSupplementCd holds, so callers must meet the
        // supplementary-exam requirement in the field comment.
        return referenceSeq;
    }

    /**
     * @param referenceSeq
     *            the referenceSeq to set
     */
    public void setReferenceSeq(Long referenceSeq) {
        this.referenceSeq = referenceSeq;
    }

    /**
     * @return the limitStandardCd
     */
    public String getLimitStandardCd() {
        return limitStandardCd;
    }

    /**
     * @param limitStandardCd
     *            the limitStandardCd to set
     */
    public void setLimitStandardCd(String limitStandardCd) {
        this.limitStandardCd = limitStandardCd;
    }

    /**
     * @return the limitProgress
     */
    public Long getLimitProgress() {
        return limitProgress;
    }

    /**
     * @param limitProgress
     *            the limitProgress to set
     */
    public void setLimitProgress(Long limitProgress) {
        this.limitProgress = limitProgress;
    }

    /**
     * @return the retakeScore
     */
    public Long getRetakeScore() {
        // A whole number, while takeScore in UnivCourseActiveExamPaperTargetVO is a Double, so
        // comparing the two mixes Long and Double.
        return retakeScore;
    }

    /**
     * @param retakeScore
     *            the retakeScore to set
     */
    public void setRetakeScore(Long retakeScore) {
        this.retakeScore = retakeScore;
    }

    /**
     * @return the retakeCount
     */
    public Long getRetakeCount() {
        return retakeCount;
    }

    /**
     * @param retakeCount
     *            the retakeCount to set
     */
    public void setRetakeCount(Long retakeCount) {
        this.retakeCount = retakeCount;
    }

    /**
     * @return the examTime
     */
    public Long getExamTime() {
        // The unit is not fixed in this class. The value is null until set, and unboxing it then
        // throws NullPointerException.
        return examTime;
    }

    /**
     * @param examTime
     *            the examTime to set
     */
    public void setExamTime(Long examTime) {
        this.examTime = examTime;
    }

    /**
     * @return the openYn
     */
    public String getOpenYn() {
        return openYn;
    }

    /**
     * @param openYn
     *            the openYn to set
     */
    public void setOpenYn(String openYn) {
        this.openYn = openYn;
    }

    /**
     * @return the activeElementSeq
     */
    public Long getActiveElementSeq() {
        return activeElementSeq;
    }

    /**
     * @param activeElementSeq
     *            the activeElementSeq to set
     */
    public void setActiveElementSeq(Long activeElementSeq) {
        this.activeElementSeq = activeElementSeq;
    }
    
    public String getExamPaperTitle() {
		return examPaperTitle;
	}

	public void setExamPaperTitle(String examPaperTitle) {
		this.examPaperTitle = examPaperTitle;
	}

	/**
	 * @return the onOffCd
	 */
	public String getOnOffCd() {
		return onOffCd;
	}

	/**
	 * @param onOffCd the onOffCd to set
	 */
	public void setOnOffCd(String onOffCd) {
		this.onOffCd = onOffCd;
	}

	public Long getLimitScore() {
		return limitScore;
	}

	public void setLimitScore(Long limitScore) {
		this.limitScore = limitScore;
	}
		
	
    /**
     * Used for copy operations. It is kept apart from examPaperSeq so both papers can be
     * referenced from one object.
     */
    public Long getOldExamPaperSeq() {
		return oldExamPaperSeq;
	}

	public void setOldExamPaperSeq(Long oldExamPaperSeq) {
		this.oldExamPaperSeq = oldExamPaperSeq;
	}

	/**
	 * Same role as oldExamPaperSeq, but for the element number. It is kept separate from
	 * activeElementSeq.
	 */
	public Long getOldActiveElementSeq() {
		return oldActiveElementSeq;
	}

	public void setOldActiveElementSeq(Long oldActiveElementSeq) {
		this.oldActiveElementSeq = oldActiveElementSeq;
	}

	/**
	 * This exam's share of the total. For example, middle 30, final 50 and team project 20 give
	 * the 100 named in the field comment.
	 */
	public Double getRate() {
		return rate;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	/**
	 * Returns the array itself, so elements changed by the caller change this object.
	 */
	public Double[] getRates() {
		return rates;
	}

	/**
	 * Stores the caller's array without copying it.
	 */
	public void setRates(Double[] rates) {
		this.rates = rates;
	}
	/**
	 * Pairs with sourceCourseActiveSeq for copying. Both are separate from courseActiveSeq, which
	 * holds this exam's own course run.
	 */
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

	public Long getStartDay() {
		return startDay;
	}
	
	public void setStartDay(Long startDay) {
		this.startDay = startDay;
	}
	
	public Long getEndDay() {
		return endDay;
	}
	
	public void setEndDay(Long endDay) {
		this.endDay = endDay;
	}
}
