/*
 * Exercises the attendance and access-history services against the database, creating enrolments
 * through the shared base class. Online rows are saved as lists and found again by their lesson
 * key, so a second save of the same lesson updates the stored row. Offline rows are saved per
 * course element, then totalled by count, type code and lesson count. The last test writes
 * classroom access history and reads the per-member statistics count. Tests that touch data build
 * their own course and member, so they do not share rows.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAccessHistoryVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAttendVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 출석 (온라인 LCMS 키 저장, 오프라인 차수 저장, 목록과 합계) 과 강의실 접속 이력.
 */
public class UnivCourseApplyAttendServiceTest extends UnivCourseApplyTestBase {

	@Resource(name = "UnivCourseApplyAttendService")
	private UnivCourseApplyAttendService attendService;

	@Resource(name = "UnivCourseApplyAccessHistoryService")
	private UnivCourseApplyAccessHistoryService accessHistoryService;

	/**
	 * Builds an online row for one lesson with referenceSeq fixed at 77 and score 5, so two
	 * lessons add up to 10 in the per-enrolment listing.
	 */
	private UnivCourseApplyAttendVO online(UnivCourseApplyVO apply, Long lessonSeq, String progress) {
		UnivCourseApplyAttendVO vo = audit(new UnivCourseApplyAttendVO());
		vo.setCourseApplySeq(apply.getCourseApplySeq());
		vo.setCourseActiveSeq(apply.getCourseActiveSeq());
		vo.setReferenceSeq(77L);
		vo.setLessonSeq(lessonSeq);
		vo.setOnoffCd("ONOFF_TYPE::ON");
		vo.setProgressMeasure(progress);
		vo.setAttendScore(5L);
		return vo;
	}

	/**
	 * Builds an offline row for one course element with score 3; a later save of the same element
	 * updates that row.
	 */
	private UnivCourseApplyAttendVO offline(UnivCourseApplyVO apply, Long activeElementSeq, String attendTypeCd) {
		UnivCourseApplyAttendVO vo = audit(new UnivCourseApplyAttendVO());
		vo.setCourseApplySeq(apply.getCourseApplySeq());
		vo.setCourseActiveSeq(apply.getCourseActiveSeq());
		vo.setActiveElementSeq(activeElementSeq);
		vo.setOnoffCd("ONOFF_TYPE::OFF");
		vo.setAttendTypeCd(attendTypeCd);
		vo.setAttendScore(3L);
		return vo;
	}

	/**
	 * Filters by course only, so the counts below cover every row of the test's course.
	 */
	private SearchConditionVO search(UnivCourseApplyVO apply) {
		SearchConditionVO sc = new SearchConditionVO();
		sc.setSrchCourseActiveSeq(apply.getCourseActiveSeq());
		return sc;
	}

	@Test
	public void onlineAttendanceUpsertsByLcmsKeyAndLists() throws Exception {
		UnivCourseApplyVO apply = apply(course());
		// The first save inserts both lessons and returns 2; the second save of lesson 1 returns 1
		// and must update the existing row, which keeps the count below at 2 rather than 3.
		assertEquals(2, attendService.savelistByOnlineCourseApplyAttend(Arrays.asList(online(apply, 1L, "50"), online(apply, 2L, "100"))));
		UnivCourseApplyAttendVO again = online(apply, 1L, "80");
		assertEquals(1, attendService.savelistByOnlineCourseApplyAttend(Arrays.asList(again)));

		UnivCourseApplyAttendVO found = attendService.getDetailByLcmsCourseApplyAttend(online(apply, 1L, null));
		// The matching seq shows the update save wrote the stored row's key back into the object
		// it was given.
		assertEquals(again.getCourseApplyAttendSeq(), found.getCourseApplyAttendSeq());
		assertEquals("80", found.getProgressMeasure());
		assertEquals("80", attendService.getDetailCourseApplyAttend(found).get("progressMeasure"));
		assertEquals(2, attendService.countListCourseApplyAttend(search(apply)));
		assertEquals(2, attendService.getListCourseApplyAttend(search(apply)).getList().size());
		ResultSet row = attendService.getListByOnlineApplyCourseApplyAttend(search(apply)).getList().get(0);
		// One row per enrolment: attendCount is 2 lessons and attendScore is 5 + 5 = 10.
		assertEquals(2L, ((Number) row.get("attendCount")).longValue());
		assertEquals(10L, ((Number) row.get("attendScore")).longValue());
		assertEquals(1, attendService.countListByOnlineApplyCourseApplyAttend(search(apply)));
		// One enrolled member has attendance in the course, so the member count is 1.
		assertEquals(1, attendService.countByMemberCountCourseApplyAttend(apply.getCourseActiveSeq()));

		found.setAttendScore(9L);
		assertEquals(1, attendService.updateCourseApplyAttend(found));
		assertEquals(9L, ((Number) attendService.getDetailCourseApplyAttend(found).get("attendScore")).longValue());
		assertEquals(1, attendService.deleteCourseApplyAttend(found));
		// After the delete, the LCMS lookup returns null instead of throwing.
		assertNull(attendService.getDetailByLcmsCourseApplyAttend(online(apply, 1L, null)));
	}

