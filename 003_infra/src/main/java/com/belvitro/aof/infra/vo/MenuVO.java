/*
 * Menu entry with a sequence, id, display name and URL over BaseVO's audit fields; all four have
 * plain accessors with no checks, so any of them may be null.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 메뉴 정보
 */
public class MenuVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 메뉴 순번
	 */
	private Long menuSeq;

	/**
	 * 메뉴 아이디
	 */
	private String menuId;

	/**
	 * 메뉴 이름
	 */
	private String menuName;

	/**
	 * 메뉴 주소
	 */
	private String url;

	public Long getMenuSeq() {
		return menuSeq;
	}

	public void setMenuSeq(Long menuSeq) {
		this.menuSeq = menuSeq;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
