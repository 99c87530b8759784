package com.belvitro.aof.univ.vo;

import com.belvitro.aof.infra.vo.base.BaseVO;

import java.io.Serializable;

/**
 * 교과목 강좌 팀플, 퀴즈, 중간과제, 기말과제, 게시판, 토론, 시험 진행값에 대한 합계 데이터를 위한 VO
 * @FileName : UnivCourseActiveSummaryVO.java
 */
public class UnivCourseActiveSummaryVO  extends BaseVO implements Serializable {
	// serialVersionUID
	private static final long serialVersionUID = 1L;

        // 강좌 번호
        private Long courseActiveSeq;

        // 강좌 팀플 과제의 갯수
        private Long activeTeamProjectCount;

        // 강좌 퀴즈 갯수
        private Long activeQuizCount;

        // 강좌 게시판 게시글 갯수
        private Long activePostCount;

        // 강좌 중간 리포트 갯수
        private Long activeMiddleCount;

        // 강좌 과제 리포트 갯수
        private Long activeHomeworkCount;

        // 강좌 기말 리포트 갯수
        private Long activeFinalCount;

        // 강좌 토론 갯수
        private Long activeDiscussCount;

        // 강좌 시험 갯수
        private Long activeExamCount;
        
        /** 
         * 회원 수
         */
		public Long getMemberCount() {
			// memberCount is declared below these accessors. Java allows a field anywhere in the
			// class body, and like the other counts it starts as null.
			return memberCount;
		}

		public void setMemberCount(Long memberCount) {
			this.memberCount = memberCount;
		}
		
		/** 
		 * 회원 수
		 */
        private Long memberCount;

	/**
	 * @return the courseActiveSeq
	 */
	public Long getCourseActiveSeq() {
		return courseActiveSeq;
	}

	/**
	 * @param courseActiveSeq the courseActiveSeq to set
	 */
	public void setCourseActiveSeq(Long courseActiveSeq) {
		this.courseActiveSeq = courseActiveSeq;
	}

	/**
	 * @return the activeTeamProjectCount
	 */
	public Long getActiveTeamProjectCount() {
		// The counts are Long wrappers, so null means not filled in rather than zero. Sums must
		// guard against null before unboxing.
		return activeTeamProjectCount;
	}

	/**
	 * @param activeTeamProjectCount the activeTeamProjectCount to set
	 */
	public void setActiveTeamProjectCount(Long activeTeamProjectCount) {
		this.activeTeamProjectCount = activeTeamProjectCount;
	}

	/**
	 * @return the activeQuizCount
	 */
	public Long getActiveQuizCount() {
		return activeQuizCount;
	}

	/**
	 * @param activeQuizCount the activeQuizCount to set
	 */
	public void setActiveQuizCount(Long activeQuizCount) {
		this.activeQuizCount = activeQuizCount;
	}

	/**
	 * @return the activePostCount
	 */
	public Long getActivePostCount() {
		return activePostCount;
	}

	/**
	 * @param activePostCount the activePostCount to set
	 */
	public void setActivePostCount(Long activePostCount) {
		this.activePostCount = activePostCount;
	}

	/**
	 * @return the activeMiddleCount
	 */
	public Long getActiveMiddleCount() {
		return activeMiddleCount;
	}

	/**
	 * @param activeMiddleCount the activeMiddleCount to set
	 */
	public void setActiveMiddleCount(Long activeMiddleCount) {
		this.activeMiddleCount = activeMiddleCount;
	}

	/**
	 * @return the activeHomeworkCount
	 */
	public Long getActiveHomeworkCount() {
		// The homework count is separate from the middle and final report counts. A total of all
		// reports adds all three, e.g. 2 + 5 + 1 = 8.
		return activeHomeworkCount;
	}

	/**
	 * @param activeHomeworkCount the activeHomeworkCount to set
	 */
	public void setActiveHomeworkCount(Long activeHomeworkCount) {
		this.activeHomeworkCount = activeHomeworkCount;
	}

	/**
	 * @return the activeFinalCount
	 */
	public Long getActiveFinalCount() {
		return activeFinalCount;
	}

	/**
	 * @param activeFinalCount the activeFinalCount to set
	 */
	public void setActiveFinalCount(Long activeFinalCount) {
		this.activeFinalCount = activeFinalCount;
	}

	/**
	 * @return the activeDiscussCount
	 */
	public Long getActiveDiscussCount() {
		return activeDiscussCount;
	}

	/**
	 * @param activeDiscussCount the activeDiscussCount to set
	 */
	public void setActiveDiscussCount(Long activeDiscussCount) {
		this.activeDiscussCount = activeDiscussCount;
	}

	/**
	 * @return the activeExamCount
	 */
	public Long getActiveExamCount() {
		// The exam count is independent of the middle and final counts. This class derives none of
		// them from another.
		return activeExamCount;
	}

	/**
	 * @param activeExamCount the activeExamCount to set
	 */
	public void setActiveExamCount(Long activeExamCount) {
		this.activeExamCount = activeExamCount;
	}
	
}
