/*
 * Holds one metadata value attached to a target through the referenceType and referenceSeq pair,
 * and tied to its element definition by metadataElementSeq. LcmsItemVO and LcmsOrganizationVO each
 * hold lists of these objects.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LcmsMetadataVO extends BaseVO implements Serializable {
	
	/**
	 * referenceType, referenceSeq 로 대상에 연결되는 메타데이터 VO.
	 */
	private static final long serialVersionUID = 1L;

	private Long metadataSeq;
	private Long metadataElementSeq;
	/**
	 * Read referenceSeq together with referenceType, because the same number identifies a target
	 * only once its type string is known.
	 */
	private Long referenceSeq;
	private String referenceType;
	/**
	 * metadataValue is always a String, whatever kind of element it belongs to, and no check ties
	 * it to the element's definition.
	 */
	private String metadataValue;
	
	// LcmsMetadataElementVO 의 Path
	private String metadataPath;

	
	public Long getMetadataSeq() {
		return metadataSeq;
	}
	public void setMetadataSeq(Long metadataSeq) {
		this.metadataSeq = metadataSeq;
	}
	public Long getMetadataElementSeq() {
		return metadataElementSeq;
	}
	public void setMetadataElementSeq(Long metadataElementSeq) {
		this.metadataElementSeq = metadataElementSeq;
	}
	public Long getReferenceSeq() {
		return referenceSeq;
	}
	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}
	public String getReferenceType() {
		return referenceType;
	}
	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}
	public String getMetadataValue() {
		return metadataValue;
	}
	public void setMetadataValue(String metadataValue) {
		this.metadataValue = metadataValue;
	}
	public String getMetadataPath() {
		return metadataPath;
	}
	public void setMetadataPath(String metadataPath) {
		this.metadataPath = metadataPath;
	}
}
