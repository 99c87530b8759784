/*
 * Carries paging and search input for list queries. The page number and page size become a row
 * offset through getFirstIndex, and Paginate.adjustPage normalises both before that offset is
 * read. The remaining fields are optional filters grouped by module, plain Long or String holders
 * that stay null until set.
 */
package com.belvitro.aof.infra.vo.base;

import java.io.Serializable;

/**
 * 목록 조회 조건: 페이징 정보와 SQL이 읽는 검색 항목
 */
public class SearchConditionVO implements Serializable {

	/**
	 * A fixed id keeps serialized conditions readable across compatible changes to the field list.
	 */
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
		// Zero-based offset: page 3 at 10 per page gives 20, and page 1 gives 0. It assumes
		// currentPageNo is at least 1 and perPage is above 0, which adjustPage enforces; page 0
		// would give a negative offset.
		return (currentPageNo - 1) * perPage;
	}

	public int getCurrentPageNo() {
		return currentPageNo;
	}

	public void setCurrentPageNo(int currentPageNo) {
		// Stores the value unchecked; an out-of-range page is corrected only when
		// Paginate.adjustPage runs.
		this.currentPageNo = currentPageNo;
	}

	public int getPerPage() {
		return perPage;
	}

	public void setPerPage(int perPage) {
		// Zero or negative values are accepted here; adjustPage replaces them with 10, the same
		// default as the field.
		this.perPage = perPage;
	}

	public String getSrchKey() {
		return srchKey;
	}

	public void setSrchKey(String srchKey) {
		// Stored as given, with no trimming or escaping.
		this.srchKey = srchKey;
	}

	public String getSrchWord() {
		return srchWord;
	}

	public void setSrchWord(String srchWord) {
		// Stored as given, with no trimming or escaping.
		this.srchWord = srchWord;
	}

	// 각 업무의 검색 항목

	/**
	 * 학년도 학기
	 */
	private String srchYearTerm;

	public String getSrchYearTerm() {
		return srchYearTerm;
	}

	public void setSrchYearTerm(String srchYearTerm) {
		this.srchYearTerm = srchYearTerm;
	}

	/**
	 * 게시판
	 */
	private Long srchBoardSeq;

	/**
	 * 게시글 (댓글, 답글)
	 */
	private Long srchBbsSeq;

	/**
	 * 게시판 참조 타입
	 */
	private String srchReferenceType;

	/**
	 * 게시판 참조 일련번호
	 */
	private Long srchReferenceSeq;

	/**
	 * 게시판 구분
	 */
	private String srchBoardTypeCd;

	/**
	 * These fields are set one at a time, and nothing here ties srchReferenceType to
	 * srchReferenceSeq or requires either.
	 */
	public Long getSrchBoardSeq() {
		return srchBoardSeq;
	}

	public void setSrchBoardSeq(Long srchBoardSeq) {
		this.srchBoardSeq = srchBoardSeq;
	}

	public Long getSrchBbsSeq() {
		return srchBbsSeq;
	}

	public void setSrchBbsSeq(Long srchBbsSeq) {
		this.srchBbsSeq = srchBbsSeq;
	}

	public String getSrchReferenceType() {
		return srchReferenceType;
	}

	public void setSrchReferenceType(String srchReferenceType) {
		this.srchReferenceType = srchReferenceType;
	}

	public Long getSrchReferenceSeq() {
		return srchReferenceSeq;
	}

	public void setSrchReferenceSeq(Long srchReferenceSeq) {
		this.srchReferenceSeq = srchReferenceSeq;
	}

	public String getSrchBoardTypeCd() {
		return srchBoardTypeCd;
	}

	public void setSrchBoardTypeCd(String srchBoardTypeCd) {
		this.srchBoardTypeCd = srchBoardTypeCd;
	}

	/**
	 * CDMS 프로젝트
	 */
	private Long srchProjectSeq;

	/**
	 * CDMS 프로젝트 그룹
	 */
	private Long srchProjectGroupSeq;

	/**
	 * CDMS 프로젝트 공정(Section)
	 */
	private Long srchSectionIndex;

	/**
	 * CDMS 산출물
	 */
	private Long srchOutputIndex;

	/**
	 * CDMS 스튜디오
	 */
	private Long srchStudioSeq;

	/**
	 * Each of these filters is a Long that stays null until set.
	 */
	public Long getSrchProjectSeq() {
		return srchProjectSeq;
	}

	public void setSrchProjectSeq(Long srchProjectSeq) {
		this.srchProjectSeq = srchProjectSeq;
	}

	public Long getSrchProjectGroupSeq() {
		return srchProjectGroupSeq;
	}

	public void setSrchProjectGroupSeq(Long srchProjectGroupSeq) {
		this.srchProjectGroupSeq = srchProjectGroupSeq;
	}

	public Long getSrchSectionIndex() {
		return srchSectionIndex;
	}

	public void setSrchSectionIndex(Long srchSectionIndex) {
		this.srchSectionIndex = srchSectionIndex;
	}

	public Long getSrchOutputIndex() {
		return srchOutputIndex;
	}

	public void setSrchOutputIndex(Long srchOutputIndex) {
		this.srchOutputIndex = srchOutputIndex;
	}

	public Long getSrchStudioSeq() {
		return srchStudioSeq;
	}

	public void setSrchStudioSeq(Long srchStudioSeq) {
		this.srchStudioSeq = srchStudioSeq;
	}

	/**
	 * 회원 (받은/보낸 쪽지, 주소록 그룹, 푸시 대상)
	 */
	private Long srchMemberSeq;

	/**
	 * 회사
	 */
	private Long srchCompanySeq;

	/**
	 * 쪽지 주소록 그룹
	 */
	private Long srchAddressGroupSeq;

	/**
	 * 메시지 유형
	 */
	private String srchMessageTypeCd;

	/**
	 * 보낸 쪽지
	 */
	private Long srchMessageSendSeq;

	/**
	 * 분류 유형
	 */
	private String srchCategoryTypeCd;

	/**
	 * 롤그룹
	 */
	private Long srchRolegroupSeq;

	/**
	 * 배치
	 */
	private Long srchBatchSeq;

	/**
	 * A Long like MemberVO.getMemberSeq, so a logged-in member's sequence can be passed straight
	 * in.
	 */
	public Long getSrchMemberSeq() {
		return srchMemberSeq;
	}

	public void setSrchMemberSeq(Long srchMemberSeq) {
		this.srchMemberSeq = srchMemberSeq;
	}

	/**
	 * Takes the same Long form as CompanyVO.getCompanySeq.
	 */
	public Long getSrchCompanySeq() {
		return srchCompanySeq;
	}

	public void setSrchCompanySeq(Long srchCompanySeq) {
		this.srchCompanySeq = srchCompanySeq;
	}

	public Long getSrchAddressGroupSeq() {
		return srchAddressGroupSeq;
	}

	public void setSrchAddressGroupSeq(Long srchAddressGroupSeq) {
		this.srchAddressGroupSeq = srchAddressGroupSeq;
	}

	public String getSrchMessageTypeCd() {
		return srchMessageTypeCd;
	}

	public void setSrchMessageTypeCd(String srchMessageTypeCd) {
		this.srchMessageTypeCd = srchMessageTypeCd;
	}

	public Long getSrchMessageSendSeq() {
		return srchMessageSendSeq;
	}

	public void setSrchMessageSendSeq(Long srchMessageSendSeq) {
		this.srchMessageSendSeq = srchMessageSendSeq;
	}

	/**
	 * A String code of the same form as CategoryVO.getCategoryTypeCd.
	 */
	public String getSrchCategoryTypeCd() {
		return srchCategoryTypeCd;
	}

	public void setSrchCategoryTypeCd(String srchCategoryTypeCd) {
		this.srchCategoryTypeCd = srchCategoryTypeCd;
	}

	/**
	 * Has the same Long type as RolegroupVO.getRolegroupSeq.
	 */
	public Long getSrchRolegroupSeq() {
		return srchRolegroupSeq;
	}

	public void setSrchRolegroupSeq(Long srchRolegroupSeq) {
		this.srchRolegroupSeq = srchRolegroupSeq;
	}

	public Long getSrchBatchSeq() {
		return srchBatchSeq;
	}

	public void setSrchBatchSeq(Long srchBatchSeq) {
		this.srchBatchSeq = srchBatchSeq;
	}

	/**
	 * LCMS 콘텐츠 분류
	 */
	private Long srchCategorySeq;

	/**
	 * LCMS 과정 유형
	 */
	private String srchContentsTypeCd;

	/**
	 * LCMS 학습 정보: 개설과정
	 */
	private Long srchCourseActiveSeq;

	/**
	 * LCMS 학습 정보: 수강신청
	 */
	private Long srchCourseApplySeq;

	/**
	 * LCMS 학습 정보: 과정(organization)
	 */
	private Long srchOrganizationSeq;

	/**
	 * LCMS 학습 정보: 목차
	 */
	private Long srchItemSeq;

	/**
	 * A Long like CategoryVO.getCategorySeq.
	 */
	public Long getSrchCategorySeq() {
		return srchCategorySeq;
	}

	public void setSrchCategorySeq(Long srchCategorySeq) {
		this.srchCategorySeq = srchCategorySeq;
	}

	public String getSrchContentsTypeCd() {
		return srchContentsTypeCd;
	}

	public void setSrchContentsTypeCd(String srchContentsTypeCd) {
		this.srchContentsTypeCd = srchContentsTypeCd;
	}

	public Long getSrchCourseActiveSeq() {
		return srchCourseActiveSeq;
	}

	public void setSrchCourseActiveSeq(Long srchCourseActiveSeq) {
		this.srchCourseActiveSeq = srchCourseActiveSeq;
	}

	public Long getSrchCourseApplySeq() {
		return srchCourseApplySeq;
	}

	public void setSrchCourseApplySeq(Long srchCourseApplySeq) {
		this.srchCourseApplySeq = srchCourseApplySeq;
	}

	public Long getSrchOrganizationSeq() {
		return srchOrganizationSeq;
	}

	public void setSrchOrganizationSeq(Long srchOrganizationSeq) {
		this.srchOrganizationSeq = srchOrganizationSeq;
	}

	public Long getSrchItemSeq() {
		return srchItemSeq;
	}

	public void setSrchItemSeq(Long srchItemSeq) {
		this.srchItemSeq = srchItemSeq;
	}

	/**
	 * UNIV 시험: 과목 마스터
	 */
	private Long srchCourseMasterSeq;

	/**
	 * UNIV 시험: 강좌 시험지
	 */
	private Long srchCourseActiveExamPaperSeq;

	/**
	 * A new filter needs a private field with a getter and setter like these, and its type must be
	 * Serializable or the field transient, or serializing the condition fails with
	 * NotSerializableException.
	 */
	public Long getSrchCourseMasterSeq() {
		return srchCourseMasterSeq;
	}

	public void setSrchCourseMasterSeq(Long srchCourseMasterSeq) {
		this.srchCourseMasterSeq = srchCourseMasterSeq;
	}

	public Long getSrchCourseActiveExamPaperSeq() {
		return srchCourseActiveExamPaperSeq;
	}

	public void setSrchCourseActiveExamPaperSeq(Long srchCourseActiveExamPaperSeq) {
		this.srchCourseActiveExamPaperSeq = srchCourseActiveExamPaperSeq;
	}
}
