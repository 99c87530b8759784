/*
 * Describes one homework template: its key, title, body text and a use flag, each stored and
 * returned as given.
 */
package com.belvitro.aof.tool.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 과제 양식 VO
 */
public class ToolHomeworkTemplateVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 양식 번호 */
	private Long templateSeq;

	/** 양식 제목 */
	private String templateTitle;

	/** 양식 내용 */
	private String templateDescription;

	/** 사용 여부 */
	private String useYn;

	public Long getTemplateSeq() {
		return templateSeq;
	}

	public void setTemplateSeq(Long templateSeq) {
		this.templateSeq = templateSeq;
	}

	public String getTemplateTitle() {
		return templateTitle;
	}

	public void setTemplateTitle(String templateTitle) {
		this.templateTitle = templateTitle;
	}

	public String getTemplateDescription() {
		return templateDescription;
	}

	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}

	/**
	 * The flag is a plain String; this class does not restrict it to Y or N or supply a default,
	 * so an unset value is null.
	 */
	public String getUseYn() {
		return useYn;
	}

	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

}
