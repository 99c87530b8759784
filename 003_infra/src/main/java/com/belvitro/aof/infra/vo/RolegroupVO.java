/*
 * Role group record with a sequence and a name over BaseVO's audit fields, with plain accessors
 * and no validation of its own.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 권한그룹 정보
 */
public class RolegroupVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 롤그룹 순번
	 */
	private Long rolegroupSeq;

	/**
	 * 롤그룹 이름
	 */
	private String rolegroupName;

	public Long getRolegroupSeq() {
		return rolegroupSeq;
	}

	public void setRolegroupSeq(Long rolegroupSeq) {
		this.rolegroupSeq = rolegroupSeq;
	}

	public String getRolegroupName() {
		return rolegroupName;
	}

	public void setRolegroupName(String rolegroupName) {
		this.rolegroupName = rolegroupName;
	}

}
