package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.List;

/**
 * 강좌 별 시험 응시 시 피드백 세부 정보
 * @FileName : UnivCourseActiveExamPaperTargetVO.java
 */
public class UnivCourseActiveExamPaperTargetVO extends BaseVO implements Serializable {
    // serialVersionUID
    private static final long serialVersionUID = 1L;

    //강좌 별 시험 응시 pk
    private Long activeExamPaperTargetSeq;

    //강좌 별 시험 응시 fk
    private Long courseActiveExamPaperSeq;

    //강좌 별 지원 테이블 fk
    private Long courseApplySeq;

    //취득점수
    private Double takeScore;

    //채점여부
    private String scoreYn;

    //코멘트 
    private String comment;
    
    //첨부파일 업로드 IDs
    private String attachUploadInfo;

    //첨부파일 제거 IDs
    private String attachDeleteInfo;

    //첨부파일 목록
    private List<AttachVO> attachList;
    
	/**
	 * @return the activeExamPaperTargetSeq
	 */
	public Long getActiveExamPaperTargetSeq() {
		// Wrapper type, so this is null until set, and unboxing it to a long then throws
		// NullPointerException.
		return activeExamPaperTargetSeq;
	}

	/**
	 * @param activeExamPaperTargetSeq the activeExamPaperTargetSeq to set
	 */
	public void setActiveExamPaperTargetSeq(Long activeExamPaperTargetSeq) {
		this.activeExamPaperTargetSeq = activeExamPaperTargetSeq;
	}

	/**
	 * @return the courseActiveExamPaperSeq
	 */
	public Long getCourseActiveExamPaperSeq() {
		return courseActiveExamPaperSeq;
	}

	/**
	 * @param courseActiveExamPaperSeq the courseActiveExamPaperSeq to set
	 */
	public void setCourseActiveExamPaperSeq(Long courseActiveExamPaperSeq) {
		this.courseActiveExamPaperSeq = courseActiveExamPaperSeq;
	}

	/**
	 * @return the courseApplySeq
	 */
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}

	/**
	 * @param courseApplySeq the courseApplySeq to set
	 */
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}

	/**
	 * @return the takeScore
	 */
	public Double getTakeScore() {
		// Null means no score has been stored yet, which is not the same as a score of 0.0. Check
		// for null before unboxing.
		return takeScore;
	}

	/**
	 * @param takeScore the takeScore to set
	 */
	public void setTakeScore(Double takeScore) {
		this.takeScore = takeScore;
	}

	/**
	 * @return the scoreYn
	 */
	public String getScoreYn() {
		// Held as a plain string. Nothing here limits it to Y or N, so comparisons should allow
		// for null.
		return scoreYn;
	}

	/**
	 * @param scoreYn the scoreYn to set
	 */
	public void setScoreYn(String scoreYn) {
		this.scoreYn = scoreYn;
	}

	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * @return the attachUploadInfo
	 */
	public String getAttachUploadInfo() {
		// Upload and delete info are separate strings, so one object can carry both additions and
		// removals of attachments.
		return attachUploadInfo;
	}

	/**
	 * @param attachUploadInfo the attachUploadInfo to set
	 */
	public void setAttachUploadInfo(String attachUploadInfo) {
		this.attachUploadInfo = attachUploadInfo;
	}

	/**
	 * @return the attachDeleteInfo
	 */
	public String getAttachDeleteInfo() {
		return attachDeleteInfo;
	}

	/**
	 * @param attachDeleteInfo the attachDeleteInfo to set
	 */
	public void setAttachDeleteInfo(String attachDeleteInfo) {
		this.attachDeleteInfo = attachDeleteInfo;
	}

	/**
	 * @return the attachList
	 */
	public List<AttachVO> getAttachList() {
		// Returns the stored list itself, not a copy, so a caller's edits change this object. It
		// is null if never set.
		return attachList;
	}

	/**
	 * @param attachList the attachList to set
	 */
	public void setAttachList(List<AttachVO> attachList) {
		// Keeps the caller's list reference as is, so later changes to that list show up here.
		this.attachList = attachList;
	}

}
