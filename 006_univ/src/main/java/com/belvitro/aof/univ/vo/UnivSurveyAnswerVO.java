/*
 * Holds one survey answer row as a mutable JavaBean. Six Long keys tie the answer to its course,
 * application, paper and question; seven numbered Long slots hold numeric answers; one String
 * holds a free-text answer; and totalCount carries a count. The accessors store and return values
 * as given, with no check that the filled slots match a question's choices. Every field starts
 * null.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 과목평가결과VO UNIV_SURVEY_ANSWER
 */
public class UnivSurveyAnswerVO extends BaseVO implements Serializable {

    /**
     * Stays at 1L, so deserializing older data leaves any added fields null.
     */
    private static final long serialVersionUID = 1L;
    private Long surveyAnswerSeq;
    private Long courseMasterSeq;
    private Long courseActiveSeq;
    private Long courseApplySeq;
    private Long surveyPaperSeq;
    private Long surveySeq;
    /**
     * There are exactly seven slots, and a value beyond the seventh has no field here. Unused
     * slots stay null, so readers must tell null apart from 0 before unboxing.
     */
    private Long surveyAnswer1;
    private Long surveyAnswer2;
    private Long surveyAnswer3;
    private Long surveyAnswer4;
    private Long surveyAnswer5;
    private Long surveyAnswer6;
    private Long surveyAnswer7;
    /**
     * Stored independently of the numeric slots; one instance may carry both, either or neither.
     */
    private String essayAnswer;

    /**
     * Not derived from the answer slots; it stays null unless a caller sets it.
     */
    private Long totalCount;

    public Long getSurveyAnswerSeq() {
        return surveyAnswerSeq;
    }

    public void setSurveyAnswerSeq(Long surveyAnswerSeq) {
        this.surveyAnswerSeq = surveyAnswerSeq;
    }

    public Long getCourseMasterSeq() {
        return courseMasterSeq;
    }

    public void setCourseMasterSeq(Long courseMasterSeq) {
        this.courseMasterSeq = courseMasterSeq;
    }

    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    public Long getCourseApplySeq() {
        return courseApplySeq;
    }

    public void setCourseApplySeq(Long courseApplySeq) {
        this.courseApplySeq = courseApplySeq;
    }

    public Long getSurveyPaperSeq() {
        return surveyPaperSeq;
    }

    public void setSurveyPaperSeq(Long surveyPaperSeq) {
        this.surveyPaperSeq = surveyPaperSeq;
    }

    public Long getSurveySeq() {
        return surveySeq;
    }

    public void setSurveySeq(Long surveySeq) {
        this.surveySeq = surveySeq;
    }

    public Long getSurveyAnswer1() {
        return surveyAnswer1;
    }

    public void setSurveyAnswer1(Long surveyAnswer1) {
        this.surveyAnswer1 = surveyAnswer1;
    }

    public Long getSurveyAnswer2() {
        return surveyAnswer2;
    }

    public void setSurveyAnswer2(Long surveyAnswer2) {
        this.surveyAnswer2 = surveyAnswer2;
    }

    public Long getSurveyAnswer3() {
        return surveyAnswer3;
    }

    public void setSurveyAnswer3(Long surveyAnswer3) {
        this.surveyAnswer3 = surveyAnswer3;
    }

    public Long getSurveyAnswer4() {
        return surveyAnswer4;
    }

    public void setSurveyAnswer4(Long surveyAnswer4) {
        this.surveyAnswer4 = surveyAnswer4;
    }

    public Long getSurveyAnswer5() {
        return surveyAnswer5;
    }

    public void setSurveyAnswer5(Long surveyAnswer5) {
        this.surveyAnswer5 = surveyAnswer5;
    }

    public Long getSurveyAnswer6() {
        return surveyAnswer6;
    }

    public void setSurveyAnswer6(Long surveyAnswer6) {
        this.surveyAnswer6 = surveyAnswer6;
    }

    public Long getSurveyAnswer7() {
        return surveyAnswer7;
    }

    public void setSurveyAnswer7(Long surveyAnswer7) {
        this.surveyAnswer7 = surveyAnswer7;
    }

    public String getEssayAnswer() {
        return essayAnswer;
    }

    public void setEssayAnswer(String essayAnswer) {
        this.essayAnswer = essayAnswer;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

}
