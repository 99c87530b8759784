/*
 * Describes one metadata element definition: its key, a name, a path and a read-only flag string.
 * There is no logic beyond accessors.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LcmsMetadataElementVO extends BaseVO implements Serializable {
	
	/**
	 * 메타데이터 요소 VO.
	 */
	private static final long serialVersionUID = 1L;

	// Primary Key
	private Long metadataElementSeq;
	private String metadataName;
	/**
	 * LcmsMetadataVO rows refer to an element through metadataElementSeq and may carry this same
	 * path in their own metadataPath field.
	 */
	private String metadataPath;
	/**
	 * readonlyYn is a plain String. Nothing here enforces it, and setters on the element or its
	 * values accept changes regardless of it.
	 */
	private String readonlyYn;
	
	public Long getMetadataElementSeq() {
		return metadataElementSeq;
	}
	public void setMetadataElementSeq(Long metadataElementSeq) {
		this.metadataElementSeq = metadataElementSeq;
	}
	public String getMetadataName() {
		return metadataName;
	}
	public void setMetadataName(String metadataName) {
		this.metadataName = metadataName;
	}
	public String getMetadataPath() {
		return metadataPath;
	}
	public void setMetadataPath(String metadataPath) {
		this.metadataPath = metadataPath;
	}
	public String getReadonlyYn() {
		return readonlyYn;
	}
	public void setReadonlyYn(String readonlyYn) {
		this.readonlyYn = readonlyYn;
	}
}
