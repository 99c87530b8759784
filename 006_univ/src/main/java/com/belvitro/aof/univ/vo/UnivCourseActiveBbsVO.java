/*
 * Extends BbsVO with course-scoped board settings: the owning course active and course apply
 * sequences, a board type code, and four Yn flag strings. The accessors store and return values as
 * given, with no defaults or checks.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.board.vo.BbsVO;

import java.io.Serializable;

public class UnivCourseActiveBbsVO extends BbsVO implements Serializable {
	private static final long serialVersionUID = 1L;

    /**
     * This is a boxed Long, like courseApplySeq, so an unset sequence reads as null rather than
     * zero.
     */
    private Long courseActiveSeq;
    /**
     * The Yn flags are plain strings; nothing here restricts them to Y or N, and each stays null
     * until set.
     */
    private String copyYn;
    private String evaluateYn;
    private String popupYn;
    private String multiRegYn;
    private String boardTypeCd;
    private Long courseApplySeq;

    
    
    
    public String getBoardTypeCd() {
		return boardTypeCd;
	}
	public void setBoardTypeCd(String boardTypeCd) {
		this.boardTypeCd = boardTypeCd;
	}
	public String getMultiRegYn() {
        return multiRegYn;
    }
    public void setMultiRegYn(String multiRegYn) {
        this.multiRegYn = multiRegYn;
    }
    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }
    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }
    public String getCopyYn() {
        return copyYn;
    }
    public void setCopyYn(String copyYn) {
        this.copyYn = copyYn;
    }
    public String getEvaluateYn() {
        return evaluateYn;
    }
    public void setEvaluateYn(String evaluateYn) {
        this.evaluateYn = evaluateYn;
    }
    public String getPopupYn() {
        return popupYn;
    }
    public void setPopupYn(String popupYn) {
        this.popupYn = popupYn;
    }
    public Long getCourseApplySeq() {
        return courseApplySeq;
    }
    public void setCourseApplySeq(Long courseApplySeq) {
        this.courseApplySeq = courseApplySeq;
    }
	
	
}
