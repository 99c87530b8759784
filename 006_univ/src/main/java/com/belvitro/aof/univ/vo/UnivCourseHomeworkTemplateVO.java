/*
 * Extends the inherited homework template with a course master key, a professor member key and a
 * list of attachment objects. All three are nullable fields behind plain getter and setter pairs,
 * with no validation.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.tool.vo.ToolHomeworkTemplateVO;

import java.io.Serializable;
import java.util.List;

/**
 * 과제 템플릿 VO object.
 * <p>
 * 
 */
public class UnivCourseHomeworkTemplateVO extends ToolHomeworkTemplateVO implements Serializable {

	private static final long serialVersionUID = 1L;
	/** 과정 시퀀스 */
	private Long courseMasterSeq;
	/** 강의자 */
	private Long profMemberSeq;
	/** 템플릿 첨부파일정보 */
	private List<AttachVO> attachList;

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	public Long getProfMemberSeq() {
		return profMemberSeq;
	}

	public void setProfMemberSeq(Long profMemberSeq) {
		this.profMemberSeq = profMemberSeq;
	}

	/**
	 * Returns the same list object passed to setAttachList, or null if none was set, so the caller
	 * and this object share it.
	 */
	public List<AttachVO> getAttachList() {
		return attachList;
	}

	public void setAttachList(List<AttachVO> attachList) {
		this.attachList = attachList;
	}

}
