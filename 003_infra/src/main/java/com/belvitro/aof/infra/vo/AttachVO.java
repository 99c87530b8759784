/*
 * Holds the properties of one attachment row (stored file, owning reference and file details),
 * plus a Long array attachSeqs beside the single attachSeq, as mutable fields of a BaseVO
 * subclass. Every method is a plain accessor with no conversion, defaulting or validation. A
 * getter returns exactly what the matching setter last stored, and every field reads as null until
 * it is set.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class AttachVO extends BaseVO implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization treats instances written before and after a field change
	 * as compatible; a field added later reads back as null instead of failing.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 첨부파일 순번
	 */
	private Long attachSeq;
	
	/**
	 * 첨부파일 형태
	 */
	private String attachType; 
			
	/**
	 * 참조순번
	 */
	private Long referenceSeq;
	
	/**
	 * 참조명
	 */
	private String reference;
	
	/**
	 * 참조테이블명
	 */
	private String referenceTablename;
	
	/**
	 * 저장경로
	 */
	private String savePath;
	
	/**
	 * 저장명
	 */
	private String saveName;
	
	/**
	 * 원본명
	 */
	private String realName;
	
	/**
	 * 파일유형 
	 */
	private String fileType;
	
	/**
	 * 파일용량
	 */
	private Long fileSize;
	
	/**
	 * 파일업로드정보
	 */
	private String attachUploadInfo;
	
	/**
	 * 파일삭제정보
	 */
	private String attachDeleteInfo;
	
	/**
	 * 첨부파일 순번 배열
	 */
	private Long[] attachSeqs;  
    
	public Long getAttachSeq() {
		return attachSeq;
	}

	public void setAttachSeq(Long attachSeq) {
		this.attachSeq = attachSeq;
	}

	public String getAttachType() {
		return attachType;
	}

	public void setAttachType(String attachType) {
		this.attachType = attachType;
	}

	public Long getReferenceSeq() {
		return referenceSeq;
	}

	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getReferenceTablename() {
		return referenceTablename;
	}

	public void setReferenceTablename(String referenceTablename) {
		this.referenceTablename = referenceTablename;
	}

	public String getSavePath() {
		return savePath;
	}

	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}

	public String getSaveName() {
		return saveName;
	}

	public void setSaveName(String saveName) {
		this.saveName = saveName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * Returns a Long, not a long: an unset size is null, so callers doing arithmetic must check
	 * for null before unboxing.
	 */
	public Long getFileSize() {
		return fileSize;
	}

	public void setFileSize(Long fileSize) {
		this.fileSize = fileSize;
	}
	
	public String getAttachUploadInfo() {
		return attachUploadInfo;
	}

	public void setAttachUploadInfo(String attachUploadInfo) {
		this.attachUploadInfo = attachUploadInfo;
	}

	public String getAttachDeleteInfo() {
		return attachDeleteInfo;
	}

	public void setAttachDeleteInfo(String attachDeleteInfo) {
		this.attachDeleteInfo = attachDeleteInfo;
	}

	public Long[] getAttachSeqs() {
		return attachSeqs;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later writes to that array show through
	 * getAttachSeqs; null and empty arrays are stored as given.
	 */
	public void setAttachSeqs(Long[] attachSeqs) {
		this.attachSeqs = attachSeqs;
	}
	
}
