/*
 * Holds a bookmark row's own sequence together with the member, role group, course-active and menu
 * sequences it links, as five mutable Long properties with plain accessors. All five start null,
 * and none is checked or derived here.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

public class BookmarkVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 북마크 순번
	 */
	private Long bookMarkSeq;
	
	/**
	 * 멤버 순번
	 */
	private Long memberSeq;
	
	/**
	 * 권한 그룹 순번
	 */
	private Long roleGroupSeq;
	
	/**
	 * 과정 개설 순번
	 */
	private Long courseActiveSeq;
	
	/**
	 * 메뉴 순번
	 */
	private Long menuSeq;

	/**
	 * JavaBeans tooling derives the property name bookMarkSeq, with a capital M, from this getter,
	 * so any name-based mapping must use that spelling.
	 */
	public Long getBookMarkSeq() {
		return bookMarkSeq;
	}

	public void setBookMarkSeq(Long bookMarkSeq) {
		this.bookMarkSeq = bookMarkSeq;
	}

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	public Long getRoleGroupSeq() {
		return roleGroupSeq;
	}

	public void setRoleGroupSeq(Long roleGroupSeq) {
		this.roleGroupSeq = roleGroupSeq;
	}

	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	public Long getMenuSeq() {
		return menuSeq;
	}

	public void setMenuSeq(Long menuSeq) {
		this.menuSeq = menuSeq;
	}
	
}
