/*
 * Holds one course active element: its identity and owner, a reference sequence and type code,
 * start and end times as strings, sort order, score and progress numbers, rates, and lists of
 * attachments and LCMS items. Every member is a private field with a plain getter and setter;
 * nothing is derived, defaulted or validated, so each field stays null until set. Several
 * sequences (old reference, new, target and source course active) sit beside the main ones, and
 * this class does not link them.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.BaseVO;
import com.belvitro.aof.lcms.vo.LcmsItemVO;

import java.io.Serializable;
import java.util.List;

public class UnivCourseActiveElementVO extends BaseVO implements Serializable {
	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

    private Long activeElementSeq;
    private Long courseActiveSeq;
    private String activeElementTitle;
    /**
     * referenceSeq and referenceTypeCd are stored independently; the class does not check that a
     * sequence and a type code belong together.
     */
    private Long referenceSeq;
    private String referenceTypeCd;
    /**
     * Times are kept as strings, so this class does no parsing, format check or start-before-end
     * check on them.
     */
    private String startDtime;
    private String endDtime;
    /**
     * This is a boxed Long, so an unset sort order is null, and unboxing it for sorting throws
     * NullPointerException.
     */
    private Long sortOrder;
    private String courseWeekTypeCd;
	private Long offlineLessonCount;
    private Long startTerm;
    private Long endTerm;
    private Long evaluateScore;
    private Long limitProgress;
    private Long runningTime;
    private Long retryScore;
    private String requiredYn;
    /**
     * rate and supplementRate are Double so they can hold fractions, unlike the Long score and
     * progress fields above.
     */
    private Double rate;
    private Double supplementRate;
    
    /**
     * These two fields are separate from referenceSeq and courseActiveSeq, so a caller can hold an
     * old and a new value at once without overwriting either.
     */
    private Long oldReferenceSeq;
    private Long newCourseActiveSeq;
    
    /**
     * courseApplySeq, yearTerm and weekCount are independent of courseActiveSeq here; the class
     * keeps no relation between them.
     */
    private Long courseApplySeq;
    private String yearTerm;
    private Long weekCount;
    
    /**
     * The setters store the given list reference and the getters return it as is, so changes made
     * through either side are seen by this object.
     */
    private List<AttachVO> attachList;
    private List<LcmsItemVO> itemList;
    
    /**
     * This is the same target and source pair as in UnivCourseActiveEvaluateVO, with identical
     * names and types.
     */
    private Long targetCourseActiveSeq;
    private Long sourceCourseActiveSeq;
    
    private String courseTypeCd;
    /**
     * startDay and endDay are Long numbers kept apart from startDtime and endDtime; setting one
     * pair never updates the other.
     */
    private Long startDay;
    private Long endDay;
    
    public Long getActiveElementSeq() {
        return activeElementSeq;
    }

    public void setActiveElementSeq(Long activeElementSeq) {
        this.activeElementSeq = activeElementSeq;
    }

    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    public String getActiveElementTitle() {
        return activeElementTitle;
    }

    public void setActiveElementTitle(String activeElementTitle) {
        this.activeElementTitle = activeElementTitle;
    }

    public Long getReferenceSeq() {
        return referenceSeq;
    }

    public void setReferenceSeq(Long referenceSeq) {
        this.referenceSeq = referenceSeq;
    }

    public String getReferenceTypeCd() {
        return referenceTypeCd;
    }

    public void setReferenceTypeCd(String referenceTypeCd) {
        this.referenceTypeCd = referenceTypeCd;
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

    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getCourseWeekTypeCd() {
        return courseWeekTypeCd;
    }

    public void setCourseWeekTypeCd(String courseWeekTypeCd) {
        this.courseWeekTypeCd = courseWeekTypeCd;
    }

    public Long getOfflineLessonCount() {
		return offlineLessonCount;
	}

	public void setOfflineLessonCount(Long offlineLessonCount) {
		this.offlineLessonCount = offlineLessonCount;
	}

	public Long getStartTerm() {
		return startTerm;
	}

	public void setStartTerm(Long startTerm) {
		this.startTerm = startTerm;
	}

	public Long getEndTerm() {
        return endTerm;
    }

    public void setEndTerm(Long endTerm) {
        this.endTerm = endTerm;
    }

    public Long getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(Long evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public Long getLimitProgress() {
        return limitProgress;
    }

    public void setLimitProgress(Long limitProgress) {
        this.limitProgress = limitProgress;
    }

    public Long getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(Long runningTime) {
        this.runningTime = runningTime;
    }

    public Long getRetryScore() {
        return retryScore;
    }

    public void setRetryScore(Long retryScore) {
        this.retryScore = retryScore;
    }

    public String getRequiredYn() {
        return requiredYn;
    }

    public void setRequiredYn(String requiredYn) {
        this.requiredYn = requiredYn;
    }

    public Long getOldReferenceSeq() {
        return oldReferenceSeq;
    }

    public void setOldReferenceSeq(Long oldReferenceSeq) {
        this.oldReferenceSeq = oldReferenceSeq;
    }

    public Long getNewCourseActiveSeq() {
        return newCourseActiveSeq;
    }

    public void setNewCourseActiveSeq(Long newCourseActiveSeq) {
        this.newCourseActiveSeq = newCourseActiveSeq;
    }

    public List<AttachVO> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachVO> attachList) {
        this.attachList = attachList;
    }

    public List<LcmsItemVO> getItemList() {
        return itemList;
    }

    public void setItemList(List<LcmsItemVO> itemList) {
        this.itemList = itemList;
    }

    public Long getCourseApplySeq() {
        return courseApplySeq;
    }

    public void setCourseApplySeq(Long courseApplySeq) {
        this.courseApplySeq = courseApplySeq;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getSupplementRate() {
        return supplementRate;
    }

    public void setSupplementRate(Double supplementRate) {
        this.supplementRate = supplementRate;
    }

    public String getYearTerm() {
        return yearTerm;
    }

    public void setYearTerm(String yearTerm) {
        this.yearTerm = yearTerm;
    }

    public Long getWeekCount() {
        return weekCount;
    }

    public void setWeekCount(Long weekCount) {
        this.weekCount = weekCount;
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

	public String getCourseTypeCd() {
		return courseTypeCd;
	}

	public void setCourseTypeCd(String courseTypeCd) {
		this.courseTypeCd = courseTypeCd;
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
