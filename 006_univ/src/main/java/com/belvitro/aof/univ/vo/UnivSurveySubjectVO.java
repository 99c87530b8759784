/*
 * Holds the settings of one survey or evaluation as a mutable JavaBean: the paper it uses, its
 * title and two type codes, a start and end given both as date-time Strings and as Long day
 * numbers, an access rule, a mandatory flag, a use count and three course keys. The accessors pass
 * values straight through, and the codes listed in the trailing comments are not checked here, so
 * any String is accepted. Both forms of start and end are stored side by side, and nothing keeps
 * them consistent.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 설문/평가 생성 VO UNIV_SURVEY_SUBJECT
 */
public class UnivSurveySubjectVO extends BaseVO implements Serializable {

    /**
     * Stays at 1L, so older serialized data reads back with any added fields null.
     */
    private static final long serialVersionUID = 1L;
    private Long surveySubjectSeq;
    private Long surveyPaperSeq;
    private String surveyTitle;
    private String surveyPaperTypeCd; // 설문지분류코드(SURVEY: 설문, EXAM: 평가)
    private String surveySubjectTypeCd; // 설문분류코드(SANALYSIS:만족도설문, VSURVEY:강의전설문,
                                        // ESURVEY강의후설문, VEXAM:강의전학습능력평가, EEXAM:강의후학습능력평가)
    private String startDtime;
    private String endDtime;
    private String accessMenu; // 문제풀이권한(USER_ALL,OTHER_HOST:전체권한,USER_ALL,HOST_ONLY:회원,운영자)
    /**
     * Accepts any String; nothing here restricts it to particular values or fills in a default.
     */
    private String mandatoryYn;
    /**
     * Long wrapper that is null until set; this class never increments it.
     */
    private Long useCount;

    private Long courseActiveSeq;

    /**
     * targetCourseActiveSeq, sourceCourseActiveSeq and courseActiveSeq are separate fields;
     * nothing here copies one into another or requires them to differ.
     */
    private Long targetCourseActiveSeq;
    private Long sourceCourseActiveSeq;
    /**
     * Long day numbers kept alongside startDtime and endDtime; setting one pair never updates the
     * other.
     */
    private Long startDay;
    private Long endDay;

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

    public String getSurveyTitle() {
        return surveyTitle;
    }

    public void setSurveyTitle(String surveyTitle) {
        this.surveyTitle = surveyTitle;
    }

    public String getSurveyPaperTypeCd() {
        return surveyPaperTypeCd;
    }

    public void setSurveyPaperTypeCd(String surveyPaperTypeCd) {
        this.surveyPaperTypeCd = surveyPaperTypeCd;
    }

    public String getSurveySubjectTypeCd() {
        return surveySubjectTypeCd;
    }

    public void setSurveySubjectTypeCd(String surveySubjectTypeCd) {
        this.surveySubjectTypeCd = surveySubjectTypeCd;
    }

    public String getStartDtime() {
        return startDtime;
    }

    public void setStartDtime(String startDtime) {
        this.startDtime = startDtime;
    }

    public String getEndDtime() {
        return endDtime;
    }

    public void setEndDtime(String endDtime) {
        this.endDtime = endDtime;
    }

    public String getAccessMenu() {
        return accessMenu;
    }

    public void setAccessMenu(String accessMenu) {
        this.accessMenu = accessMenu;
    }

    public String getMandatoryYn() {
        return mandatoryYn;
    }

    public void setMandatoryYn(String mandatoryYn) {
        this.mandatoryYn = mandatoryYn;
    }

    public Long getUseCount() {
        return useCount;
    }

    public void setUseCount(Long useCount) {
        this.useCount = useCount;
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

    public Long getCourseActiveSeq() {
        return courseActiveSeq;
    }

    public void setCourseActiveSeq(Long courseActiveSeq) {
        this.courseActiveSeq = courseActiveSeq;
    }

    public Long getStartDay() {
        return startDay;
    }

    public void setStartDay(Long startDay) {
        this.startDay = startDay;
    }

    public Long getEndDay() {
        return endDay;
    }

    public void setEndDay(Long endDay) {
        this.endDay = endDay;
    }

}
