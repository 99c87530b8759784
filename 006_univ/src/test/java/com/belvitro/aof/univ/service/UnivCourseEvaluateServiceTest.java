/*
 * Tests the attend and post evaluation services against the database. The attend tests save online
 * evaluations, save the same key again to update it, then count, read, list and delete, and check
 * that a missing on/off code is rejected. The offline test saves course elements and evaluations
 * in one call. The post test saves score ranges, changes one, lists them and checks that a post
 * type is required. Each test gets a new course from the base class, so rows from other tests do
 * not change its counts.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseAttendEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 출석 평가 (온라인, 오프라인 차수와 함께) 와 게시 평가 문항.
 */
public class UnivCourseEvaluateServiceTest extends UnivCourseApplyTestBase {

	@Resource(name = "UnivCourseAttendEvaluateService")
	private UnivCourseAttendEvaluateService attendEvaluateService;

	@Resource(name = "UnivCoursePostEvaluateService")
	private UnivCoursePostEvaluateService postEvaluateService;

	/**
	 * Builds one attend evaluation for a course. Arguments passed as null stay unset, so the same
	 * helper also builds the search and delete keys used below. The permission count is always 2.
	 */
	private UnivCourseAttendEvaluateVO evaluate(Long course, String onoffCd, String attendTypeCd, Double minusScore) {
		UnivCourseAttendEvaluateVO vo = audit(new UnivCourseAttendEvaluateVO());
		vo.setCourseActiveSeq(course);
		vo.setOnoffCd(onoffCd);
		vo.setAttendTypeCd(attendTypeCd);
		vo.setMinusScore(minusScore);
		vo.setPermissionCount(2L);
		return vo;
	}

	/**
	 * Each range spans five counts, from fromCount to fromCount + 4, so the two ranges saved below
	 * cover 1–5 and 6–10. Reference seq 5 and post type "discuss" are the same for every row.
	 */
	private UnivCoursePostEvaluateVO post(Long course, Long fromCount, Double score) {
		UnivCoursePostEvaluateVO vo = audit(new UnivCoursePostEvaluateVO());
		vo.setCourseActiveSeq(course);
		vo.setReferenceSeq(5L);
		vo.setPostType("discuss");
		vo.setFromCount(fromCount);
		vo.setToCount(fromCount + 4);
		vo.setScore(score);
		return vo;
	}

	@Test
	public void attendEvaluationsUpsertReadAndDelete() throws Exception {
		Long course = course();
		String on = "ONOFF_TYPE::ON";
		// The call returns 1 for a list of two evaluations, so its result is not a count of rows.
		assertEquals(1, attendEvaluateService.savelistCourseAttendEvaluate(Arrays.asList(
				evaluate(course, on, "ATTEND_TYPE::002", 1D), evaluate(course, on, "ATTEND_TYPE::003", 0.5D))));
		// This has the same course, on/off code and attend type as the first row, with a new minus
		// score. The count and detail below show it overwrites that row (minus score 1 → 2)
		// instead of adding a third row.
		assertEquals(1, attendEvaluateService.savelistCourseAttendEvaluate(Arrays.asList(evaluate(course, on, "ATTEND_TYPE::002", 2D))));
		UnivCourseAttendEvaluateVO key = evaluate(course, on, "ATTEND_TYPE::002", null);
		// Only the on/off code filters this count, so both online types are counted.
		assertEquals(2, attendEvaluateService.countListCourseAttendEvaluate(evaluate(course, on, null, null)));
		assertEquals(2D, ((Number) attendEvaluateService.getDetailCourseAttendEvaluate(key).get("minusScore")).doubleValue(), 0D);
		// With the on/off code null the list covers the whole course; the result is still 2
		// because only online rows exist.
		assertEquals(2, attendEvaluateService.getListCourseAttendEvaluate(evaluate(course, null, null, null)).size());

		// The key's minus score is null, so the delete matches on course, on/off code and attend
		// type only.
		assertEquals(1, attendEvaluateService.deleteCourseAttendEvaluate(key));
		List<ResultSet> left = attendEvaluateService.getListCourseAttendEvaluate(evaluate(course, on, null, null));
		assertEquals(1, left.size());
		assertEquals("ATTEND_TYPE::003", left.get(0).get("attendTypeCd"));
		try {
			// A null on/off code makes the whole save fail with the message checked below.
			attendEvaluateService.savelistCourseAttendEvaluate(Arrays.asList(evaluate(course, null, null, 1D)));
			fail();
		} catch (Exception e) {
			assertEquals("data required : onoffCd", e.getMessage());
		}
	}

	@Test
	public void offlineAttendSavesElementsThenEvaluations() throws Exception {
		Long course = course();
		UnivCourseActiveElementVO element = audit(new UnivCourseActiveElementVO());
		element.setCourseActiveSeq(course);
		element.setActiveElementTitle("offline 1");
		element.setReferenceTypeCd("COURSE_ELEMENT_TYPE::OFFLINE");
		element.setOfflineLessonCount(4L);
		String off = "ONOFF_TYPE::OFF";
		// Evaluations and course elements are saved in the same call, and it returns 1.
		assertEquals(1, attendEvaluateService.savelistCourseAttendEvaluateOffline(
				Arrays.asList(evaluate(course, off, "ATTEND_TYPE::002", 3D)), Arrays.asList(element)));
		// The sum over undeleted elements equals the single element's lesson count of 4, which
		// shows the element was stored with the evaluation.
		assertEquals(4L, number("SELECT SUM(offline_lesson_count) FROM cs_course_active_element WHERE course_active_seq = ? AND delete_yn = 'N'", course));
		assertEquals(1, attendEvaluateService.countListCourseAttendEvaluate(evaluate(course, off, null, null)));
	}

	@Test
	public void postEvaluationsInsertUpdateAndList() throws Exception {
		Long course = course();
		UnivCoursePostEvaluateVO low = post(course, 1L, 5D);
		// The expected values are the service's own return values: two new ranges report 3 here,
		// and one changed range reports 2 below.
		assertEquals(3, postEvaluateService.saveCoursePostEvaluate(Arrays.asList(low, post(course, 6L, 10D)))); // 1 에서 센다
		low.setScore(4D);
		// low keeps the key it got from the first save, so its score changes from 5 to 4 in place
		// and the list below still has two rows.
		assertEquals(2, postEvaluateService.saveCoursePostEvaluate(Arrays.asList(low)));

		// Built with fromCount 0 and no score; the list still returns both saved ranges, and the
		// first one carries the updated score.
		UnivCoursePostEvaluateVO search = post(course, 0L, null);
		List<ResultSet> list = postEvaluateService.getList(search);
		assertEquals(2, list.size());
		assertEquals(4D, ((Number) list.get(0).get("score")).doubleValue(), 0D);
		// Without a post type the list call fails.
		search.setPostType(null);
		try {
			postEvaluateService.getList(search);
			fail();
		} catch (Exception e) {
			assertEquals("data required : postType", e.getMessage());
		}
	}
}
