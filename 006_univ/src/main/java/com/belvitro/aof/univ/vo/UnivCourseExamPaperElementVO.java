package com.belvitro.aof.univ.vo;

import com.belvitro.aof.tool.vo.ToolExamPaperElementVO;

import java.io.Serializable;

/**
 * <p>
 * 과목 시험지 요소 Value Object
 * </p>
 * 
 */
public class UnivCourseExamPaperElementVO extends ToolExamPaperElementVO implements Serializable {

	private static final long serialVersionUID = 1L;

	// 시험seq 배열
	private Long[] examPaperSeqs;
	// 문항seq 배열
	private Long[] examSeqs;
	// 시험문제번호 배열
	private Long[] paperNumbers;
	// 순서 배열
	private Long[] sortOrders;

	private Long courseMasterSeq;

	/**
	 * Held as a raw string code; no value is checked or defaulted here.
	 */
	private String onOffCd;

	/**
	 * Getter of property examPaperSeqs
	 * 
	 * @return the examPaperSeqs
	 */
	public Long[] getExamPaperSeqs() {
		return examPaperSeqs;
	}

	/**
	 * Setter of property examPaperSeqs
	 * 
	 * @param examPaperSeqs
	 *            the examPaperSeqs to set
	 */
	public void setExamPaperSeqs(Long[] examPaperSeqs) {
		// Each of the four array setters keeps the caller's array itself rather than a copy, so
		// later writes to it are seen here; null is stored unchanged.
		this.examPaperSeqs = examPaperSeqs;
	}

	/**
	 * Getter of property examSeqs
	 * 
	 * @return the examSeqs
	 */
	public Long[] getExamSeqs() {
		return examSeqs;
	}

	/**
	 * Setter of property examSeqs
	 * 
	 * @param examSeqs
	 *            the examSeqs to set
	 */
	public void setExamSeqs(Long[] examSeqs) {
		this.examSeqs = examSeqs;
	}

	/**
	 * Getter of property paperNumbers
	 * 
	 * @return the paperNumbers
	 */
	public Long[] getPaperNumbers() {
		return paperNumbers;
	}

	/**
	 * Setter of property paperNumbers
	 * 
	 * @param paperNumbers
	 *            the paperNumbers to set
	 */
	public void setPaperNumbers(Long[] paperNumbers) {
		// The lengths of the four arrays are never compared, so code that pairs entries by
		// position has to keep them the same length.
		this.paperNumbers = paperNumbers;
	}

	/**
	 * Getter of property sortOrders
	 * 
	 * @return the sortOrders
	 */
	public Long[] getSortOrders() {
		return sortOrders;
	}

	/**
	 * Setter of property sortOrders
	 * 
	 * @param sortOrders
	 *            the sortOrders to set
	 */
	public void setSortOrders(Long[] sortOrders) {
		this.sortOrders = sortOrders;
	}

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
	}

	public String getOnOffCd() {
		return onOffCd;
	}

	public void setOnOffCd(String onOffCd) {
		this.onOffCd = onOffCd;
	}
}
