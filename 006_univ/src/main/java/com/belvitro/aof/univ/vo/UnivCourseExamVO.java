/*
 * Extends the shared exam VO with the course master sequence and a list of item VOs, so that one
 * object carries a question together with its items.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolExamVO;

import java.io.Serializable;
import java.util.List;

/**
 * 과목 시험문제 VO
 */
public class UnivCourseExamVO extends ToolExamVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 과정 마스터 번호 */
	private Long courseMasterSeq;

	/** 문항 목록 */
	private List<UnivCourseExamItemVO> listCourseExamItem;

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	/**
	 * Returns the list reference this VO holds, so changes made through it change this VO; it is
	 * null until set.
	 */
	public List<UnivCourseExamItemVO> getListCourseExamItem() {
		return listCourseExamItem;
	}

	public void setListCourseExamItem(List<UnivCourseExamItemVO> listCourseExamItem) {
		this.listCourseExamItem = listCourseExamItem;
	}

}
