/*
 * Holds a like-history row together with the names of a target table, a key column and a sum
 * column, plus a maxInsertCount limit, as mutable properties with plain accessors. The table and
 * column names are plain Strings carried for whatever code builds the query, and nothing here
 * checks them.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class LikeHistoryVO extends  BaseVO implements Serializable{

	/**
	 * A fixed non-default value instead of 1L; keep it unchanged for as long as previously
	 * serialized instances must still deserialize.
	 */
	private static final long serialVersionUID = -5080448028764649072L;
	
	/**
	 * 관심 이력 순번
	 */
	private Long likeHistorySeq;
	
	/**
	 * 관심 대상 순번
	 */
	private Long referenceSeq;
	
	/**
	 * 관심 대상 테이블명
	 */
	private String referenceTablename;
	
	/**
	 * 관심 참조 합산 컬럼명
	 */
	private String referenceSumColumnName;
	
	/**
	 * 관심 참조 키 컬럼명
	 */
	private String referenceKeyColumnName;
	
	/**
	 * 중복적용할 최대 수
	 */
	private int maxInsertCount;
	
	
	/**
	 * 멤버 순번
	 */
	private Long memberSeq;

	public Long getLikeHistorySeq() {
		return likeHistorySeq;
	}

	public void setLikeHistorySeq(Long likeHistorySeq) {
		this.likeHistorySeq = likeHistorySeq;
	}

	public Long getReferenceSeq() {
		return referenceSeq;
	}

	/**
	 * A Long that may be null; nothing here ties it to referenceTablename.
	 */
	public void setReferenceSeq(Long referenceSeq) {
		this.referenceSeq = referenceSeq;
	}

	public String getReferenceTablename() {
		return referenceTablename;
	}

	public void setReferenceTablename(String referenceTablename) {
		this.referenceTablename = referenceTablename;
	}

	public String getReferenceSumColumnName() {
		return referenceSumColumnName;
	}

	public void setReferenceSumColumnName(String referenceSumColumnName) {
		this.referenceSumColumnName = referenceSumColumnName;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	/**
	 * Primitive int, unlike the Long fields: an object whose limit was never set reports 0, not
	 * null, so 0 cannot be told apart from unset.
	 */
	public int getMaxInsertCount() {
		return maxInsertCount;
	}

	public void setMaxInsertCount(int maxInsertCount) {
		this.maxInsertCount = maxInsertCount;
	}

	public String getReferenceKeyColumnName() {
		return referenceKeyColumnName;
	}

	public void setReferenceKeyColumnName(String referenceKeyColumnName) {
		this.referenceKeyColumnName = referenceKeyColumnName;
	};
	
	
}
