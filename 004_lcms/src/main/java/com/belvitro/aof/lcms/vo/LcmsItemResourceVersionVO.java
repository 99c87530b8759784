/*
 * Carries one saved revision of a learning file. It holds the version row fields and the inputs
 * the version service uses to write the new content: the text, its encoding and which extensions
 * count as text. It has no logic, so every value is stored as given and may be null.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LcmsItemResourceVersionVO extends BaseVO implements Serializable {
	
	/**
	 * ITEM RESOURCE 파일 수정 이력 VO
	 */
	private static final long serialVersionUID = 1L;

	private Long versionSeq;
	private Long resourceSeq;
	private String hrefOriginal;	// 원본 파일 (UPLOAD_PATH_LCMS 기준)
	/**
	 * In the service tests, inserting with version "0" leaves this as the original path plus
	 * ".00001.ver", and version "3" backs up to ".00004.ver".
	 */
	private String hrefBackup;	// 백업 파일
	private String version;	// 버전 (00001 ...)
	/**
	 * In the tests, page.html with filedata gets that text written, while image.png takes the
	 * uploaded "<href>.3.tmp" file instead.
	 */
	private String[] textExtensions;	// 텍스트로 저장할 확장자
	private String encoding;	// 텍스트 저장 인코딩
	private String filedata;	// 텍스트 파일 내용
	
	
	public Long getVersionSeq() {
		return versionSeq;
	}
	public void setVersionSeq(Long versionSeq) {
		this.versionSeq = versionSeq;
	}
	public Long getResourceSeq() {
		return resourceSeq;
	}
	public void setResourceSeq(Long resourceSeq) {
		this.resourceSeq = resourceSeq;
	}
	public String getHrefOriginal() {
		return hrefOriginal;
	}
	public void setHrefOriginal(String hrefOriginal) {
		this.hrefOriginal = hrefOriginal;
	}
	public String getHrefBackup() {
		return hrefBackup;
	}
	public void setHrefBackup(String hrefBackup) {
		this.hrefBackup = hrefBackup;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String[] getTextExtensions() {
		return textExtensions;
	}
	public void setTextExtensions(String[] textExtensions) {
		this.textExtensions = textExtensions;
	}
	public String getEncoding() {
		return encoding;
	}
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
	public String getFiledata() {
		return filedata;
	}
	public void setFiledata(String filedata) {
		this.filedata = filedata;
	}
}
