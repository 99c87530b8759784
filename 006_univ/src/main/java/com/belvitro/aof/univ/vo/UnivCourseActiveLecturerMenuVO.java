package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 강의담당교수에 부여된 메뉴
 * @FileName : UnivCourseActiveLecturerMenuVO.java
 */
public class UnivCourseActiveLecturerMenuVO extends BaseVO implements Serializable {
    // serialVersionUID
    private static final long serialVersionUID = 1L;
    
    /** 강의담당교수메뉴 PK */
    private Long courseActiveProfSeq;
        
    /** 강좌 진행 FK */
	private Long courseActiveSeq;

	/** 메뉴 PK */
    private Long menuSeq;

    /** 조회/수정/삭제/기타 값(예:11110) **/
    private String crud;
    
    /** 강의담당교수유형코드 */
    private String activeLecturerTypeCd;
    
    /** 원본강의담당교수메뉴 PK */
    private Long sourceCourseActiveProfSeq;
    
    /** 대상강의담당교수메뉴 PK */
    private Long targetCourseActiveProfSeq;
    
    /** 연결 강좌 유형 */
    private String shortcutCourseTypeCd;
    
    private Long rolegroupSeq;

    /**
	 * @return the courseActiveProfSeq
	 */
	public Long getCourseActiveProfSeq() {
		// Null until assigned, and unboxing an unset key throws NullPointerException.
		return courseActiveProfSeq;
	}

	/**
	 * @param courseActiveProfSeq the courseActiveProfSeq to set
	 */
	public void setCourseActiveProfSeq(Long courseActiveProfSeq) {
		this.courseActiveProfSeq = courseActiveProfSeq;
	}

	/**
	 * @return the menuSeq
	 */
	public Long getMenuSeq() {
		return menuSeq;
	}

	/**
	 * @param menuSeq the menuSeq to set
	 */
	public void setMenuSeq(Long menuSeq) {
		this.menuSeq = menuSeq;
	}

	/**
	 * @return the crud
	 */
	public String getCrud() {
		// Kept as a string so each position can hold its own flag, as in the field's example. The
		// setter checks neither length nor characters, so readers must allow for null or short
		// values.
		return crud;
	}

	/**
	 * @param crud the crud to set
	 */
	public void setCrud(String crud) {
		this.crud = crud;
	}

	/**
	 * @return the activeLecturerTypeCd
	 */
	public String getActiveLecturerTypeCd() {
		// The code is stored as given. Nothing here checks it against a list of known values.
		return activeLecturerTypeCd;
	}

	/**
	 * @param activeLecturerTypeCd the activeLecturerTypeCd to set
	 */
	public void setActiveLecturerTypeCd(String activeLecturerTypeCd) {
		this.activeLecturerTypeCd = activeLecturerTypeCd;
	}

	/**
	 * @return the sourceCourseActiveProfSeq
	 */
	public Long getSourceCourseActiveProfSeq() {
		// The source and target keys describe the two ends of a menu copy. courseActiveProfSeq
		// stays this row's own key, and setting one does not change the others.
		return sourceCourseActiveProfSeq;
	}

	/**
	 * @param sourceCourseActiveProfSeq the sourceCourseActiveProfSeq to set
	 */
	public void setSourceCourseActiveProfSeq(Long sourceCourseActiveProfSeq) {
		this.sourceCourseActiveProfSeq = sourceCourseActiveProfSeq;
	}

	/**
	 * @return the targetCourseActiveProfSeq
	 */
	public Long getTargetCourseActiveProfSeq() {
		return targetCourseActiveProfSeq;
	}

	/**
	 * @param targetCourseActiveProfSeq the targetCourseActiveProfSeq to set
	 */
	public void setTargetCourseActiveProfSeq(Long targetCourseActiveProfSeq) {
		this.targetCourseActiveProfSeq = targetCourseActiveProfSeq;
	}

	/**
	 * @return the courseActiveSeq
	 */
	public Long getCourseActiveSeq() {
		// courseActiveSeq is declared second but its accessors come late in the class. Member
		// order has no effect on behaviour.
		return courseActiveSeq;
	}

	/**
	 * @param courseActiveSeq the courseActiveSeq to set
	 */
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	/**
	 * @return the shortcutCourseTypeCd
	 */
	public String getShortcutCourseTypeCd() {
		return shortcutCourseTypeCd;
	}

	/**
	 * @param shortcutCourseTypeCd the shortcutCourseTypeCd to set
	 */
	public void setShortcutCourseTypeCd(String shortcutCourseTypeCd) {
		this.shortcutCourseTypeCd = shortcutCourseTypeCd;
	}

	/**
	 * @return the rolegroupSeq
	 */
	public Long getRolegroupSeq() {
		return rolegroupSeq;
	}

	/**
	 * @param rolegroupSeq the rolegroupSeq to set
	 */
	public void setRolegroupSeq(Long rolegroupSeq) {
		this.rolegroupSeq = rolegroupSeq;
	}
	
}
