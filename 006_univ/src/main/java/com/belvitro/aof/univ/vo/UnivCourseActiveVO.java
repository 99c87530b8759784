/*
 * A mutable data holder for one course session record, with forty-nine instance fields exposed
 * through plain getter and setter pairs. It groups identifying keys, descriptive text, status and
 * type codes, several start/end date pairs kept as Strings, day counts and limits, and scoring
 * settings. After a separate heading come a term code, source and target keys, two arrays and
 * grade fields. There are two constructors: an empty one and one that sets only the key. No method
 * derives one field from another, so fields with overlapping meaning stay in step only through the
 * code that sets them.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 강의 기수VO
 * 
 * <p>
 * <b>NOTE:</b> 강의 기수 테이블에 대한 VO 클래스
 * 
 */

public class UnivCourseActiveVO extends BaseVO implements Serializable {

    /**
     * Explicit id, so Java serialization does not derive one from this long field list; changes to
     * the fields leave it at 1 unless it is edited here.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key, and the only field the second constructor sets; after the no-argument constructor
     * it is null.
     */
    private Long    courseActiveSeq                 ; //강의 기수 일련번호         
    /**
     * Kept alongside the separate year, periodNumber and term fields; none of their setters
     * updates the others, so they can disagree if they are set independently.
     */
    private String  yearTerm                        ; //강의 기수 년도 및 학기코드
    private Long    courseMasterSeq                 ; //강의 마스터 일련번호
    /**
     * Held as a Long, with no range or allowed values enforced here.
     */
    private Long    division                        ; //구분
    private String  courseActiveTitle               ; //강의 기수명
    private String  introduction                    ; //강의 소개
    private String  goal                            ; //강의 목표
    private String  memo                            ; //강의 기수 메모
    private String  courseActiveStatusCd            ; //강의 기수 상태 코드
    private String  courseTypeCd                    ; //강의 유형 코드
    private String  year                            ; //개설년도
    private String  periodNumber                    ; //학기 회차
    private String  applyTypeCd                     ; //신청 유형 코드
    /**
     * All date fields from here through resumeEndDate are Strings, so their format is whatever the
     * caller supplies, and the class does not check that a start date comes before its end date.
     */
    private String  applyStartDate                  ; //신청 시작일
    private String  applyEndDate                    ; //신청 종료일
    private String  studyStartDate                  ; //학습 시작일
    private String  studyEndDate                    ; //학습 종료일
    private String  openStartDate                   ; //공개 시작일
    private String  openEndDate                     ; //공개 종료일
    private String  cancelStartDate                 ; //취소 시작일
    private String  cancelEndDate                   ; //취소 종료일
    private String  resumeEndDate                   ; //수강연기 종료일
    /**
     * The three day counts are nullable Longs; null is distinct from zero, and no default is
     * applied.
     */
    private Long    studyDay                        ; //학습 진행일(절대적학습)
    private Long    resumeDay                       ; //수강연기 가능일수
    private Long    cancelDay                       ; //수강취소 가능일수
    /**
     * A whole-number Long paired with the type code in the next field; the class interprets
     * neither and enforces no bounds.
     */
    private Long    limitProgress                   ; //진도 제한율
    private String  limitProgressTypeCd             ; //진도 제한 유형 코드
    /**
     * Two sample counts, both Longs, not checked against quota or against the size of any list.
     */
    private Long    sampleOrganizationIndex         ; //랜덤 공개 수
    private Long    sampleItemIndex                 ; //문항 출제 수
    /**
     * A flag held as a free String rather than a boolean; any value, including null, is accepted.
     */
    private String  sequenceYn                      ; //순서 고정 여부
    /**
     * useCount and quota are separate Longs; nothing here compares them or keeps one within the
     * other.
     */
    private Long    useCount                        ; //허용 인원
    private String  evaluateMethodTypeCd            ; //평가 방식 코드
    /**
     * A Double rather than a Long, so fractional rates can be stored; the class checks no range.
     */
    private Double  relativeRate                    ; //상대 평가 비율
    private Long    quota                           ; //정원 인원
    private String  photo                           ; //강의 사진
    private Long    weekCount                       ; //강의 주 차수
    /**
     * A single String; the class neither splits it nor checks its contents.
     */
    private String  organizationString              ; //기관 배열스트링
    private Long    categoryOrganizationSeq         ; //과정 카테고리 일련번호
    private String  completeDivisionCd              ; //이수 구분 코드
    private Long    completeDivisionPoint           ; //이수 구분 점수
    /**
     * Unlike the other sequence fields this one is a String, so it cannot be used in place of the
     * Long courseActiveSeq without conversion.
     */
    private String  migCourseActiveSeq              ; //과거 데이터와 연계 값으로 사용되는 시스템 일련번호
    /**
     * Another Double, so it can hold fractional scores, unlike completeDivisionPoint just above,
     * which is a Long.
     */
    private Double  completionScore                 ; // 기준이수점수
    
