package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 년도/학기 VO
 *
 */
@SuppressWarnings("serial")
public class UnivYearTermVO extends BaseVO implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * yearTerm, year and term are set independently. Nothing in this class keeps yearTerm
	 * consistent with year and term.
	 */
	private String yearTerm;
	private String yearTermName;
	/**
	 * Dates and date-times are kept as raw strings. No format is checked here, and no start value
	 * is checked against its end value. This applies to every start/end pair in the class.
	 */
	private String studyStartDate;
	private String studyEndDate;
	/**
	 * The Yn flags accept any string, including null and empty. Callers comparing them must handle
	 * unset values themselves.
	 */
	private String defaultYn;
	private String openAdminDate;
	private String openProfDate;
	private String openStudentDate;
	/**
	 * useCount is a Long wrapper and is null until set. Unboxing it into a long before it is set
	 * throws NullPointerException.
	 */
	private Long useCount;
	private String reviewOpenYn;
	private String openType;
	private String year;
	private String term;
	
	/**
	 * migYearTerm is held apart from yearTerm, and setting one never changes the other.
	 */
	private String migYearTerm;

	//중간고사 성적수정 시작시간/ 종료시간, 기말고사 성적수정 시작시간/ 종료시간
	private String middleExamUpdStartDtime;
	private String middleExamUpdEndDtime;
	private String finalExamUpdStartDtime;
	private String finalExamUpdEndDtime;
	
	private String planRegStartDtime;	// 수업계획서 기입력기간
	private String planRegEndDtime;		// 수업계획서 기입력기간
	private String gradeMakeStartDtime;	// 학업성적등록 기입력기간
	private String gradeMakeEndDtime;	// 학업성적등록 기입력기간
	
	/**
	 * These wrapper flags stay null until a caller sets them, and null is distinct from false.
	 * Nothing here derives them from the matching start/end period strings, so they can disagree
	 * with those periods. Unboxing a null flag into a boolean throws NullPointerException.
	 */
	private Boolean isMiddleExamDtime;
	private Boolean isFinalExamDtime;
	private Boolean isPlanRegDtime;
	private Boolean isGradeMakeDtime;
	
	

	/**
	 * 중간고사 성적수정 시작시간을 반환
	 * 
	 * @return 중간고사 성적수정 시작시간
	 */
	public String getMiddleExamUpdStartDtime() {
		return middleExamUpdStartDtime;
	}

	/**
	 * 중간고사 성적수정 시작시간을 설정
	 * 
	 * @param middleExamUpdStartDtime
	 *            중간고사 성적수정 시작시간
	 */
	public void setMiddleExamUpdStartDtime(String middleExamUpdStartDtime) {
		this.middleExamUpdStartDtime = middleExamUpdStartDtime;
	}

	/**
	 * 중간고사 성적수정 종료시간을 반환
	 * 
	 * @return 중간고사 성적수정 종료시간
	 */
	public String getMiddleExamUpdEndDtime() {
		return middleExamUpdEndDtime;
	}

	/**
	 * 중간고사 성적수정 종료시간을 설정
	 * 
	 * @param middleExamUpdEndDtime
	 *            중간고사 성적수정 종료시간
	 */
	public void setMiddleExamUpdEndDtime(String middleExamUpdEndDtime) {
		this.middleExamUpdEndDtime = middleExamUpdEndDtime;
	}

	/**
	 * 기말고사 성적수정 시작시간을 반환
	 * 
	 * @return 기말고사 성적수정 시작시간
	 */
	public String getFinalExamUpdStartDtime() {
		return finalExamUpdStartDtime;
	}

	/**
	 * 기말고사 성적수정 시작시간을 설정
	 * 
	 * @param finalExamUpdStartDtime
	 *            기말고사 성적수정 시작시간
	 */
	public void setFinalExamUpdStartDtime(String finalExamUpdStartDtime) {
		this.finalExamUpdStartDtime = finalExamUpdStartDtime;
	}

	/**
	 * 기말고사 성적수정 종료시간을 반환
	 * 
	 * @return 기말고사 성적수정 종료시간
	 */
	public String getFinalExamUpdEndDtime() {
		return finalExamUpdEndDtime;
	}

	/**
	 * 기말고사 성적수정 종료시간을 설정
	 * 
	 * @param finalExamUpdEndDtime
	 *            기말고사 성적수정 종료시간
	 */
	public void setFinalExamUpdEndDtime(String finalExamUpdEndDtime) {
		this.finalExamUpdEndDtime = finalExamUpdEndDtime;
	}

	/**
	 * 년도학기정보를 반환
	 *
	 * @return 년도학기정보
	 */
	public String getYearTerm() {
		return yearTerm;
	}

	/**
	 * 년도학기정보를 설정
	 *
	 * @param yearTerm 년도학기정보
	 */
	public void setYearTerm(String yearTerm) {
		this.yearTerm = yearTerm;
	}

	/**
	 * 년도/학기 명칭을 반환
	 *
	 * @return 년도/학기 명칭
	 */
	public String getYearTermName() {
		return yearTermName;
	}

	/**
	 * 년도/학기 명칭을 설정
	 *
	 * @param yearTermName 년도/학기 명칭
	 */
	public void setYearTermName(String yearTermName) {
		this.yearTermName = yearTermName;
	}

	/**
	 * 수업 시작 일자를 반환
	 *
	 * @return 수업 시작 일자
	 */
	public String getStudyStartDate() {
		return studyStartDate;
	}

	/**
	 * 수업 시작일자를 설정
	 *
	 * @param studyStartDate 수업 시작일자
	 */
	public void setStudyStartDate(String studyStartDate) {
		this.studyStartDate = studyStartDate;
	}

	/**
	 * 수업 종료 일자를 반환
	 *
	 * @return 수업 종료 일자
	 */
	public String getStudyEndDate() {
		return studyEndDate;
	}

	/**
	 * 수업 종료일자를 설정
	 *
	 * @param studyEndDate 수업종료 일자
	 */
	public void setStudyEndDate(String studyEndDate) {
		this.studyEndDate = studyEndDate;
	}

	/**
	 * 기본학기 여부를 반환
	 *
	 * @return 기본학기 여부
	 */
	public String getDefaultYn() {
		return defaultYn;
	}

	/**
	 * 기본학기 여부를 설정
	 *
	 * @param defaultYn 기본학기 여부
	 */
	public void setDefaultYn(String defaultYn) {
		this.defaultYn = defaultYn;
	}

	/**
	 * 관리자 오픈 날짜를 반환
	 *
	 * @return 관리자 오픈 날짜
	 */
	public String getOpenAdminDate() {
		return openAdminDate;
	}

	/**
	 * 관리자 오픈 날짜를 설정
	 *
	 * @param openAdminDate 관리자 오픈 날짜
	 */
	public void setOpenAdminDate(String openAdminDate) {
		this.openAdminDate = openAdminDate;
	}

	/**
	 * 학생 오픈 날짜를 반환
	 *
	 * @return 학생 오픈 날짜
	 */
	public String getOpenStudentDate() {
		return openStudentDate;
	}

	/**
	 * 학생 오픈 날짜를 설정
	 *
	 * @param openStudentDate 학생 오픈 날짜
	 */
	public void setOpenStudentDate(String openStudentDate) {
		this.openStudentDate = openStudentDate;
	}

	/**
	 * 사용건수를 반환
	 *
	 * @return 사용건수
	 */
	public Long getUseCount() {
		return useCount;
	}

	/**
	 * 사용건수를 설정
	 *
	 * @param useCount 사용건수
	 */
	public void setUseCount(Long useCount) {
		this.useCount = useCount;
	}

	/**
             * 수강후기 허용여부를 반환
	 *
	 * @return 수강후기 허용여부
	 */
	public String getReviewOpenYn() {
		return reviewOpenYn;
	}

	/**
           * 수강후기 허용여부를 설정
	 *
           * @param reviewOpenYn 수강후기 허용여부
	 */
	public void setReviewOpenYn(String reviewOpenYn) {
		this.reviewOpenYn = reviewOpenYn;
	}

	/**
	 * 교수 오픈 날짜를 반환
	 *
	 * @return 교수 오픈 날짜
	 */
	public String getOpenProfDate() {
		return openProfDate;
	}

	/**
	 * 교수 오픈 날짜를 설정
	 *
	 * @param openProfDate 교수 오픈 날짜
	 */
	public void setOpenProfDate(String openProfDate) {
		this.openProfDate = openProfDate;
	}

	/**
	 * 공개구분을 반환
	 *
	 * @return 공개구분
	 */
	public String getOpenType() {
		return openType;
	}

	/**
	 * 공개구분을 설정
	 *
	 * @param openType 공개구분
	 */
	public void setOpenType(String openType) {
		this.openType = openType;
	}
	/**
	 * 학기를 반환
	 *
	 * @return 학기
	 */
	public String getTerm() {
		return term;
	}

	/**
	 * 학기를 설정
	 *
	 * @param term 학기
	 */
	public void setTerm(String term) {
		this.term = term;
	}
	
	/**
	 * 출석부 이행 관련 가상의 년도/학기 정보를 반환
	 * 
	 * @return 가상의 년도/학기 정보
	 */
	public String getMigYearTerm() {
		return migYearTerm;
	}

	/**
	 * 출석부 이행 관련 가상의 년도/학기 정보를 설정
	 * 
	 * @param migYearTerm 가상의 년도/학기 정보
	 */
	public void setMigYearTerm(String migYearTerm) {
		this.migYearTerm = migYearTerm;
	}
	
	/**
	 * 년도를 반환
	 *
	 * @return 년도
	 */
	public String getYear() {
		return year;
	}

	/**
	 * 년도를 설정
	 *
	 * @param year 년도
	 */
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * Like the other period pairs, the plan registration start and end are stored as given with no
	 * ordering check.
	 */
	public String getPlanRegStartDtime() {
		return planRegStartDtime;
	}

	public void setPlanRegStartDtime(String planRegStartDtime) {
		this.planRegStartDtime = planRegStartDtime;
	}

	public String getPlanRegEndDtime() {
		return planRegEndDtime;
	}

	public void setPlanRegEndDtime(String planRegEndDtime) {
		this.planRegEndDtime = planRegEndDtime;
	}

	public String getGradeMakeStartDtime() {
		return gradeMakeStartDtime;
	}

	public void setGradeMakeStartDtime(String gradeMakeStartDtime) {
		this.gradeMakeStartDtime = gradeMakeStartDtime;
	}

	public String getGradeMakeEndDtime() {
		return gradeMakeEndDtime;
	}

	public void setGradeMakeEndDtime(String gradeMakeEndDtime) {
		this.gradeMakeEndDtime = gradeMakeEndDtime;
	}

	/**
	 * The JavaBeans "is" prefix applies only to primitive boolean, so a Boolean wrapper needs a
	 * "get" getter. Bean-based binding therefore sees this property as "isMiddleExamDtime", and
	 * renaming the field or accessor changes that property name.
	 */
	public Boolean getIsMiddleExamDtime() {
		return isMiddleExamDtime;
	}

	public void setIsMiddleExamDtime(Boolean isMiddleExamDtime) {
		this.isMiddleExamDtime = isMiddleExamDtime;
	}

	public Boolean getIsFinalExamDtime() {
		return isFinalExamDtime;
	}

	public void setIsFinalExamDtime(Boolean isFinalExamDtime) {
		this.isFinalExamDtime = isFinalExamDtime;
	}

	public Boolean getIsPlanRegDtime() {
		return isPlanRegDtime;
	}

	public void setIsPlanRegDtime(Boolean isPlanRegDtime) {
		this.isPlanRegDtime = isPlanRegDtime;
	}

	public Boolean getIsGradeMakeDtime() {
		return isGradeMakeDtime;
	}

	public void setIsGradeMakeDtime(Boolean isGradeMakeDtime) {
		this.isGradeMakeDtime = isGradeMakeDtime;
	}

}
