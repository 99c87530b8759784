/*
 * Carries team-project membership data between layers: one member's team, name and chief flag,
 * batch arrays of members to unassign and to assign with their team ids, chief flags and transfer
 * flags, and source and target team ids for moving members. Every method is a plain getter or
 * setter over its own field. None of them checks values or links one field to another, so pairing
 * the arrays by index, matching their lengths and reading the flag strings are left to the caller.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

@SuppressWarnings("serial")
public class UnivCourseTeamProjectMemberVO extends BaseVO {
	
	/**
	 * Fixed serialization version id: when Java serialization is applied to this type, it compares
	 * this value instead of one computed from the class layout, so adding a field does not by
	 * itself break reading older data.
	 */
	private static final long serialVersionUID = 1L;
	
	// 팀 프로젝트 SEQ
	private Long courseTeamProjectSeq;
	// 팀 SEQ
	private Long courseTeamSeq;
	// 팀 구성원 SEQ
	private Long teamMemberSeq;
	// 팀 구성원 명
	private String teamMemberName;
	// 팀장 여부
	private String chiefYn;
	
	// 제외 할 팀원 리스트
	private Long[] unassignTeamMemberSeqs;
	// 제외 할 팀원의 팀 SEQ 리스트
	private Long[] unassignCourseTeamSeqs;
	// 제외 하는 조원들의 팀장 여부
	private String[] unassignChiefYns;
	// 제외 하는 조원들의 팀 이동 여부
	private String[] unassignTransferYns;
	
	// 설정 할 팀원 리스트
	private Long[] assignTeamMemberSeqs;
	/**
	 * Chief flags for the assign side are stored as free strings; nothing limits them to
	 * particular values or ties their length to assignTeamMemberSeqs.
	 */
	private String[] assignChiefYns;
	private String[] oldAssignChiefYns;
	private Long[] assignCourseTeamSeqs;
	/**
	 * The old team ids sit beside assignCourseTeamSeqs, as oldAssignChiefYns sits beside
	 * assignChiefYns; the class never compares old with new, so a caller can set one without the
	 * other and then read stale values.
	 */
	private Long[] oldAssignCourseTeamSeqs;
	private String[] assignTransferYns;
	
	/**
	 * Stays null until set, like every Long field here; unboxing a null value into a long throws
	 * NullPointerException.
	 */
	private Long courseActiveSeq;
	/**
	 * Set on its own, apart from courseTeamSeq; changing courseTeamSeq does not copy the previous
	 * value here.
	 */
	private Long oldCourseTeamSeq;
	
	// 타겟이 될 팀
	private Long targetCourseTeamSeq;
	// 소스가 될 팀
	private Long sourceCourseTeamSeq;
	
	/** 강의 신청 SEQ */
	private Long courseApplySeq;
	
	
	
	public Long getCourseTeamProjectSeq() {
		return courseTeamProjectSeq;
	}
	public void setCourseTeamProjectSeq(Long courseTeamProjectSeq) {
		this.courseTeamProjectSeq = courseTeamProjectSeq;
	}
	public Long getCourseTeamSeq() {
		return courseTeamSeq;
	}
	public void setCourseTeamSeq(Long courseTeamSeq) {
		this.courseTeamSeq = courseTeamSeq;
	}
	public Long getTeamMemberSeq() {
		return teamMemberSeq;
	}
	public void setTeamMemberSeq(Long teamMemberSeq) {
		this.teamMemberSeq = teamMemberSeq;
	}
	public String getChiefYn() {
		return chiefYn;
	}
	public void setChiefYn(String chiefYn) {
		this.chiefYn = chiefYn;
	}
	/**
	 * Returns the stored array itself, not a copy, so writing to its elements changes this object;
	 * it is null if never set, and single elements of a Long[] may also be null.
	 */
	public Long[] getUnassignTeamMemberSeqs() {
		return unassignTeamMemberSeqs;
	}
	public void setUnassignTeamMemberSeqs(Long[] unassignTeamMemberSeqs) {
		this.unassignTeamMemberSeqs = unassignTeamMemberSeqs;
	}
	public Long[] getUnassignCourseTeamSeqs() {
		return unassignCourseTeamSeqs;
	}
	public void setUnassignCourseTeamSeqs(Long[] unassignCourseTeamSeqs) {
		this.unassignCourseTeamSeqs = unassignCourseTeamSeqs;
	}
	public String[] getUnassignChiefYns() {
		return unassignChiefYns;
	}
	public void setUnassignChiefYns(String[] unassignChiefYns) {
		this.unassignChiefYns = unassignChiefYns;
	}
	public String[] getUnassignTransferYns() {
		return unassignTransferYns;
	}
	public void setUnassignTransferYns(String[] unassignTransferYns) {
		this.unassignTransferYns = unassignTransferYns;
	}
	public Long[] getAssignTeamMemberSeqs() {
		return assignTeamMemberSeqs;
	}
	/**
	 * Keeps the caller's array reference, so later edits the caller makes to that array show up
	 * through the getter.
	 */
	public void setAssignTeamMemberSeqs(Long[] assignTeamMemberSeqs) {
		this.assignTeamMemberSeqs = assignTeamMemberSeqs;
	}
	public String[] getAssignChiefYns() {
		return assignChiefYns;
	}
	public void setAssignChiefYns(String[] assignChiefYns) {
		this.assignChiefYns = assignChiefYns;
	}
	public String[] getOldAssignChiefYns() {
		return oldAssignChiefYns;
	}
	public void setOldAssignChiefYns(String[] oldAssignChiefYns) {
		this.oldAssignChiefYns = oldAssignChiefYns;
	}
	public Long[] getAssignCourseTeamSeqs() {
		return assignCourseTeamSeqs;
	}
	public void setAssignCourseTeamSeqs(Long[] assignCourseTeamSeqs) {
		this.assignCourseTeamSeqs = assignCourseTeamSeqs;
	}
	public Long[] getOldAssignCourseTeamSeqs() {
		return oldAssignCourseTeamSeqs;
	}
	public void setOldAssignCourseTeamSeqs(Long[] oldAssignCourseTeamSeqs) {
		this.oldAssignCourseTeamSeqs = oldAssignCourseTeamSeqs;
	}
	public String[] getAssignTransferYns() {
		return assignTransferYns;
	}
	public void setAssignTransferYns(String[] assignTransferYns) {
		this.assignTransferYns = assignTransferYns;
	}
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}
	public Long getOldCourseTeamSeq() {
		return oldCourseTeamSeq;
	}
	public void setOldCourseTeamSeq(Long oldCourseTeamSeq) {
		this.oldCourseTeamSeq = oldCourseTeamSeq;
	}
	/**
	 * Target and source team ids are separate fields; nothing prevents both from holding the same
	 * id.
	 */
	public Long getTargetCourseTeamSeq() {
		return targetCourseTeamSeq;
	}
	public void setTargetCourseTeamSeq(Long targetCourseTeamSeq) {
		this.targetCourseTeamSeq = targetCourseTeamSeq;
	}
	public Long getSourceCourseTeamSeq() {
		return sourceCourseTeamSeq;
	}
	public void setSourceCourseTeamSeq(Long sourceCourseTeamSeq) {
		this.sourceCourseTeamSeq = sourceCourseTeamSeq;
	}
	public String getTeamMemberName() {
		return teamMemberName;
	}
	public void setTeamMemberName(String teamMemberName) {
		this.teamMemberName = teamMemberName;
	}
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}
}
