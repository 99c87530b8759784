/*
 * Links one contents record to one organization by their sequence keys and adds a sortOrder for
 * the pair. It holds only the keys, not references to the linked objects.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LcmsContentsOrganizationVO extends BaseVO implements Serializable {
	
	/**
	 * 매핑 VO. LcmsContentsVO, LcmsOrganizationVO
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The keys are boxed Longs that start as null, so an unset key reaches callers as null rather
	 * than 0.
	 */
	private Long contentsSeq;
	private Long organizationSeq;
	private Long sortOrder;
	
	
	public Long getContentsSeq() {
		return contentsSeq;
	}
	public void setContentsSeq(Long contentsSeq) {
		this.contentsSeq = contentsSeq;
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
}
