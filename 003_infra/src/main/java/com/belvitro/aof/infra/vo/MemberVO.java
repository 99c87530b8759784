/*
 * Member profile that SessionUtil.getMember returns as the Spring Security principal, with an
 * unread count and bookmark rows. Identity rests on memberSeq alone, so equals and hashCode agree
 * when members are put in sets or used as map keys.
 */
package com.belvitro.aof.infra.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;
import java.util.List;

import com.belvitro.aof.infra.vo.base.ResultSet;

/**
 * 회원 정보 (로그인 주체이며 memberSeq로 같음을 판단한다)
 */
public class MemberVO extends BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 멤버순번
	 */
	private Long memberSeq;

	/**
	 * 아이디
	 */
	private String memberId;

	/**
	 * 이름
	 */
	private String memberName;

	/**
	 * 이메일
	 */
	private String email;

	/**
	 * 휴대전화
	 */
	private String phoneMobile;

	/**
	 * 읽지 않은 쪽지 수 (동기화할 때는 더할 수)
	 */
	private Integer memoCount;

	/**
	 * 북마크 목록
	 */
	private List<ResultSet> bookmarks;

	public Long getMemberSeq() {
		return memberSeq;
	}

	public void setMemberSeq(Long memberSeq) {
		this.memberSeq = memberSeq;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneMobile() {
		return phoneMobile;
	}

	public void setPhoneMobile(String phoneMobile) {
		this.phoneMobile = phoneMobile;
	}

	public Integer getMemoCount() {
		return memoCount;
	}

	public void setMemoCount(Integer memoCount) {
		this.memoCount = memoCount;
	}

	public List<ResultSet> getBookmarks() {
		return bookmarks;
	}

	public void setBookmarks(List<ResultSet> bookmarks) {
		this.bookmarks = bookmarks;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		// A null memberSeq makes an instance equal only to itself. Otherwise all other fields are
		// ignored: two objects with memberSeq 7 and different names are equal.
		if (!(other instanceof MemberVO) || memberSeq == null) return false;
		return memberSeq.equals(((MemberVO) other).getMemberSeq());
	}

	@Override
	public int hashCode() {
		// Null maps to 0, which stays consistent with equals because instances with a null key
		// equal only themselves.
		return memberSeq == null ? 0 : memberSeq.hashCode();
	}

}
