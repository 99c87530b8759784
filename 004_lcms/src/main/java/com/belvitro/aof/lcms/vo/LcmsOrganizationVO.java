/*
 * Carries one organization record: its identity, content type code, usage and item counts, owner
 * keys, display size and file location. It also holds a representative item title and start file,
 * completion settings, a metadata list, and contents-related fields including contentsSeq. Every
 * value is stored as given with no derivation or checks. LcmsManifestDataVO pairs this object with
 * the items that belong to it, but this class holds no item list itself.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.List;

public class LcmsOrganizationVO extends BaseVO implements Serializable {
	
	/**
	 * ORGANIZATION (과정) VO
	 */
	private static final long serialVersionUID = 1L;

	private Long organizationSeq;
	private String title;
	private String identifier;
	private String contentsTypeCd;
	/**
	 * useCount and itemCount are stored values, not computed ones. itemCount can differ from the
	 * size of a manifest's item list unless callers keep the two in step.
	 */
	private Long useCount;
	private Long itemCount;
	private Long memberSeq;
	private Long companySeq;
	/**
	 * width and height are boxed Longs with no range check, so null, zero or negative sizes are
	 * all accepted.
	 */
	private Long width;
	private Long height;
	/**
	 * filepath and filename are kept apart, and nothing here joins them into one path.
	 */
	private String filepath;	
	private String filename;	
	
	/**
	 * Both are set independently of any LcmsItemVO, so they can disagree with the actual item
	 * titles and files unless callers copy them.
	 */
	private String itemTitle;	//대표 itemTitle
	private String startFile;	//대표 startFile
	/**
	 * LcmsItemVO has fields with the same names, but nothing copies values between an organization
	 * and its items.
	 */
	private String completionThreshold;
	private String completionType;	
	/**
	 * metadataList stays null until set, so callers must check for null before iterating it.
	 */
	private List<LcmsMetadataVO> metadataList; //메타데이터
	
	/**
	 * contentsSeq is the same kind of key that LcmsContentsOrganizationVO uses to link contents to
	 * organizations.
	 */
	private Long contentsSeq;
	/**
	 * indexHtml, link and keyword are free strings with no format check.
	 */
	private String indexHtml;	
	private String link;
	private String keyword;	
		
		
	public Long getOrganizationSeq() {
		return organizationSeq;
	}
	public void setOrganizationSeq(Long organizationSeq) {
		this.organizationSeq = organizationSeq;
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
	public String getContentsTypeCd() {
		return contentsTypeCd;
	}
	public void setContentsTypeCd(String contentsTypeCd) {
		this.contentsTypeCd = contentsTypeCd;
	}
	public Long getUseCount() {
		return useCount;
	}
	public void setUseCount(Long useCount) {
		this.useCount = useCount;
	}
	public Long getItemCount() {
		return itemCount;
	}
	public void setItemCount(Long itemCount) {
		this.itemCount = itemCount;
	}
	public Long getMemberSeq() {
		return memberSeq;
	}
	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}
	public Long getWidth() {
		return width;
	}
	public void setWidth(Long width) {
		this.width = width;
	}
	public Long getHeight() {
		return height;
	}
	public void setHeight(Long height) {
		this.height = height;
	}
	public String getFilepath() {
		return filepath;
	}
	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public String getItemTitle() {
		return itemTitle;
	}
	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}
	public String getStartFile() {
		return startFile;
	}
	public void setStartFile(String startFile) {
		this.startFile = startFile;
	}
	public String getCompletionThreshold() {
		return completionThreshold;
	}
	public void setCompletionThreshold(String completionThreshold) {
		this.completionThreshold = completionThreshold;
	}
	public String getCompletionType() {
		return completionType;
	}
	public void setCompletionType(String completionType) {
		this.completionType = completionType;
	}
	/**
	 * Returns the stored list reference, so changes made through it change this organization's
	 * metadata.
	 */
	public List<LcmsMetadataVO> getMetadataList() {
		return metadataList;
	}
	public void setMetadataList(List<LcmsMetadataVO> metadataList) {
		this.metadataList = metadataList;
	}
	public Long getContentsSeq() {
		return contentsSeq;
	}
	public void setContentsSeq(Long contentsSeq) {
		this.contentsSeq = contentsSeq;
	}
	public String getIndexHtml() {
		return indexHtml;
	}
	public void setIndexHtml(String indexHtml) {
		this.indexHtml = indexHtml;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public Long getCompanySeq() {
		return companySeq;
	}
	public void setCompanySeq(Long companySeq) {
		this.companySeq = companySeq;
	}
}
