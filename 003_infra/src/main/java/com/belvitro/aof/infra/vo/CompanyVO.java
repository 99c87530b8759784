/*
 * Company record with its sequence and name over BaseVO's audit fields; UIInfraValidator requires
 * companySeq except on insert and companyName on insert.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 회사 정보
 */
public class CompanyVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 회사순번
	 */
	private Long companySeq;

	/**
	 * 회사명
	 */
	private String companyName;

	public Long getCompanySeq() {
		return companySeq;
	}

	public void setCompanySeq(Long companySeq) {
		this.companySeq = companySeq;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

}
