/*
 * Extends ToolExamAnswerVO with one learner's answer to a single exam item in a course. It holds
 * keys to the application, course master, exam paper and target, the answer text split by item
 * kind, the score taken and the item's allotted score, correct and similar answers, a grading
 * comment and attachment data. Accessors only read or write their fields, so no marking happens
 * here. Serializable with serialVersionUID 1L.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.tool.vo.ToolExamAnswerVO;

import java.io.Serializable;
import java.util.List;

/**
 * <b>기출문제 응시결과에 대한 정보을 위한 VO입니다.</b>
 * <br>
 * <br>
 */
public class UnivCourseExamAnswerVO extends ToolExamAnswerVO implements Serializable{

	private static final long serialVersionUID = 1L;

	private Long courseApplySeq;    //수강신청번호
	private Long courseMasterSeq;    //과정마스터번호
	private Long courseActiveExamPaperSeq;  //과정개설기출문제번호 
	/**
	 * takeScore and examItemScore are independent Doubles; nothing caps the taken score at the
	 * allotted one, and null means unset rather than zero.
	 */
	private Double takeScore;         //응시점수
	/**
	 * There are three separate answer fields, and this class does not tie which one is filled to
	 * examItemTypeCd, so all three may be set or null at once.
	 */
	private String choiceAnswer;    //객관식답안
	private String shortAnswer;     //단기형답안
	private String essayAnswer;     //서술형답안
	/**
	 * Holds UnivCourseExamExampleVO, which adds nothing to ToolExamExampleVO beyond its own
	 * serialVersionUID.
	 */
	private List<UnivCourseExamExampleVO>	 listExamExample;  //선택형정보리스트
	
	private String comment;		//채점후 코멘트
	
	private Double examItemScore;			//문제배점
	private String examItemTypeCd;			//문항타입코드
	
	private String correctAnswer;			//정답번호
	private String similarAnswer;			//유사답안지
	

	/**
	 * attachKey, attachUploadInfo and attachDeleteInfo are strings kept apart from attachList; no
	 * method here turns them into list entries or back.
	 */
	private String attachKey;				//첨부파일키	
	private String attachUploadInfo;		//첨부파일업로드정보(FileUploader 플러그인 사용시)
	private String attachDeleteInfo;		//첨부파일삭제정보(FileUploader 플러그인 사용시)
	private List<AttachVO> attachList;
	
	/**
	 * Kept separately from courseActiveExamPaperSeq with no link enforced here.
	 */
	private Long activeExamPaperTargetSeq;

	public Long getCourseApplySeq() {
		return courseApplySeq;
	}

	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}

	public Double getTakeScore() {
		return takeScore;
	}

	public void setTakeScore(Double takeScore) {
		this.takeScore = takeScore;
	}

	public String getChoiceAnswer() {
		return choiceAnswer;
	}

	public void setChoiceAnswer(String choiceAnswer) {
		this.choiceAnswer = choiceAnswer;
	}

	public String getShortAnswer() {
		return shortAnswer;
	}

	public void setShortAnswer(String shortAnswer) {
		this.shortAnswer = shortAnswer;
	}

	public String getEssayAnswer() {
		return essayAnswer;
	}

	public void setEssayAnswer(String essayAnswer) {
		this.essayAnswer = essayAnswer;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Double getExamItemScore() {
		return examItemScore;
	}

	public void setExamItemScore(Double examItemScore) {
		this.examItemScore = examItemScore;
	}

	public String getExamItemTypeCd() {
		return examItemTypeCd;
	}

	public void setExamItemTypeCd(String examItemTypeCd) {
		this.examItemTypeCd = examItemTypeCd;
	}

	public String getCorrectAnswer() {
		return correctAnswer;
	}

	public void setCorrectAnswer(String correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

	public String getSimilarAnswer() {
		return similarAnswer;
	}

	public void setSimilarAnswer(String similarAnswer) {
		this.similarAnswer = similarAnswer;
	}

	public String getAttachKey() {
		return attachKey;
	}

	public void setAttachKey(String attachKey) {
		this.attachKey = attachKey;
	}

	public String getAttachUploadInfo() {
		return attachUploadInfo;
	}

	public void setAttachUploadInfo(String attachUploadInfo) {
		this.attachUploadInfo = attachUploadInfo;
	}

	public String getAttachDeleteInfo() {
		return attachDeleteInfo;
	}

	public void setAttachDeleteInfo(String attachDeleteInfo) {
		this.attachDeleteInfo = attachDeleteInfo;
	}

	public List<AttachVO> getAttachList() {
		return attachList;
	}

	/**
	 * Stores the given list reference as is, so the caller and this bean share one list, and null
	 * is kept.
	 */
	public void setAttachList(List<AttachVO> attachList) {
		this.attachList = attachList;
	}

	public List<UnivCourseExamExampleVO> getListExamExample() {
		return listExamExample;
	}

	public void setListExamExample(List<UnivCourseExamExampleVO> listExamExample) {
		this.listExamExample = listExamExample;
	}

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	public Long getCourseActiveExamPaperSeq() {
		return courseActiveExamPaperSeq;
	}

	public void setCourseActiveExamPaperSeq(Long courseActiveExamPaperSeq) {
		this.courseActiveExamPaperSeq = courseActiveExamPaperSeq;
	}

	public Long getActiveExamPaperTargetSeq() {
		return activeExamPaperTargetSeq;
	}

	public void setActiveExamPaperTargetSeq(Long activeExamPaperTargetSeq) {
		this.activeExamPaperTargetSeq = activeExamPaperTargetSeq;
	}

}
