package com.belvitro.aof.infra.vo.base;

import java.io.Serializable;

/**
 * 목록 조회 조건: 페이징 정보와 SQL이 읽는 검색 항목
 */
public class SearchConditionVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 현재 페이지 번호 (1부터)
	 */
	private int currentPageNo = 1;

	/**
	 * 페이지당 행 수
	 */
	private int perPage = 10;

	/**
	 * 검색 키 (검색할 항목)
	 */
	private String srchKey;

	/**
	 * 검색어
	 */
	private String srchWord;

	/**
	 * SQL의 LIMIT 시작 위치
	 */
	public int getFirstIndex() {
		return (currentPageNo - 1) * perPage;
	}

	public int getCurrentPageNo() {
		return currentPageNo;
	}

	public void setCurrentPageNo(int currentPageNo) {
		this.currentPageNo = currentPageNo;
	}

	public int getPerPage() {
		return perPage;
	}

	public void setPerPage(int perPage) {
		this.perPage = perPage;
	}

	public String getSrchKey() {
		return srchKey;
	}

	public void setSrchKey(String srchKey) {
		this.srchKey = srchKey;
	}

	public String getSrchWord() {
		return srchWord;
	}

	public void setSrchWord(String srchWord) {
		this.srchWord = srchWord;
	}

	// 각 업무의 검색 항목

}
