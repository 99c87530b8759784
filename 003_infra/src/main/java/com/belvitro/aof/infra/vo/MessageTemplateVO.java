/*
 * Holds a message template: sequence, title, description, three separate content strings,
 * template, message and SMS type codes, and two use flags, as mutable properties with plain
 * accessors. The three content fields are stored independently. Nothing here picks one of them by
 * smsTypeCd or messageTypeCd, so that choice is left to callers.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

/**
 * 메시지 템플릿 VO
 *
 */
public class MessageTemplateVO extends BaseVO {

	/**
	 * The class does not list Serializable itself, so this constant applies only if BaseVO is
	 * Serializable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 템플릿 순번
	 */
    private Long templateSeq;
    
    /**
     * 템플릿 타이틀
     */
    private String templateTitle;
    
    /**
     * 설명
     */
    private String templateDescription;
    
    /**
     * 단문  SMS 내용
     */
    private String templateContent1;
    
    /**
     * 장문 SMS 내용
     */
    private String templateContent2;
    
    /**
     * 메시지 내용
     */
    private String templateContent3;
    
    /**
     * 템플릿 유형 코드
     */
    private String templateTypeCd;
    
    /**
     * 메시지 유형 코드
     */
    private String messageTypeCd;
    
    /**
     * SMS 유형 코드
     */
    private String smsTypeCd;
    
    /**
     * 사용 여부
     */
    private String useYn;
    
    /**
     * 기본 사용 여부
     */
    private String basicUseYn;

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

	public String getTemplateContent1() {
		return templateContent1;
	}

	/**
	 * No length limit is applied to this or the other two content fields, so any limit tied to a
	 * message kind has to be enforced by callers.
	 */
	public void setTemplateContent1(String templateContent1) {
		this.templateContent1 = templateContent1;
	}

	public String getTemplateContent2() {
		return templateContent2;
	}

	public void setTemplateContent2(String templateContent2) {
		this.templateContent2 = templateContent2;
	}

	public String getTemplateContent3() {
		return templateContent3;
	}

	public void setTemplateContent3(String templateContent3) {
		this.templateContent3 = templateContent3;
	}

	public String getTemplateTypeCd() {
		return templateTypeCd;
	}

	public void setTemplateTypeCd(String templateTypeCd) {
		this.templateTypeCd = templateTypeCd;
	}

	/**
	 * messageTypeCd and smsTypeCd share names and types with the same fields on MessageSendVO, so
	 * a template's codes can be copied across with plain getter-to-setter calls.
	 */
	public String getMessageTypeCd() {
		return messageTypeCd;
	}

	public void setMessageTypeCd(String messageTypeCd) {
		this.messageTypeCd = messageTypeCd;
	}

	public String getSmsTypeCd() {
		return smsTypeCd;
	}

	public void setSmsTypeCd(String smsTypeCd) {
		this.smsTypeCd = smsTypeCd;
	}

	public String getUseYn() {
		return useYn;
	}

	/**
	 * useYn and basicUseYn are separate Strings; setting one never changes the other, and neither
	 * is limited to particular values here.
	 */
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

	public String getBasicUseYn() {
		return basicUseYn;
	}

	public void setBasicUseYn(String basicUseYn) {
		this.basicUseYn = basicUseYn;
	};

    
}
