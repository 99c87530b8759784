/*
 * Holds an address group's sequence, name and useCount as mutable properties with plain accessors;
 * useCount is never computed here.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class MessageAddressGroupVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 주소록 그룹 순번
	 */
	private Long addressGroupSeq;
	
	/**
	 * 주소록 그룹명
	 */
	private String groupName;
	
	/**
	 * 사용 수
	 */
	private Long useCount;

	public Long getAddressGroupSeq() {
		return addressGroupSeq;
	}

	public void setAddressGroupSeq(Long addressGroupSeq) {
		this.addressGroupSeq = addressGroupSeq;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	/**
	 * Long wrapper: null, not 0, when not set, so totals need a null check before unboxing.
	 */
	public Long getUseCount() {
		return useCount;
	}

	public void setUseCount(Long useCount) {
		this.useCount = useCount;
	}

	
	
}
