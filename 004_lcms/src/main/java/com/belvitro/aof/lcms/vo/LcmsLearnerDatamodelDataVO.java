/*
 * Holds one named tracking value for a learner, located by learner, opened course, application,
 * organization and item. The validator requires those five and dataName for every operation. The
 * class is a plain bean with no logic.
 */
package com.belvitro.aof.lcms.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LcmsLearnerDatamodelDataVO extends BaseVO implements Serializable {
	
	/**
	 * SCORM TRACKING 의 cmi 항목 (dataName=dataValue) VO
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A Long rather than a long, so a row not yet saved can leave it null instead of 0.
	 */
	private Long datamodelDataSeq;
	private String learnerId;
	private Long courseActiveSeq;
	private Long courseApplySeq;
	private Long organizationSeq;
	private Long itemSeq;
	private String dataName;
	/**
	 * Stored as text whatever the data name, and not required by the validator.
	 */
	private String dataValue;
	
	
	public Long getDatamodelDataSeq() {
		return datamodelDataSeq;
	}
	public void setDatamodelDataSeq(Long datamodelDataSeq) {
		this.datamodelDataSeq = datamodelDataSeq;
	}
	public String getLearnerId() {
		return learnerId;
	}
	public void setLearnerId(String learnerId) {
		this.learnerId = learnerId;
	}
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}
	public Long getCourseApplySeq() {
		return courseApplySeq;
	}
	public void setCourseApplySeq(Long courseApplySeq) {
		this.courseApplySeq = courseApplySeq;
	}
	public Long getOrganizationSeq() {
		return organizationSeq;
	}
	public void setOrganizationSeq(Long organizationSeq) {
		this.organizationSeq = organizationSeq;
	}
	public Long getItemSeq() {
		return itemSeq;
	}
	public void setItemSeq(Long itemSeq) {
		this.itemSeq = itemSeq;
	}
	public String getDataName() {
		return dataName;
	}
	public void setDataName(String dataName) {
		this.dataName = dataName;
	}
	public String getDataValue() {
		return dataValue;
	}
	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}
}