	@Test
	public void offlineAttendanceSavesByKeyAndTotals() throws Exception {
		Long course = course();
		UnivCourseApplyVO apply = apply(course);
		// Offline lesson counts of 2 and 3 give the sum of 5 expected from
		// countSumOfflineLessonCount and from lessonCount below.
		Long first = element(course, "COURSE_ELEMENT_TYPE::OFFLINE", null, 2L);
		Long second = element(course, "COURSE_ELEMENT_TYPE::OFFLINE", null, 3L);
		UnivCourseApplyAttendVO attend = offline(apply, first, "ATTEND_TYPE::001");
		assertEquals(2, attendService.savelistByOfflineCourseApplyAttend(Arrays.asList(attend, offline(apply, second, "ATTEND_TYPE::002"))));
		attend.setAttendTypeCd("ATTEND_TYPE::003"); // 키가 있으면 고친다
		assertEquals(1, attendService.savelistByOfflineCourseApplyAttend(Arrays.asList(attend)));

		ResultSet total = attendService.getDetailTotalByOffApplyAttend(apply.getCourseApplySeq());
		// attendTotalCnt counts both saved rows; the resave did not add a third.
		assertEquals(2L, ((Number) total.get("attendTotalCnt")).longValue());
		assertEquals(0L, ((Number) total.get("attendTypeAttendCnt")).longValue());
		assertEquals(1L, ((Number) total.get("attendTypePerceptionCnt")).longValue());
		assertEquals(5, attendService.countSumOfflineLessonCount(course));

		assertEquals(1, attendService.getDetailByOffApplyAttend(attend).size()); // 그 차수만
		assertEquals(2, attendService.getListByOfflineApplyCount(attend).size());
		UnivCourseActiveElementVO element = new UnivCourseActiveElementVO();
		element.setCourseActiveSeq(course);
		element.setCourseApplySeq(apply.getCourseApplySeq());
		List<ResultSet> byElement = attendService.getListByOfflineApplyAttend(element);
		assertEquals(2, byElement.size());
		// The first row carries code 003, so the resave changed the stored row rather than adding
		// one.
		assertEquals("ATTEND_TYPE::003", byElement.get(0).get("attendTypeCd"));

		SearchConditionVO sc = search(apply);
		// referenceSeq here holds the second element's seq, so the offline listing returns that
		// element's row with code 002.
		sc.setSrchReferenceSeq(second);
		assertEquals("ATTEND_TYPE::002", attendService.getListCourseApplyOfflineAttend(sc).get(0).get("attendTypeCd"));
		assertEquals(5L, ((Number) attendService.getListByOfflineApplyAttendScore(sc).get(0).get("lessonCount")).longValue());
		sc.setSrchMemberSeq(apply.getMemberSeq());
		// With the member filter added, offlineAttendCnt is 2, one for each element.
		assertEquals(2L, ((Number) attendService.getListByOfflineApplyMember(sc).get(0).get("offlineAttendCnt")).longValue());
	}

	@Test
	public void attendanceKeysAreRequired() throws Exception {
		UnivCourseApplyAttendVO vo = new UnivCourseApplyAttendVO();
		vo.setCourseApplySeq(1L);
		vo.setReferenceSeq(1L);
		// Case 0 supplies courseApplySeq and referenceSeq but no lessonSeq, so the message names
		// lessonSeq; case 1 passes an empty object and the message names courseApplySeq. fail
		// throws an AssertionError, which is not an Exception, so the catch cannot hide a call
		// that did not throw.
		for (int i = 0; i < 2; i++) {
			try {
				if (i == 0) attendService.getDetailByLcmsCourseApplyAttend(vo);
				else attendService.insertCourseApplyAttend(new UnivCourseApplyAttendVO());
				fail("case " + i);
			} catch (Exception e) {
				assertEquals(i == 0 ? "data required : lessonSeq" : "data required : courseApplySeq", e.getMessage());
			}
		}
	}

	@Test
	public void classroomAccessIsLoggedAndCounted() throws Exception {
		UnivCourseApplyVO apply = apply(course());
		// Three visits by the same member in the same course collapse into one statistics row with
		// accessCount 3.
		for (int i = 0; i < 3; i++) {
			UnivCourseApplyAccessHistoryVO vo = audit(new UnivCourseApplyAccessHistoryVO());
			vo.setCourseActiveSeq(apply.getCourseActiveSeq());
			vo.setCourseApplySeq(apply.getCourseApplySeq());
			vo.setMemberSeq(apply.getMemberSeq());
			vo.setDevice("PC");
			assertEquals(1, accessHistoryService.insert(vo));
		}
		List<ResultSet> rows = accessHistoryService.getListForStatistics(search(apply)).getList();
		assertEquals(1, rows.size());
		assertEquals(3L, ((Number) rows.get(0).get("accessCount")).longValue());
		try {
			// An empty object is rejected with a message naming courseActiveSeq.
			accessHistoryService.insert(new UnivCourseApplyAccessHistoryVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : courseActiveSeq", e.getMessage());
		}
	}
}
