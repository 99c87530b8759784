/*
 * Holds one category row and where it sits in the hierarchy: parent, top-level group, level and
 * order within the group, plus path text before and after a change. It is Serializable, and clone
 * gives a copy whose fields can be set without touching the original.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 분류 정보 (캐시에 담기므로 Serializable, 캐시 목록은 clone으로 복제)
 */
public class CategoryVO extends BaseVO implements Serializable, Cloneable {

	/**
	 * A fixed id keeps already serialized instances readable after compatible edits; changing it
	 * makes older serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 분류순번
	 */
	private Long categorySeq;

	/**
	 * 상위 분류순번
	 */
	private Long parentSeq;

	/**
	 * 그룹순번 (최상위 분류의 순번)
	 */
	private Long groupSeq;

	/**
	 * 그룹레벨 (최상위가 1)
	 */
	private Long groupLevel;

	/**
	 * 그룹내 순서
	 */
	private String groupOrder;

	/**
	 * 분류명
	 */
	private String categoryName;

	/**
	 * 분류경로 (상위 분류명을 ::로 연결)
	 */
	private String categoryString;

	/**
	 * 변경전 분류경로
	 */
	private String oldCategoryString;

	/**
	 * 분류유형코드
	 */
	private String categoryTypeCd;

	public Long getCategorySeq() {
		return categorySeq;
	}

	public void setCategorySeq(Long categorySeq) {
		this.categorySeq = categorySeq;
	}

	public Long getParentSeq() {
		return parentSeq;
	}

	public void setParentSeq(Long parentSeq) {
		this.parentSeq = parentSeq;
	}

	public Long getGroupSeq() {
		return groupSeq;
	}

	public void setGroupSeq(Long groupSeq) {
		this.groupSeq = groupSeq;
	}

	public Long getGroupLevel() {
		return groupLevel;
	}

	public void setGroupLevel(Long groupLevel) {
		this.groupLevel = groupLevel;
	}

	public String getGroupOrder() {
		return groupOrder;
	}

	public void setGroupOrder(String groupOrder) {
		this.groupOrder = groupOrder;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryString() {
		return categoryString;
	}

	public void setCategoryString(String categoryString) {
		this.categoryString = categoryString;
	}

	public String getOldCategoryString() {
		return oldCategoryString;
	}

	public void setOldCategoryString(String oldCategoryString) {
		this.oldCategoryString = oldCategoryString;
	}

	public String getCategoryTypeCd() {
		return categoryTypeCd;
	}

	public void setCategoryTypeCd(String categoryTypeCd) {
		this.categoryTypeCd = categoryTypeCd;
	}

	/**
	 * 캐시된 목록이 바뀌지 않도록 복제본을 만든다.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies fields shallowly. Every field here and in BaseVO is an immutable
		// Long or String, so setters on the copy never affect the original. Cloneable is
		// implemented, so the exception is not thrown.
		return super.clone();
	}

}
