/*
 * Describes one team of a team project, with its title, sort order, member and team counts and
 * course-run id. It also carries source and target project and team ids for moving members between
 * teams. All methods are field accessors, and the counts are stored as set rather than derived
 * from any member list.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

@SuppressWarnings("serial")
public class UnivCourseTeamProjectTeamVO extends BaseVO {

	/**
	 * Fixed serialization version id used by Java serialization instead of a computed one.
	 */
	private static final long serialVersionUID = 1L;

	private Long courseTeamSeq;
	
	private Long courseTeamProjectSeq;
	
	// 정렬 순서
	private Long sortOrder;
	
	// 팀 구성원 수
	private Long memberCount;
	
	// 팀명
	private String teamTitle;
	
	// 팀 수
	private Long projectTeamCount;
	
	// 강의 진행 SEQ
	private Long courseActiveSeq;
	
	// 팀 이동 처리 필드
	private Long targetCourseTeamProjectSeq;
	/**
	 * Source and target ids come in project and team pairs; nothing here checks that a source team
	 * belongs to the source project or that source differs from target.
	 */
	private Long sourceCourseTeamProjectSeq;
	private Long targetCourseTeamSeq;
	private Long sourceCourseTeamSeq;
	/**
	 * Free string; this class enforces no fixed set of values.
	 */
	private String teamWay;
	
	public Long getCourseTeamSeq() {
		return courseTeamSeq;
	}
	public void setCourseTeamSeq(Long courseTeamSeq) {
		this.courseTeamSeq = courseTeamSeq;
	}
	public Long getCourseTeamProjectSeq() {
		return courseTeamProjectSeq;
	}
	public void setCourseTeamProjectSeq(Long courseTeamProjectSeq) {
		this.courseTeamProjectSeq = courseTeamProjectSeq;
	}
	/**
	 * Returns a Long that is null until set, so sorting code that unboxes it must handle the
	 * missing case.
	 */
	public Long getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}
	public Long getMemberCount() {
		return memberCount;
	}
	public void setMemberCount(Long memberCount) {
		this.memberCount = memberCount;
	}
	public String getTeamTitle() {
		return teamTitle;
	}
	public void setTeamTitle(String teamTitle) {
		this.teamTitle = teamTitle;
	}
	public Long getProjectTeamCount() {
		return projectTeamCount;
	}
	public void setProjectTeamCount(Long projectTeamCount) {
		this.projectTeamCount = projectTeamCount;
	}
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}
	public Long getTargetCourseTeamProjectSeq() {
		return targetCourseTeamProjectSeq;
	}
	public void setTargetCourseTeamProjectSeq(Long targetCourseTeamProjectSeq) {
		this.targetCourseTeamProjectSeq = targetCourseTeamProjectSeq;
	}
	public Long getSourceCourseTeamProjectSeq() {
		return sourceCourseTeamProjectSeq;
	}
	public void setSourceCourseTeamProjectSeq(Long sourceCourseTeamProjectSeq) {
		this.sourceCourseTeamProjectSeq = sourceCourseTeamProjectSeq;
	}
	public Long getSourceCourseTeamSeq() {
		return sourceCourseTeamSeq;
	}
	public void setSourceCourseTeamSeq(Long sourceCourseTeamSeq) {
		this.sourceCourseTeamSeq = sourceCourseTeamSeq;
	}
	public Long getTargetCourseTeamSeq() {
		return targetCourseTeamSeq;
	}
	public void setTargetCourseTeamSeq(Long targetCourseTeamSeq) {
		this.targetCourseTeamSeq = targetCourseTeamSeq;
	}
	public String getTeamWay() {
		return teamWay;
	}
	public void setTeamWay(String teamWay) {
		this.teamWay = teamWay;
	}
	
	
	
	
}
