/*
 * A mutable data holder for one survey item tied to a course session, built only from private
 * fields with plain getter and setter pairs and no logic. Besides its own key and the keys it
 * points to, it repeats the seven answer counts and score of the answer VO. It adds a title, two
 * type codes, and four fields named as source and target sequence numbers. Every setter stores its
 * argument unchanged, so the code that fills the object must keep the source/target fields and the
 * ordinary keys consistent.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 강의 차시 조사VO
 * 
 * <p>
 * <b>NOTE:</b> 강의 차시 조사 테이블에 대한 VO 클래스
 * 
 */

public class UnivCourseActiveSurveyVO extends BaseVO implements Serializable {

    /**
     * Explicit serialization id, so the serialized form is tied to this constant rather than to a
     * value Java would compute from the field list.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The record's own key, held as a nullable Long; a newly created object has it null until
     * setCourseActiveSurveySeq is called.
     */
    private Long    courseActiveSurveySeq           ; // 차시설문 일련번호         
    private Long    surveySubjectSeq                ; // 문항지 일련번호
    private Long    surveyPaperSeq                  ; // 설문지 일련번호
    private Long    courseActiveSeq                 ; // 강의 기수 일련번호
    /**
     * Kept as a Long, so null is possible; the class does no sorting itself and does not stop two
     * items from having the same order value.
     */
    private Long    sortOrder                       ; // 정렬 순서
    /**
     * These are the same seven independent counts as in the answer VO; none of their setters
     * touches another field.
     */
    private Long    surveyAnswer1Count              ; // 1번 응답 개수
    private Long    surveyAnswer2Count              ; // 2번 응답 개수
    private Long    surveyAnswer3Count              ; // 3번 응답 개수
    private Long    surveyAnswer4Count              ; // 4번 응답 개수
    private Long    surveyAnswer5Count              ; // 5번 응답 개수
    private Long    surveyAnswer6Count              ; // 6번 응답 개수
    private Long    surveyAnswer7Count              ; // 7번 응답 개수
    private Long    surveyScore                     ; // 응답 합계
    /**
     * A second survey paper key separate from surveyPaperSeq; both are plain fields, and setting
     * one leaves the other unchanged.
     */
    private Long    oldSurveyPaperSeq               ; // 복사할 설문지 일련번호
    /**
     * The only free-text field in the first group; it is neither trimmed nor length-checked here.
     */
    private String  surveyPaperTitle                ; // 설문지명
    
    /**
     * The target and source course session keys are independent Longs; nothing checks that both
     * are set or that they differ.
     */
    private Long    targetCourseActiveSeq           ; // 복사할 강의 기수 일련번호  
    private Long    sourceCourseActiveSeq           ; // 복사될 강의 기수 일련번호  
    /**
     * The item keys follow the same pattern: a source value and a target value that the class
     * stores without comparing them.
     */
    private Long    sourceSurveySubjectSeq          ; // 복사될 문항 일련번호  
    private Long    targetSurveySubjectSeq          ; // 복사할 문항 일련번호
    /**
     * Both type codes are plain Strings with no enumeration behind them in this class, so any
     * value, including null or empty, is accepted.
     */
    private String  surveySubjectTypeCd             ; // 문항 타입
    private String  courseTypeCd                    ; // 강의 타입
    
    
    public Long getCourseActiveSurveySeq() {
        return courseActiveSurveySeq;
    }
    public void setCourseActiveSurveySeq(Long courseActiveSurveySeq) {
        this.courseActiveSurveySeq = courseActiveSurveySeq;
    }
    public Long getSurveySubjectSeq() {
        return surveySubjectSeq;
    }
    public void setSurveySubjectSeq(Long surveySubjectSeq) {
        this.surveySubjectSeq = surveySubjectSeq;
    }
    public Long getSurveyPaperSeq() {
        return surveyPaperSeq;
    }
    public void setSurveyPaperSeq(Long surveyPaperSeq) {
        this.surveyPaperSeq = surveyPaperSeq;
    }
    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }
    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }
    public Long getSortOrder() {
        return sortOrder;
    }
    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }
    public Long getSurveyAnswer1Count() {
        return surveyAnswer1Count;
    }
    public void setSurveyAnswer1Count(Long surveyAnswer1Count) {
        this.surveyAnswer1Count = surveyAnswer1Count;
    }
    public Long getSurveyAnswer2Count() {
        return surveyAnswer2Count;
    }
    public void setSurveyAnswer2Count(Long surveyAnswer2Count) {
        this.surveyAnswer2Count = surveyAnswer2Count;
    }
    public Long getSurveyAnswer3Count() {
        return surveyAnswer3Count;
    }
    public void setSurveyAnswer3Count(Long surveyAnswer3Count) {
        this.surveyAnswer3Count = surveyAnswer3Count;
    }
    public Long getSurveyAnswer4Count() {
        return surveyAnswer4Count;
    }
    public void setSurveyAnswer4Count(Long surveyAnswer4Count) {
        this.surveyAnswer4Count = surveyAnswer4Count;
    }
    public Long getSurveyAnswer5Count() {
        return surveyAnswer5Count;
    }
    public void setSurveyAnswer5Count(Long surveyAnswer5Count) {
        this.surveyAnswer5Count = surveyAnswer5Count;
    }
    public Long getSurveyAnswer6Count() {
        return surveyAnswer6Count;
    }
    public void setSurveyAnswer6Count(Long surveyAnswer6Count) {
        this.surveyAnswer6Count = surveyAnswer6Count;
    }
    public Long getSurveyAnswer7Count() {
        return surveyAnswer7Count;
    }
    public void setSurveyAnswer7Count(Long surveyAnswer7Count) {
        this.surveyAnswer7Count = surveyAnswer7Count;
    }
    public Long getSurveyScore() {
        return surveyScore;
    }
    public void setSurveyScore(Long surveyScore) {
        this.surveyScore = surveyScore;
    }
    public Long getOldSurveyPaperSeq() {
        return oldSurveyPaperSeq;
    }
    public void setOldSurveyPaperSeq(Long oldSurveyPaperSeq) {
        this.oldSurveyPaperSeq = oldSurveyPaperSeq;
    }
    public String getSurveyPaperTitle() {
        return surveyPaperTitle;
    }
    public void setSurveyPaperTitle(String surveyPaperTitle) {
        this.surveyPaperTitle = surveyPaperTitle;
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
    public Long getSourceSurveySubjectSeq() {
        return sourceSurveySubjectSeq;
    }
    public void setSourceSurveySubjectSeq(Long sourceSurveySubjectSeq) {
        this.sourceSurveySubjectSeq = sourceSurveySubjectSeq;
    }
    public Long getTargetSurveySubjectSeq() {
        return targetSurveySubjectSeq;
    }
    public void setTargetSurveySubjectSeq(Long targetSurveySubjectSeq) {
        this.targetSurveySubjectSeq = targetSurveySubjectSeq;
    }
    public String getSurveySubjectTypeCd() {
        return surveySubjectTypeCd;
    }
    public void setSurveySubjectTypeCd(String surveySubjectTypeCd) {
        this.surveySubjectTypeCd = surveySubjectTypeCd;
    }
    public String getCourseTypeCd() {
        return courseTypeCd;
    }
    /**
     * Like every setter in this class, it assigns the argument directly with no check, so passing
     * null clears the field.
     */
    public void setCourseTypeCd(String courseTypeCd) {
        this.courseTypeCd = courseTypeCd;
    }
    
}
