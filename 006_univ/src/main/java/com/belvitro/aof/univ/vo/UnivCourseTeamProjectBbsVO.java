package com.belvitro.aof.univ.vo;

import com.belvitro.aof.board.vo.BbsVO;

import java.io.Serializable;

/**
 * <p>
 * 팀별 CAFE 게시물 정보 VO.
 * </p>
 * 
 */
public class UnivCourseTeamProjectBbsVO extends BbsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The course active seq. */
	private Long courseActiveSeq;

	/** The course team project seq. */
	private Long courseTeamProjectSeq;

	/** The course team seq. */
	private Long courseTeamSeq;

	/** 복사여부 */
	private String copyYn;

	/** 평가여부 */
	private String evaluateYn;

	/** 팝업여부 */
	private String popupYn;

	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public String getCopyYn() {
		return copyYn;
	}

	/**
	 * The Yn flags are plain strings; values are neither checked nor defaulted here, so they stay
	 * null until set.
	 */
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

	/**
	 * @return the course team project seq
	 */
	public Long getCourseTeamProjectSeq() {
		return courseTeamProjectSeq;
	}

	/**
	 * @param courseTeamProjectSeq
	 *            the course team project seq to set
	 */
	public void setCourseTeamProjectSeq(Long courseTeamProjectSeq) {
		// Spelled courseTeamProjectSeq with a capital P, while UnivCourseHomeworkAnswerVO uses
		// courseTeamprojectSeq, so the two bean property names differ.
		this.courseTeamProjectSeq = courseTeamProjectSeq;
	}

	/**
	 * @return the course team seq
	 */
	public Long getCourseTeamSeq() {
		return courseTeamSeq;
	}

	/**
	 * @param courseTeamSeq
	 *            the course team seq to set
	 */
	public void setCourseTeamSeq(Long courseTeamSeq) {
		this.courseTeamSeq = courseTeamSeq;
	}

}
