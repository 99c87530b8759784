/*
 * Holds one team-project mutual-evaluation row: the evaluated member, the evaluating member, the
 * score, display names for both, and the team, course-run, project and application ids. Accessors
 * store and return fields unchanged, with no checks.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

/**
 * 	팀 프로젝트 팀원 상호평가 VO
 */
@SuppressWarnings("serial")
public class UnivCourseTeamProjectMutualevalVO  extends BaseVO {
	
	/**
	 * Fixed serialization version id, compared by Java serialization in place of one computed from
	 * the class layout.
	 */
	private static final long serialVersionUID = 1L;
	
	// 팀원 SEQ
	private Long teamMemberSeq;
	
	// 강의 신청 SEQ
	private Long courseApplySeq;
	
	// 상호평가자 SEQ
	private Long mutualMemberSeq;
	
	// 평가 점수
	private Double mutualScore;
	
	// 팀원 명
	private String teamMemberName;
	
	// 상호평가자 명
	private String mutualMemberName;
	
	// 팀 SEQ
	private Long courseTeamSeq;

	// 강의 진행 SEQ
	private Long courseActiveSeq;
	
	// 팀 프로젝트 SEQ
	private Long courseTeamProjectSeq;
	
	
	
	public Long getTeamMemberSeq() {
		return teamMemberSeq;
	}
	public void setTeamMemberSeq(Long teamMemberSeq) {
		this.teamMemberSeq = teamMemberSeq;
	}
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}
	public Long getMutualMemberSeq() {
		return mutualMemberSeq;
	}
	public void setMutualMemberSeq(Long mutualMemberSeq) {
		this.mutualMemberSeq = mutualMemberSeq;
	}
	/**
	 * Returns null when no score was set; a caller that unboxes it into a double gets
	 * NullPointerException, so a missing score is not the same as 0.0.
	 */
	public Double getMutualScore() {
		return mutualScore;
	}
	/**
	 * Stores any Double as given: negative values, NaN and values beyond any scale are accepted,
	 * since no range is checked here.
	 */
	public void setMutualScore(Double mutualScore) {
		this.mutualScore = mutualScore;
	}
	public String getTeamMemberName() {
		return teamMemberName;
	}
	public void setTeamMemberName(String teamMemberName) {
		this.teamMemberName = teamMemberName;
	}
	public String getMutualMemberName() {
		return mutualMemberName;
	}
	public void setMutualMemberName(String mutualMemberName) {
		this.mutualMemberName = mutualMemberName;
	}
	public Long getCourseTeamSeq() {
		return courseTeamSeq;
	}
	public void setCourseTeamSeq(Long courseTeamSeq) {
		this.courseTeamSeq = courseTeamSeq;
	}
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}
	public Long getCourseTeamProjectSeq() {
		return courseTeamProjectSeq;
	}
	public void setCourseTeamProjectSeq(Long courseTeamProjectSeq) {
		this.courseTeamProjectSeq = courseTeamProjectSeq;
	}
}
