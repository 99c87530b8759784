/*
 * Extends ToolDiscussTemplateVO with a course master number, a professor member number and a list
 * of AttachVO attachments, each exposed through a plain getter and setter.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.tool.vo.ToolDiscussTemplateVO;

import java.io.Serializable;
import java.util.List;

/**
 * 과정토론템플릿 VO
 *
 */
public class UnivCourseDiscussTemplateVO extends ToolDiscussTemplateVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private Long courseMasterSeq;			//과정마스터번호
	
	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}
	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	private Long profMemberSeq; //교수회원번호
	
	private List<AttachVO>		attachList;      //토론에브루먼트 양식 파일 리스트
	
	public Long getProfMemberSeq() {
		return profMemberSeq;
	}
	public void setProfMemberSeq(Long profMemberSeq) {
		this.profMemberSeq = profMemberSeq;
	}
	
	public List<AttachVO> getAttachList() {
		return attachList;
	}
	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getAttachList, and null is kept as null.
	 */
	public void setAttachList(List<AttachVO> attachList) {
		this.attachList = attachList;
	}
}
