/*
 * Holds one team project template tied to a course master: its sequence, title, description, and
 * open and use flags. It is a plain BaseVO carrier with accessors only, so no field is checked,
 * trimmed or defaulted.
 */
package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 팀프로젝트 양식 VO
 */
public class UnivCourseTeamProjectTemplateVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 양식 번호 */
	private Long templateSeq;

	/** 과정 마스터 번호 */
	private Long courseMasterSeq;

	/** 양식 제목 */
	private String templateTitle;

	/** 양식 내용 */
	private String templateDescription;

	/** 공개 여부 */
	private String openYn;

	/** 사용 여부 */
	private String useYn;

	public Long getTemplateSeq() {
		return templateSeq;
	}

	public void setTemplateSeq(Long templateSeq) {
		this.templateSeq = templateSeq;
	}

	public Long getCourseMasterSeq() {
		return courseMasterSeq;
	}

	public void setCourseMasterSeq(Long courseMasterSeq) {
		this.courseMasterSeq = courseMasterSeq;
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

	public String getOpenYn() {
		return openYn;
	}

	/**
	 * Both flags are free strings rather than booleans; nothing here limits them to particular
	 * values, so callers and queries decide what counts as set.
	 */
	public void setOpenYn(String openYn) {
		this.openYn = openYn;
	}

	public String getUseYn() {
		return useYn;
	}

	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

}
