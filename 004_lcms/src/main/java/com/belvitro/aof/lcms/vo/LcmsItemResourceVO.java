/*
 * Carries one learning file of an item as plain fields with getters and setters and no logic, so
 * any value, null included, is stored as given. resourceSeq is the file's own key. itemSeq ties it
 * to its item and is the field the validator requires on insert. In the item service tests, an
 * item holding this object with a new href has that href written through updatelistItem.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.List;

public class LcmsItemResourceVO extends BaseVO implements Serializable {
	
	/**
	 * ITEM RESOURCE (차시의 학습 파일) VO
	 */
	private static final long serialVersionUID = 1L;

	private Long resourceSeq;
	private Long itemSeq;
	private String identifier;
	private String scormType;	// sco, asset
	private String resourceType;	// webcontent, none
	private String href;	// 시작 파일 (xml:base 적용, baseDir 포함)
	private String base;	// resource 의 xml:base
	/**
	 * The setter keeps the caller's list by reference, so later changes to that list show through
	 * this object.
	 */
	private List<LcmsMetadataVO> metadataList;	// 메타데이터
	
	
	public Long getResourceSeq() {
		return resourceSeq;
	}
	public void setResourceSeq(Long resourceSeq) {
		this.resourceSeq = resourceSeq;
	}
	public Long getItemSeq() {
		return itemSeq;
	}
	public void setItemSeq(Long itemSeq) {
		this.itemSeq = itemSeq;
	}
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public String getScormType() {
		return scormType;
	}
	public void setScormType(String scormType) {
		this.scormType = scormType;
	}
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public String getHref() {
		return href;
	}
	public void setHref(String href) {
		this.href = href;
	}
	public String getBase() {
		return base;
	}
	public void setBase(String base) {
		this.base = base;
	}
	public List<LcmsMetadataVO> getMetadataList() {
		return metadataList;
	}
	public void setMetadataList(List<LcmsMetadataVO> metadataList) {
		this.metadataList = metadataList;
	}
}
