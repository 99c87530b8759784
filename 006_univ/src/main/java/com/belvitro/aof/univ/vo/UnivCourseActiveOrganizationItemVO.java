package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.List;

/**
 * 강좌 별 과제 제출 정보
 * @FileName : UnivCourseActiveOrganizationItemVO.java
 */
public class UnivCourseActiveOrganizationItemVO extends BaseVO implements Serializable {
    // serialVersionUID
    private static final long serialVersionUID = 1L;

    //강좌 별 과제 제출 PK
    private Long organizationItemSeq;

    //강좌 별 element FK
    private Long courseActiveElementSeq;

    //강좌 진행 FK
    private Long courseActiveSeq;

    //조직 FK
    private Long organizationSeq;

    //항목 번호
    private Long itemSeq;

    //첨부파일 업로드 IDs
    private String attachUploadInfo;

    //첨부파일 제거 IDs
    private String attachDeleteInfo;

    //첨부파일 목록
    private List<AttachVO> attachList;
    
	/**
	 * @return the organizationItemSeq
	 */
	public Long getOrganizationItemSeq() {
		// Wrapper key that is null before a row is created or read. Unboxing it then throws
		// NullPointerException.
		return organizationItemSeq;
	}

	/**
	 * @param organizationItemSeq the organizationItemSeq to set
	 */
	public void setOrganizationItemSeq(Long organizationItemSeq) {
		this.organizationItemSeq = organizationItemSeq;
	}

	/**
	 * @return the courseActiveElementSeq
	 */
	public Long getCourseActiveElementSeq() {
		return courseActiveElementSeq;
	}

	/**
	 * @param courseActiveElementSeq the courseActiveElementSeq to set
	 */
	public void setCourseActiveElementSeq(Long courseActiveElementSeq) {
		// The element and course-run keys are set independently. Nothing here checks that the
		// element belongs to that course run.
		this.courseActiveElementSeq = courseActiveElementSeq;
	}

	/**
	 * @return the courseActiveSeq
	 */
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	/**
	 * @param courseActiveSeq the courseActiveSeq to set
	 */
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	/**
	 * @return the organizationSeq
	 */
	public Long getOrganizationSeq() {
		return organizationSeq;
	}

	/**
	 * @param organizationSeq the organizationSeq to set
	 */
	public void setOrganizationSeq(Long organizationSeq) {
		this.organizationSeq = organizationSeq;
	}

	/**
	 * @return the itemSeq
	 */
	public Long getItemSeq() {
		// A plain number with no range check in this class.
		return itemSeq;
	}

	/**
	 * @param itemSeq the itemSeq to set
	 */
	public void setItemSeq(Long itemSeq) {
		this.itemSeq = itemSeq;
	}

	/**
	 * @return the attachUploadInfo
	 */
	public String getAttachUploadInfo() {
		// Upload and delete info are separate strings, so one request can both add and remove
		// attachments.
		return attachUploadInfo;
	}

	/**
	 * @param attachUploadInfo the attachUploadInfo to set
	 */
	public void setAttachUploadInfo(String attachUploadInfo) {
		this.attachUploadInfo = attachUploadInfo;
	}

	/**
	 * @return the attachDeleteInfo
	 */
	public String getAttachDeleteInfo() {
		return attachDeleteInfo;
	}

	/**
	 * @param attachDeleteInfo the attachDeleteInfo to set
	 */
	public void setAttachDeleteInfo(String attachDeleteInfo) {
		this.attachDeleteInfo = attachDeleteInfo;
	}

	/**
	 * @return the attachList
	 */
	public List<AttachVO> getAttachList() {
		// Returns the stored list, not a copy, so a caller that edits it edits this object. It is
		// null if never set.
		return attachList;
	}

	/**
	 * @param attachList the attachList to set
	 */
	public void setAttachList(List<AttachVO> attachList) {
		// Stores the caller's list reference as is.
		this.attachList = attachList;
	}
    
}
