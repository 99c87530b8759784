/*
 * Carries one contents record as plain mutable bean properties: its key, category, title and
 * description, status code, owning member and company keys, and a week count. Every getter returns
 * the stored field unchanged, including null when nothing was set, and no setter checks its input.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LcmsContentsVO extends BaseVO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Long contentsSeq;
	/**
	 * categorySeq and categoryString are stored independently. Setting one never updates the
	 * other, so they agree only if callers set both.
	 */
	private Long categorySeq;
	private String categoryString;
	private String title;
	private String description;
	private String statusCd;
	private Long memberSeq;
	private Long companySeq;
	
	/**
	 * weekCount is a boxed Long with no range check, so null, zero or negative values are all
	 * accepted.
	 */
	private Long weekCount;
	
	/**
	 * oldCategorySeq lets a second category key travel alongside categorySeq in the same object.
	 * Neither field is ever filled in from the other.
	 */
	private Long oldCategorySeq;
	
	
	public Long getContentsSeq() {
		return contentsSeq;
	}
	public void setContentsSeq(Long contentsSeq) {
		this.contentsSeq = contentsSeq;
	}
	public Long getCategorySeq() {
		return categorySeq;
	}
	public void setCategorySeq(Long categorySeq) {
		this.categorySeq = categorySeq;
	}
	public String getCategoryString() {
		return categoryString;
	}
	public void setCategoryString(String categoryString) {
		this.categoryString = categoryString;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getStatusCd() {
		return statusCd;
	}
	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}
	public Long getMemberSeq() {
		return memberSeq;
	}
	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}
	public Long getWeekCount() {
		return weekCount;
	}
	public void setWeekCount(Long weekCount) {
		this.weekCount = weekCount;
	}
	public Long getOldCategorySeq() {
		return oldCategorySeq;
	}
	public void setOldCategorySeq(Long oldCategorySeq) {
		this.oldCategorySeq = oldCategorySeq;
	}
	public Long getCompanySeq() {
		return companySeq;
	}
	public void setCompanySeq(Long companySeq) {
		this.companySeq = companySeq;
	}

}
