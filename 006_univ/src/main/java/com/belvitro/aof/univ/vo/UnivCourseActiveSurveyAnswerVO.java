package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 강좌 별 신청자 별 설문 답변 정보
 * @FileName : UnivCourseActiveSurveyAnswerVO.java
 */
public class UnivCourseActiveSurveyAnswerVO extends BaseVO implements Serializable {
    // serialVersionUID
    private static final long serialVersionUID = 1L;
    
    //강좌 별 신청자 별 설문 답변 PK
    private Long surveyAnswerSeq;
    
    //설문 답변 FK
    private Long surveyPaperAnswerSeq;

    //설문 번호
    private Long surveySeq;

    //설문 응답자 (답변자)
    private Long memberSeq;

    //답변 유형
    private String surveyItemTypeCd;

    //설문 대상 교수님
    private Long profMemberSeq;

    //주관식 답안
    private String essayAnswer;

    //1번 항목 선택 여부
    private String surveyAnswer1Yn;

    //2번 항목 선택 여부
    private String surveyAnswer2Yn;

    //3번 항목 선택 여부
    private String surveyAnswer3Yn;

    //4번 항목 선택 여부
    private String surveyAnswer4Yn;

    //5번 항목 선택 여부
    private String surveyAnswer5Yn;

    //6번 항목 선택 여부
    private String surveyAnswer6Yn;

    //7번 항목 선택 여부
    private String surveyAnswer7Yn;

    //채점여부
    private String scoreYn;
    
	/**
	 * @return the surveyAnswerSeq
	 */
	public Long getSurveyAnswerSeq() {
		return surveyAnswerSeq;
	}

	/**
	 * @param surveyAnswerSeq the surveyAnswerSeq to set
	 */
	public void setSurveyAnswerSeq(Long surveyAnswerSeq) {
		this.surveyAnswerSeq = surveyAnswerSeq;
	}

	/**
	 * @return the surveyPaperAnswerSeq
	 */
	public Long getSurveyPaperAnswerSeq() {
		return surveyPaperAnswerSeq;
	}

	/**
	 * @param surveyPaperAnswerSeq the surveyPaperAnswerSeq to set
	 */
	public void setSurveyPaperAnswerSeq(Long surveyPaperAnswerSeq) {
		this.surveyPaperAnswerSeq = surveyPaperAnswerSeq;
	}

	/**
	 * @return the surveySeq
	 */
	public Long getSurveySeq() {
		return surveySeq;
	}

	/**
	 * @param surveySeq the surveySeq to set
	 */
	public void setSurveySeq(Long surveySeq) {
		this.surveySeq = surveySeq;
	}

	/**
	 * @return the memberSeq
	 */
	public Long getMemberSeq() {
		return memberSeq;
	}

	/**
	 * @param memberSeq the memberSeq to set
	 */
	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	/**
	 * @return the surveyItemTypeCd
	 */
	public String getSurveyItemTypeCd() {
		// essayAnswer and the numbered flags can both be set at once. This class does not tie
		// either of them to the type code.
		return surveyItemTypeCd;
	}

	/**
	 * @param surveyItemTypeCd the surveyItemTypeCd to set
	 */
	public void setSurveyItemTypeCd(String surveyItemTypeCd) {
		this.surveyItemTypeCd = surveyItemTypeCd;
	}

	/**
	 * @return the profMemberSeq
	 */
	public Long getProfMemberSeq() {
		// Distinct from memberSeq, which is the respondent. This is the professor the survey
		// concerns, so swapping the two attributes the answer to the wrong person.
		return profMemberSeq;
	}

	/**
	 * @param profMemberSeq the profMemberSeq to set
	 */
	public void setProfMemberSeq(Long profMemberSeq) {
		this.profMemberSeq = profMemberSeq;
	}

	/**
	 * @return the essayAnswer
	 */
	public String getEssayAnswer() {
		// Free text with no length limit in this class.
		return essayAnswer;
	}

	/**
	 * @param essayAnswer the essayAnswer to set
	 */
	public void setEssayAnswer(String essayAnswer) {
		this.essayAnswer = essayAnswer;
	}

	/**
	 * @return the surveyAnswer1Yn
	 */
	public String getSurveyAnswer1Yn() {
		// Choice n goes in surveyAnswer{n}Yn, so at most seven choices fit and an eighth option
		// has no field. The flags are independent, so several can be set together.
		return surveyAnswer1Yn;
	}

	/**
	 * @param surveyAnswer1Yn the surveyAnswer1Yn to set
	 */
	public void setSurveyAnswer1Yn(String surveyAnswer1Yn) {
		this.surveyAnswer1Yn = surveyAnswer1Yn;
	}

	/**
	 * @return the surveyAnswer2Yn
	 */
	public String getSurveyAnswer2Yn() {
		return surveyAnswer2Yn;
	}

	/**
	 * @param surveyAnswer2Yn the surveyAnswer2Yn to set
	 */
	public void setSurveyAnswer2Yn(String surveyAnswer2Yn) {
		this.surveyAnswer2Yn = surveyAnswer2Yn;
	}

	/**
	 * @return the surveyAnswer3Yn
	 */
	public String getSurveyAnswer3Yn() {
		return surveyAnswer3Yn;
	}

	/**
	 * @param surveyAnswer3Yn the surveyAnswer3Yn to set
	 */
	public void setSurveyAnswer3Yn(String surveyAnswer3Yn) {
		this.surveyAnswer3Yn = surveyAnswer3Yn;
	}

	/**
	 * @return the surveyAnswer4Yn
	 */
	public String getSurveyAnswer4Yn() {
		return surveyAnswer4Yn;
	}

	/**
	 * @param surveyAnswer4Yn the surveyAnswer4Yn to set
	 */
	public void setSurveyAnswer4Yn(String surveyAnswer4Yn) {
		this.surveyAnswer4Yn = surveyAnswer4Yn;
	}

	/**
	 * @return the surveyAnswer5Yn
	 */
	public String getSurveyAnswer5Yn() {
		return surveyAnswer5Yn;
	}

	/**
	 * @param surveyAnswer5Yn the surveyAnswer5Yn to set
	 */
	public void setSurveyAnswer5Yn(String surveyAnswer5Yn) {
		this.surveyAnswer5Yn = surveyAnswer5Yn;
	}

	/**
	 * @return the surveyAnswer6Yn
	 */
	public String getSurveyAnswer6Yn() {
		return surveyAnswer6Yn;
	}

	/**
	 * @param surveyAnswer6Yn the surveyAnswer6Yn to set
	 */
	public void setSurveyAnswer6Yn(String surveyAnswer6Yn) {
		this.surveyAnswer6Yn = surveyAnswer6Yn;
	}

	/**
	 * @return the surveyAnswer7Yn
	 */
	public String getSurveyAnswer7Yn() {
		return surveyAnswer7Yn;
	}

	/**
	 * @param surveyAnswer7Yn the surveyAnswer7Yn to set
	 */
	public void setSurveyAnswer7Yn(String surveyAnswer7Yn) {
		// This is the last of the fixed flags. Adding a choice needs a new field plus its getter
		// and setter.
		this.surveyAnswer7Yn = surveyAnswer7Yn;
	}

	/**
	 * @return the scoreYn
	 */
	public String getScoreYn() {
		// A plain string with no value check. It is null until set.
		return scoreYn;
	}

	/**
	 * @param scoreYn the scoreYn to set
	 */
	public void setScoreYn(String scoreYn) {
		this.scoreYn = scoreYn;
	}

}
