/*
 * Shared setup for the enrolment tests. Members and course elements are inserted with SQL, courses
 * are created through the course master and active services, and each apply call enrols a fresh
 * member. Keys of rows inserted with SQL are read back with a follow-up query.
 */
package com.belvitro.aof.univ.service;

import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import java.util.Arrays;

import javax.annotation.Resource;

/**
 * 수강 업무 테스트의 공통 준비: 루트 컨텍스트, 되돌리는 트랜잭션, 새 회원, 강좌(강좌 업무 서비스로), 수강 신청, 강좌 요소.
 */
public abstract class UnivCourseApplyTestBase extends UnivTestBase {

	@Resource(name = "UnivCourseApplyService")
	protected UnivCourseApplyService applyService;

	@Resource(name = "UnivCourseMasterService")
	private UnivCourseMasterService courseMasterService;

	@Resource(name = "UnivCourseActiveService")
	private UnivCourseActiveService courseActiveService;

	/** 새 회원 번호 (아이디는 id 그대로) */
	protected Long member(String id) {
		jdbc.update("INSERT INTO cs_member (member_id, member_name) VALUES (?, ?)", id, "name " + id);
		// The seq is read back by member_id, so the id must be unique; callers build it with
		// uniqueId.
		return number("SELECT member_seq FROM cs_member WHERE member_id = ?", id);
	}

	protected String uniqueId(String prefix) {
		// Uniqueness rests on System.nanoTime giving a different value on each call.
		return prefix + System.nanoTime();
	}

	/** 과목 마스터와 개설 강좌 하나 (요약 행 포함) */
	protected Long course() throws Exception {
		UnivCourseMasterVO master = audit(new UnivCourseMasterVO());
		master.setCategoryOrganizationSeq(1L);
		master.setCourseTitle("Enrolment");
		courseMasterService.insertCourseMaster(master);
		UnivCourseActiveVO active = audit(new UnivCourseActiveVO());
		active.setCourseMasterSeq(master.getCourseMasterSeq());
		active.setYearTerm("2099-1");
		active.setCourseTypeCd("COURSE_TYPE::DEGREE");
		// The active course is saved through the list call with one element, and its seq is then
		// read from the same object.
		courseActiveService.insertlistCourseActive(Arrays.asList(active));
		return active.getCourseActiveSeq();
	}

	protected UnivCourseApplyVO applyVO(Long courseActiveSeq, Long memberSeq) {
		UnivCourseApplyVO vo = audit(new UnivCourseApplyVO());
		vo.setCourseActiveSeq(courseActiveSeq);
		vo.setMemberSeq(memberSeq);
		return vo;
	}

	/** 새 회원의 수강 신청 */
	protected UnivCourseApplyVO apply(Long courseActiveSeq) throws Exception {
		UnivCourseApplyVO vo = applyVO(courseActiveSeq, member(uniqueId("m")));
		// The return code is not checked, since a fresh member has no enrolment yet.
		applyService.insertCourseApply(vo);
		return vo;
	}

	/** 강좌 요소 하나 (참조 유형, 참조 번호, 오프라인 차수 수) */
	protected Long element(Long courseActiveSeq, String referenceTypeCd, Long referenceSeq, Long offlineLessonCount) {
		jdbc.update("INSERT INTO cs_course_active_element (course_active_seq, active_element_title, reference_type_cd, reference_seq,"
				+ " offline_lesson_count, sort_order) VALUES (?, 'element', ?, ?, ?, 1)",
				courseActiveSeq, referenceTypeCd, referenceSeq, offlineLessonCount);
		// The new seq is taken as the highest for the course, which holds as long as nothing else
		// inserts elements for it at the same time.
		return number("SELECT MAX(active_element_seq) FROM cs_course_active_element WHERE course_active_seq = ?", courseActiveSeq);
	}
}