    // 비정규 필드
    private String  term                            ; // 학기 코드
    /**
     * Source and target keys are independent Longs; nothing checks that both are set or that they
     * differ.
     */
    private Long    targetCourseActiveSeq           ; // 복사할 강의 기수 일련번호  
    private Long    sourceCourseActiveSeq           ; // 복사될 강의 기수 일련번호  
    
    /**
     * Arrays are stored by reference: the setter keeps the caller's array and the getter returns
     * that same array, so changes made through either side are visible to both.
     */
    private String[]  courseElementTypes ;// 강의기수요소유형코드
    private Long[]  courseMasterSeqs;           // 강의 마스터 일련번호s
    /**
     * Another String flag; the matching timestamp in the next field is also a String rather than a
     * date type.
     */
    private String gradeCompleteYn;             // 성적 확정 여부
    private String gradeCompleteDtime;          //성적확정일시
    
    /**
     * Declared explicitly because adding the Long constructor below removes Java's implicit
     * no-argument constructor; without it, code that creates the object with no arguments would no
     * longer compile.
     */
    public UnivCourseActiveVO (){}

    /**
     * Sets only the key; every other field, including both arrays, stays null until its setter is
     * called.
     */
    public UnivCourseActiveVO (Long courseActiveSeq){
        this.courseActiveSeq = courseActiveSeq;
    }

    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    public String getYearTerm() {
        return yearTerm;
    }

    public void setYearTerm(String yearTerm) {
        this.yearTerm = yearTerm;
    }

    public Long getCourseMasterSeq() {
        return courseMasterSeq;
    }

    public void setCourseMasterSeq(Long courseMasterSeq) {
        this.courseMasterSeq = courseMasterSeq;
    }

    public String getCourseActiveTitle() {
        return courseActiveTitle;
    }

