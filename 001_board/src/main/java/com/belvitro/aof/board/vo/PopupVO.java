/*
 * Carries one popup to PopupService; insert sets popupSeq on it, and the same object then serves
 * detail, update and delete. Dates are plain strings, which the tests fill from
 * LocalDate.toString().
 */
package com.belvitro.aof.board.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 팝업. filePath 는 팝업 이미지 경로 (등록 때 임시 경로를 받아 저장 경로로 바뀐다).
 */
public class PopupVO extends BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 팝업 일련번호 */
	private Long   popupSeq;
	/** 제목 */
	private String popupTitle;
	/** 내용 */
	private String description;
	/** 팝업 구분 코드 */
	private String popupTypeCd;
	/** 이미지 경로 */
	private String filePath;
	/** 게시 시작일 */
	private String startDate;
	/** 게시 종료일 */
	private String endDate;
	/** 너비 */
	private Long   width;
	/** 높이 */
	private Long   height;
	/** 위쪽 위치 */
	private Long   positionTop;
	/** 왼쪽 위치 */
	private Long   positionLeft;
	/** 사용 여부 */
	private String useYn;

	public PopupVO() {

	}

	public Long getPopupSeq() {
		return popupSeq;
	}
	public void setPopupSeq(Long popupSeq) {
		this.popupSeq = popupSeq;
	}

	/**
	 * Required on insert and matched by the list's srchWord.
	 */
	public String getPopupTitle() {
		return popupTitle;
	}
	public void setPopupTitle(String popupTitle) {
		this.popupTitle = popupTitle;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public String getPopupTypeCd() {
		return popupTypeCd;
	}
	public void setPopupTypeCd(String popupTypeCd) {
		this.popupTypeCd = popupTypeCd;
	}

	/**
	 * A temp path such as /temp/t/N.png is stored as /popup/t/N.png together with its .thumb.jpg
	 * file; null on update keeps the stored image.
	 */
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * Together with endDate decides getListToday: a range from yesterday to tomorrow is listed,
	 * one that ended yesterday is not.
	 */
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Long getWidth() {
		return width;
	}
	public void setWidth(Long width) {
		this.width = width;
	}

	public Long getHeight() {
		return height;
	}
	public void setHeight(Long height) {
		this.height = height;
	}

	public Long getPositionTop() {
		return positionTop;
	}
	public void setPositionTop(Long positionTop) {
		this.positionTop = positionTop;
	}

	public Long getPositionLeft() {
		return positionLeft;
	}
	public void setPositionLeft(Long positionLeft) {
		this.positionLeft = positionLeft;
	}

	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
}
