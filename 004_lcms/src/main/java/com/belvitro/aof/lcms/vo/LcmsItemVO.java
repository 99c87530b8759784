/*
 * Represents one item within an organization, linked by organizationSeq and placed by sortOrder
 * and level. It carries its sequencing and completion settings as raw strings, plus an attached
 * LcmsItemResourceVO and a metadata list, so an item can be assembled or read together with its
 * resource and metadata in one object. No method here validates or converts any value.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.List;

public class LcmsItemVO extends BaseVO implements Serializable {
	
	/**
	 * ITEM (차시) VO
	 */
	private static final long serialVersionUID = 1L;
	
	private Long itemSeq;
	private Long organizationSeq;
	/**
	 * sortOrder and level are boxed Longs that may be null. Nothing here keeps them unique or
	 * contiguous across the items of one organization.
	 */
	private Long sortOrder;
	private Long level;
	private String title;
	/**
	 * identifier is a free String that is never checked against other items, so duplicate
	 * identifiers are not rejected here.
	 */
	private String identifier;
	private String parameters;
	/**
	 * These settings are kept exactly as given. A completionThreshold of "0.8" stays the text
	 * "0.8", and an unset setting stays null rather than taking a default.
	 */
	private String dataFromLms;
	private String timeLimitAction;
	private String minNormalizedMeasure;
	private String attemptDurationLimit;
	private String completionThreshold;
	private String completionType;
	
	/**
	 * itemResource stays null until setItemResource is called, because no default object is
	 * created.
	 */
	private LcmsItemResourceVO itemResource;
	/**
	 * Unlike the item list in LcmsManifestDataVO, metadataList is not initialised. getMetadataList
	 * returns null until setMetadataList runs, so callers that iterate it must check for null
	 * first.
	 */
	private List<LcmsMetadataVO> metadataList;
	
	/**
	 * filepath is stored independently of itemResource, and nothing here derives one from the
	 * other.
	 */
	private String filepath;
	
	
	public Long getItemSeq() {
		return itemSeq;
	}
	public void setItemSeq(Long itemSeq) {
		this.itemSeq = itemSeq;
	}
	public Long getOrganizationSeq() {
		return organizationSeq;
	}
	public void setOrganizationSeq(Long organizationSeq) {
		this.organizationSeq = organizationSeq;
	}
	public Long getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public String getParameters() {
		return parameters;
	}
	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
	public String getDataFromLms() {
		return dataFromLms;
	}
	public void setDataFromLms(String dataFromLms) {
		this.dataFromLms = dataFromLms;
	}
	public String getTimeLimitAction() {
		return timeLimitAction;
	}
	public void setTimeLimitAction(String timeLimitAction) {
		this.timeLimitAction = timeLimitAction;
	}
	public String getMinNormalizedMeasure() {
		return minNormalizedMeasure;
	}
	public void setMinNormalizedMeasure(String minNormalizedMeasure) {
		this.minNormalizedMeasure = minNormalizedMeasure;
	}
	public String getAttemptDurationLimit() {
		return attemptDurationLimit;
	}
	public void setAttemptDurationLimit(String attemptDurationLimit) {
		this.attemptDurationLimit = attemptDurationLimit;
	}
	public String getCompletionThreshold() {
		return completionThreshold;
	}
	public void setCompletionThreshold(String completionThreshold) {
		this.completionThreshold = completionThreshold;
	}
	public LcmsItemResourceVO getItemResource() {
		return itemResource;
	}
	public void setItemResource(LcmsItemResourceVO itemResource) {
		this.itemResource = itemResource;
	}
	/**
	 * Returns the stored list reference itself, so adding to or removing from the returned list
	 * changes this item's metadata.
	 */
	public List<LcmsMetadataVO> getMetadataList() {
		return metadataList;
	}
	public void setMetadataList(List<LcmsMetadataVO> metadataList) {
		this.metadataList = metadataList;
	}
	public Long getLevel() {
		return level;
	}
	public void setLevel(Long level) {
		this.level = level;
	}
	public String getFilepath() {
		return filepath;
	}
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
	public String getCompletionType() {
		return completionType;
	}
	public void setCompletionType(String completionType) {
		this.completionType = completionType;
	}
	
}