    public void setCourseActiveTitle(String courseActiveTitle) {
        this.courseActiveTitle = courseActiveTitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCourseActiveStatusCd() {
        return courseActiveStatusCd;
    }

    public void setCourseActiveStatusCd(String courseActiveStatusCd) {
        this.courseActiveStatusCd = courseActiveStatusCd;
    }

    public String getCourseTypeCd() {
        return courseTypeCd;
    }

    public void setCourseTypeCd(String courseTypeCd) {
        this.courseTypeCd = courseTypeCd;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPeriodNumber() {
        return periodNumber;
    }

    public void setPeriodNumber(String periodNumber) {
        this.periodNumber = periodNumber;
    }

    public String getApplyTypeCd() {
        return applyTypeCd;
    }

    public void setApplyTypeCd(String applyTypeCd) {
        this.applyTypeCd = applyTypeCd;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getStudyStartDate() {
        return studyStartDate;
    }

    public void setStudyStartDate(String studyStartDate) {
        this.studyStartDate = studyStartDate;
    }

    public String getStudyEndDate() {
        return studyEndDate;
    }

    public void setStudyEndDate(String studyEndDate) {
        this.studyEndDate = studyEndDate;
    }

    public String getOpenStartDate() {
        return openStartDate;
    }

    public void setOpenStartDate(String openStartDate) {
        this.openStartDate = openStartDate;
    }

    public String getOpenEndDate() {
        return openEndDate;
    }

    public void setOpenEndDate(String openEndDate) {
        this.openEndDate = openEndDate;
    }

    public String getCancelStartDate() {
        return cancelStartDate;
    }

    public void setCancelStartDate(String cancelStartDate) {
        this.cancelStartDate = cancelStartDate;
    }

    public String getCancelEndDate() {
        return cancelEndDate;
    }

    public void setCancelEndDate(String cancelEndDate) {
        this.cancelEndDate = cancelEndDate;
    }

    public String getResumeEndDate() {
        return resumeEndDate;
    }

    public void setResumeEndDate(String resumeEndDate) {
        this.resumeEndDate = resumeEndDate;
    }

    public Long getStudyDay() {
        return studyDay;
    }

    public void setStudyDay(Long studyDay) {
        this.studyDay = studyDay;
    }

    public Long getResumeDay() {
        return resumeDay;
    }

    public void setResumeDay(Long resumeDay) {
        this.resumeDay = resumeDay;
    }

    public Long getCancelDay() {
        return cancelDay;
    }

    public void setCancelDay(Long cancelDay) {
        this.cancelDay = cancelDay;
    }

    public Long getLimitProgress() {
        return limitProgress;
    }

    public void setLimitProgress(Long limitProgress) {
        this.limitProgress = limitProgress;
    }

    public String getLimitProgressTypeCd() {
        return limitProgressTypeCd;
    }

    public void setLimitProgressTypeCd(String limitProgressTypeCd) {
        this.limitProgressTypeCd = limitProgressTypeCd;
    }

    public Long getSampleOrganizationIndex() {
        return sampleOrganizationIndex;
    }

    public void setSampleOrganizationIndex(Long sampleOrganizationIndex) {
        this.sampleOrganizationIndex = sampleOrganizationIndex;
    }

    public Long getSampleItemIndex() {
        return sampleItemIndex;
    }

    public void setSampleItemIndex(Long sampleItemIndex) {
        this.sampleItemIndex = sampleItemIndex;
    }

    public String getSequenceYn() {
        return sequenceYn;
    }

    public void setSequenceYn(String sequenceYn) {
        this.sequenceYn = sequenceYn;
    }

    public Long getUseCount() {
        return useCount;
    }

    public void setUseCount(Long useCount) {
        this.useCount = useCount;
    }

    public String getEvaluateMethodTypeCd() {
        return evaluateMethodTypeCd;
    }

    public void setEvaluateMethodTypeCd(String evaluateMethodTypeCd) {
        this.evaluateMethodTypeCd = evaluateMethodTypeCd;
    }

    public Double getRelativeRate() {
        return relativeRate;
    }

    public void setRelativeRate(Double relativeRate) {
        this.relativeRate = relativeRate;
    }

    public Long getQuota() {
        return quota;
    }

    public void setQuota(Long quota) {
        this.quota = quota;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Long getWeekCount() {
        return weekCount;
    }

    public void setWeekCount(Long weekCount) {
        this.weekCount = weekCount;
    }

    public String getOrganizationString() {
        return organizationString;
    }

    public void setOrganizationString(String organizationString) {
        this.organizationString = organizationString;
    }

    public Long getCategoryOrganizationSeq() {
        return categoryOrganizationSeq;
    }

    public void setCategoryOrganizationSeq(Long categoryOrganizationSeq) {
        this.categoryOrganizationSeq = categoryOrganizationSeq;
    }

    public String getCompleteDivisionCd() {
        return completeDivisionCd;
    }

    public void setCompleteDivisionCd(String completeDivisionCd) {
        this.completeDivisionCd = completeDivisionCd;
    }

    public Long getCompleteDivisionPoint() {
        return completeDivisionPoint;
    }

    public void setCompleteDivisionPoint(Long completeDivisionPoint) {
        this.completeDivisionPoint = completeDivisionPoint;
    }

    public String getMigCourseActiveSeq() {
        return migCourseActiveSeq;
    }

    public void setMigCourseActiveSeq(String migCourseActiveSeq) {
        this.migCourseActiveSeq = migCourseActiveSeq;
    }


    public Double getCompletionScore() {
        return completionScore;
    }

    public void setCompletionScore(Double completionScore) {
        this.completionScore = completionScore;
    }

    /**
     * Returns only what setTerm received; it does not extract a term from yearTerm.
     */
    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }
    
    public Long getDivision() {
        return division;
    }

    public void setDivision(Long division) {
        this.division = division;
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

    public String[] getCourseElementTypes() {
        return courseElementTypes;
    }

    public void setCourseElementTypes(String[] courseElementTypes) {
        this.courseElementTypes = courseElementTypes;
    }

    public Long[] getCourseMasterSeqs() {
        return courseMasterSeqs;
    }

    /**
     * Shares the reference in the same way as courseElementTypes: no copy is made, and passing
     * null clears the field.
     */
    public void setCourseMasterSeqs(Long[] courseMasterSeqs) {
        this.courseMasterSeqs = courseMasterSeqs;
    }

   
    public String getGradeCompleteYn() {
        return gradeCompleteYn;
    }

    public void setGradeCompleteYn(String gradeCompleteYn) {
        this.gradeCompleteYn = gradeCompleteYn;
    }

    public String getGradeCompleteDtime() {
        return gradeCompleteDtime;
    }

    public void setGradeCompleteDtime(String gradeCompleteDtime) {
        this.gradeCompleteDtime = gradeCompleteDtime;
    }
    
}
