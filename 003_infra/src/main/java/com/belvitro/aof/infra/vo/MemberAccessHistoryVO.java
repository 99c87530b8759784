/*
 * Holds one access-history row (its own sequence, the member sequence, a crud string, a url and a
 * param string) as mutable properties with plain accessors that store each value as given.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 멤버 접속 이력 VO
 *
 */
public class MemberAccessHistoryVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 멤버 접속 이력  순번
	 */
	private Long memberAccessHistorySeq;
	
	/**
	 * 멤버 순번
	 */
	private Long memberSeq;
	
	/**
	 * 크루드 (Create, Read, Update, Delete)
	 */
	private String crud;
	
	/**
	 * URL 주소 
	 */
	private String url;
	
	/**
	 * Request 인자값
	 */
	private String param;

	public Long getMemberAccessHistorySeq() {
		return memberAccessHistorySeq;
	}

	public void setMemberAccessHistorySeq(Long memberAccessHistorySeq) {
		this.memberAccessHistorySeq = memberAccessHistorySeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	public String getCrud() {
		return crud;
	}

	/**
	 * Takes any String; no check keeps it to the four operations the field comment lists.
	 */
	public void setCrud(String crud) {
		this.crud = crud;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getParam() {
		return param;
	}

	/**
	 * param is a single String, so structured request arguments must be flattened by the caller
	 * before they are stored.
	 */
	public void setParam(String param) {
		this.param = param;
	}
	
}
