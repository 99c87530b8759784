/*
 * A mutable data holder for one survey answer record, made of fourteen private boxed fields, each
 * read and written only through its own getter and setter pair, with no validation, defaults or
 * derived values. It refers to other records only by Long sequence numbers and keeps seven
 * per-choice answer counts and a score beside them. No call order is required; any field never set
 * reads back as null.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 강의 차시 설문응답지VO
 * 
 * <p>
 * <b>NOTE:</b> 강의 차시 설문응답지 테이블에 대한 VO 클래스
 * 
 */

public class UnivCourseActiveSurveyPaperAnswerVO extends BaseVO implements Serializable {

    /**
     * Fixed explicitly, so Java serialization uses this value instead of computing one from the
     * class shape; adding or removing fields leaves it at 1 unless it is edited here.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared as Long rather than long, so an unassigned key reads back as null instead of 0;
     * unboxing it into a primitive in that case throws a NullPointerException.
     */
    private Long    surveyPaperAnswerSeq            ; // 설문응답지 일련번호         
    private Long    courseActiveSurveySeq           ; // 차시설문 일련번호  
    private Long    courseActiveSeq                 ; // 강의 기수 일련번호
    private Long    surveyPaperSeq                  ; // 설문지 일련번호
    private Long    courseApplySeq                  ; // 강의 신청 일련번호
    /**
     * Kept as a Long, unlike the String date fields in the course session VO, and nothing here
     * converts or checks it, so whatever numeric encoding the caller uses passes through
     * unchanged.
     */
    private Long    sendDtime                       ; // 전송일시
    /**
     * The seven count fields have separate setters and share no state, so changing one count never
     * adjusts the other counts or the score.
     */
    private Long    surveyAnswer1Count              ; // 1번 응답 개수
    private Long    surveyAnswer2Count              ; // 2번 응답 개수
    private Long    surveyAnswer3Count              ; // 3번 응답 개수
    private Long    surveyAnswer4Count              ; // 4번 응답 개수
    private Long    surveyAnswer5Count              ; // 5번 응답 개수
    private Long    surveyAnswer6Count              ; // 6번 응답 개수
    private Long    surveyAnswer7Count              ; // 7번 응답 개수
    /**
     * Not computed here from the seven counts; it returns whatever the setter last received, so if
     * the two are meant to agree, a caller that changes a count must set this as well.
     */
    private Long    surveyScore                     ; // 응답 합계
    
    public Long getSurveyPaperAnswerSeq() {
        return surveyPaperAnswerSeq;
    }
    public void setSurveyPaperAnswerSeq(Long surveyPaperAnswerSeq) {
        this.surveyPaperAnswerSeq = surveyPaperAnswerSeq;
    }
    public Long getCourseActiveSurveySeq() {
        return courseActiveSurveySeq;
    }
    public void setCourseActiveSurveySeq(Long courseActiveSurveySeq) {
        this.courseActiveSurveySeq = courseActiveSurveySeq;
    }
    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }
    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }
    public Long getSurveyPaperSeq() {
        return surveyPaperSeq;
    }
    public void setSurveyPaperSeq(Long surveyPaperSeq) {
        this.surveyPaperSeq = surveyPaperSeq;
    }
    public Long getCourseApplySeq() {
        return courseApplySeq;
    }
    public void setCourseApplySeq(Long courseApplySeq) {
        this.courseApplySeq = courseApplySeq;
    }
    public Long getSendDtime() {
        return sendDtime;
    }
    public void setSendDtime(Long sendDtime) {
        this.sendDtime = sendDtime;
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
    
}
