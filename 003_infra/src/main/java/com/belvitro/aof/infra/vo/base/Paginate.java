/*
 * Paging runs in two steps. adjustPage clamps the page number in a SearchConditionVO against a
 * known total, and paginated then records the fetched rows with the condition's page settings.
 * adjustPage must run before the row query reads getFirstIndex.
 */
package com.belvitro.aof.infra.vo.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 페이징된 목록: 현재 페이지의 행, 전체 건수와 페이지 번호
 */
public class Paginate<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<T> list = new ArrayList<T>();

	private int totalCount;

	private int currentPageNo = 1;

	private int perPage = 10;

	/**
	 * 요청한 페이지가 전체 건수를 벗어나면 마지막(또는 첫) 페이지로 맞춘다.
	 */
	public void adjustPage(int totalCount, SearchConditionVO condition) {
		int perPage = condition.getPerPage() > 0 ? condition.getPerPage() : 10;
		condition.setPerPage(perPage);
		// Ceiling division with a floor of 1: 25 rows at 10 per page give (25+9)/10 = 3, and 0
		// rows give 1, so page 1 stays valid.
		int lastPage = Math.max(1, (totalCount + perPage - 1) / perPage);
		if (condition.getCurrentPageNo() > lastPage) condition.setCurrentPageNo(lastPage);
		if (condition.getCurrentPageNo() < 1) condition.setCurrentPageNo(1);
	}

	/**
	 * 조회한 행과 전체 건수를 담는다.
	 */
	public void paginated(List<T> list, int totalCount, SearchConditionVO condition) {
		this.list = list;
		this.totalCount = totalCount;
		this.currentPageNo = condition.getCurrentPageNo();
		this.perPage = condition.getPerPage();
	}

	public List<T> getList() {
		return list;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getCurrentPageNo() {
		return currentPageNo;
	}

	public int getPerPage() {
		return perPage;
	}

	public int getTotalPage() {
		// Same ceiling division without the floor: 25 rows at 10 per page give 3, and 0 rows give
		// 0.
		return perPage > 0 ? (totalCount + perPage - 1) / perPage : 0;
	}

}
