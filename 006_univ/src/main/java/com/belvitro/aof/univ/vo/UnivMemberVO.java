/*
 * Extends MemberVO with member fields used by the univ module: migration id and time, country,
 * military type and residence codes, organization id and name text, an EMS member type code,
 * student status and year. Apart from the constructor, every method is a getter or setter that
 * stores values as given.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.MemberVO;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UnivMemberVO extends MemberVO implements Serializable {
	
	/**
	 * Fixed serialization version id for this Serializable type.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Migration fields are kept as strings; the class does not parse migLastTime, so its format is
	 * whatever the caller supplies.
	 */
	private String migMemberId;
	private String migLastTime;
	private String countryCd;
	private String militaryTypeCd;
	private String countryResidenceCd;

	// 대학 조직SEQ
	private Long categoryOrganizationSeq;
	
	// EMS 회원 유형 코드
	private String memberEmsTypeCd;
	
	// 학생 상태
	private String studentStatusCd;
	
	// 학년
	private Long studentYear;
	
	// 조직명
	private String organizationString;
    
    /**
     * Runs MemberVO's no-argument constructor; every field declared here is an object reference
     * and so starts as null.
     */
    public UnivMemberVO() {
    	super();
    }
    
	public String getMemberEmsTypeCd() {
		return memberEmsTypeCd;
	}
	public void setMemberEmsTypeCd(String memberEmsTypeCd) {
		this.memberEmsTypeCd = memberEmsTypeCd;
	}
	
	public Long getCategoryOrganizationSeq() {
		return categoryOrganizationSeq;
	}
	public void setCategoryOrganizationSeq(Long categoryOrganizationSeq) {
		this.categoryOrganizationSeq = categoryOrganizationSeq;
	}
	
	public String getMigMemberId() {
		return migMemberId;
	}
	public void setMigMemberId(String migMemberId) {
		this.migMemberId = migMemberId;
	}
	
	public String getMigLastTime() {
		return migLastTime;
	}
	public void setMigLastTime(String migLastTime) {
		this.migLastTime = migLastTime;
	}
	
	public String getCountryCd() {
		return countryCd;
	}
	public void setCountryCd(String countryCd) {
		this.countryCd = countryCd;
	}
	
	public String getMilitaryTypeCd() {
		return militaryTypeCd;
	}
	public void setMilitaryTypeCd(String militaryTypeCd) {
		this.militaryTypeCd = militaryTypeCd;
	}
	
	public String getCountryResidenceCd() {
		return countryResidenceCd;
	}
	public void setCountryResidenceCd(String countryResidenceCd) {
		this.countryResidenceCd = countryResidenceCd;
	}
	
	public String getStudentStatusCd() {
		return studentStatusCd;
	}
	public void setStudentStatusCd(String studentStatusCd) {
		this.studentStatusCd = studentStatusCd;
	}
	
	/**
	 * Year is a Long that stays null until set, so an unknown year is distinct from 0.
	 */
	public Long getStudentYear() {
		return studentYear;
	}
	public void setStudentYear(Long studentYear) {
		this.studentYear = studentYear;
	}
	
	public String getOrganizationString() {
		return organizationString;
	}
	public void setOrganizationString(String organizationString) {
		this.organizationString = organizationString;
	}
	
}
