/*
 * Links a homework paper to one template by pairing their two keys; both are nullable Longs with
 * no checks, so either key may be missing.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 과제지 구성 양식 VO
 */
public class ToolHomeworkPaperElementVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 과제지 번호 */
	private Long homeworkPaperSeq;

	/** 양식 번호 */
	private Long templateSeq;

	public Long getHomeworkPaperSeq() {
		return homeworkPaperSeq;
	}

	public void setHomeworkPaperSeq(Long homeworkPaperSeq) {
		this.homeworkPaperSeq = homeworkPaperSeq;
	}

	public Long getTemplateSeq() {
		return templateSeq;
	}

	public void setTemplateSeq(Long templateSeq) {
		this.templateSeq = templateSeq;
	}

}
