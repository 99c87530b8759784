/*
 * Adds a course master key and a list of example objects to the inherited exam item, so one object
 * carries an item together with its examples through plain getter and setter pairs.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolExamItemVO;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 과목평가 문항 Value Object
 * </p>
 * 
 */
public class UnivCourseExamItemVO extends ToolExamItemVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long courseMasterSeq;

	private List<UnivCourseExamExampleVO> listCourseExamExample;

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	/**
	 * Returns the same list the setter received, not a copy, so edits by either side show here; it
	 * is null until set.
	 */
	public List<UnivCourseExamExampleVO> getListCourseExamExample() {
		return listCourseExamExample;
	}

	public void setListCourseExamExample(List<UnivCourseExamExampleVO> listCourseExamExample) {
		this.listCourseExamExample = listCourseExamExample;
	}

}
