package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.tool.vo.ToolHomeworkAnswerVO;

import java.io.Serializable;
import java.util.List;

/**
 * 과제 답안 Value Object.
 * <p>
 * 
 */
public class UnivCourseHomeworkAnswerVO extends ToolHomeworkAnswerVO implements Serializable {

	/**
	 * Fixed at 1; changing it makes answers serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/** 과제답안 시퀀스 */
	private Long homeworkAnswerSeq;
	/** 개설과목 시퀀스 */
	private Long courseActiveSeq;
	/** 팀프로젝트 시퀀스 */
	private Long courseTeamprojectSeq;
	/** 수강자 관리 시퀀스 */
	private Long courseApplySeq;
	/** 팀 시퀀스 */
	private Long courseTeamSeq;
	/** 점수 */
	private Double homeworkScore;
	/** 채점 일시 */
	private String scoreDtime;
	/** 송부 일시 */
	private String sendDtime;
	/** 송부 차수 */
	private String sendDegree;
	/** 과제제목 */
	private String homeworkAnswerTitle;
	/** 내용 */
	private String description;
	/** 평가 코멘트 */
	private String comment;
	/** 평가자 시퀀스 */
	private Long profCommentMemberSeq;
	/** 오픈 여부 */
	private String openYn;
	/** 전체배점 */
	private Double rate2;
	/** 보충변환기준 */
	private String basicSupplementCd;
	/** 보충과제 대체여부 */
	private String replaceYn;
	/**
	 * 학습 요소 시퀀스.
	 */
	private Long activeElementSeq;
	/** 첨부파일 목록 */
	private List<AttachVO> unviAttachList;

	public Long getCourseTeamSeq() {
		return courseTeamSeq;
	}

	public void setCourseTeamSeq(Long courseTeamSeq) {
		this.courseTeamSeq = courseTeamSeq;
	}

	/**
	 * @return the homeworkScore
	 */
	public Double getHomeworkScore() {
		return homeworkScore;
	}

	/**
	 * @param homeworkScore
	 *            the homeworkScore to set
	 */
	public void setHomeworkScore(Double homeworkScore) {
		// Null means no score has been set, and unboxing it to double while null throws
		// NullPointerException, so callers must check first.
		this.homeworkScore = homeworkScore;
	}

	/**
	 * @return the sendDtime
	 */
	public String getSendDtime() {
		return sendDtime;
	}

	/**
	 * @param sendDtime
	 *            the sendDtime to set
	 */
	public void setSendDtime(String sendDtime) {
		this.sendDtime = sendDtime;
	}

	/**
	 * @return the sendDegree
	 */
	public String getSendDegree() {
		return sendDegree;
	}

	/**
	 * @param sendDegree
	 *            the sendDegree to set
	 */
	public void setSendDegree(String sendDegree) {
		this.sendDegree = sendDegree;
	}

	/**
	 * @return the scoreDtime
	 */
	public String getScoreDtime() {
		return scoreDtime;
	}

	/**
	 * @param scoreDtime
	 *            the scoreDtime to set
	 */
	public void setScoreDtime(String scoreDtime) {
		// All date-time fields here are plain strings; nothing in this class parses them or checks
		// their format.
		this.scoreDtime = scoreDtime;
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
	 * @return the courseTeamprojectSeq
	 */
	public Long getCourseTeamprojectSeq() {
		return courseTeamprojectSeq;
	}

	/**
	 * @param courseTeamprojectSeq
	 *            the courseTeamprojectSeq to set
	 */
	public void setCourseTeamprojectSeq(Long courseTeamprojectSeq) {
		// The property is courseTeamprojectSeq with a lowercase p, unlike courseTeamProjectSeq in
		// UnivCourseTeamProjectBbsVO, so any mapping by property name must use this exact
		// spelling.
		this.courseTeamprojectSeq = courseTeamprojectSeq;
	}

	/**
	 * @return the courseApplySeq
	 */
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}

	/**
	 * @param courseApplySeq
	 *            the courseApplySeq to set
	 */
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}

	/**
	 * The property name is unviAttachList as spelled; the list reference is stored without copying
	 * and may be null.
	 */
	public List<AttachVO> getUnviAttachList() {
		return unviAttachList;
	}

	public void setUnviAttachList(List<AttachVO> unviAttachList) {
		this.unviAttachList = unviAttachList;
	}

	public String getHomeworkAnswerTitle() {
		return homeworkAnswerTitle;
	}

	public void setHomeworkAnswerTitle(String homeworkAnswerTitle) {
		this.homeworkAnswerTitle = homeworkAnswerTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Long getProfCommentMemberSeq() {
		return profCommentMemberSeq;
	}

	public void setProfCommentMemberSeq(Long profCommentMemberSeq) {
		this.profCommentMemberSeq = profCommentMemberSeq;
	}

	public String getOpenYn() {
		return openYn;
	}

	/**
	 * Flag kept as a string, like replaceYn; no allowed values are enforced and it is null until
	 * set.
	 */
	public void setOpenYn(String openYn) {
		this.openYn = openYn;
	}

	public Long getHomeworkAnswerSeq() {
		return homeworkAnswerSeq;
	}

	public void setHomeworkAnswerSeq(Long homeworkAnswerSeq) {
		this.homeworkAnswerSeq = homeworkAnswerSeq;
	}

	/**
	 * A Double like homeworkScore, so it can hold fractional points and stays null until set.
	 */
	public Double getRate2() {
		return rate2;
	}

	public void setRate2(Double rate2) {
		this.rate2 = rate2;
	}

	public String getBasicSupplementCd() {
		return basicSupplementCd;
	}

	public void setBasicSupplementCd(String basicSupplementCd) {
		this.basicSupplementCd = basicSupplementCd;
	}

	public String getReplaceYn() {
		return replaceYn;
	}

	public void setReplaceYn(String replaceYn) {
		this.replaceYn = replaceYn;
	}

	/**
	 * @return the activeElementSeq.
	 */
	public Long getActiveElementSeq() {
		return activeElementSeq;
	}

	/**
	 * @param activeElementSeq the activeElementSeq to set.
	 */
	public void setActiveElementSeq(Long activeElementSeq) {
		this.activeElementSeq = activeElementSeq;
	}
}
