/*
 * Tests the course element services on a newly opened course. It covers week elements that point
 * at learning-content organizations and keep each organization's use count, together with their
 * sort order, bulk date changes and deletion. It covers reads by type, by week and of learning
 * results taken from learner rows inserted by SQL. It also covers the lecture plan and evaluation
 * ratio services, whose save calls insert or update. Helpers build organizations directly in the
 * content tables and read the counts back by SQL.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCourseActivePlanVO;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 강좌 요소(주차 커리큘럼, 학습 결과), 강의 계획서, 평가 반영 비율
 */
public class UnivCourseActiveElementServiceTest extends UnivCourseTestBase {

	private Long course;

	@Before
	public void openCourse() throws Exception {
		course = course(master("Astronomy")).getCourseActiveSeq();
	}

	/**
	 * Inserts an organization with the given number of items, sort orders 1 to items, and returns
	 * its sequence as read back with LAST_INSERT_ID.
	 */
	private Long organization(int items) {
		jdbc.update("INSERT INTO cs_lcms_organization (contents_type_cd) VALUES ('CONTENTS_TYPE::TEST')");
		Long seq = jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
		for (int i = 1; i <= items; i++) {
			jdbc.update("INSERT INTO cs_lcms_item (organization_seq, sort_order, title) VALUES (?, ?, 'item')", seq, i);
		}
		return seq;
	}

	private long organizationUseCount(Long seq) {
		return jdbc.queryForObject("SELECT use_count FROM cs_lcms_organization WHERE organization_seq = ?", Long.class, seq);
	}

	private List<ResultSet> elements() throws Exception {
		UnivCourseActiveElementVO vo = new UnivCourseActiveElementVO();
		vo.setCourseActiveSeq(course);
		return elementService.getList(vo);
	}

	@Test
	public void savedElementsTakeTheNextSortOrderAndCountTheirOrganization() throws Exception {
		Long first = organization(2);
		Long second = organization(1);
		// Two weeks both point at the first organization, so its use count becomes 2, and the list
		// reads them back with sort orders 1 and 2.
		assertEquals(2, elementService.savelistCourseActiveElement(Arrays.asList(week(course, "week 1", first), week(course, "week 2", first)), null));
		assertEquals(2L, organizationUseCount(first));
		List<ResultSet> rows = elements();
		assertEquals(1L, rows.get(0).get("sortOrder"));
		assertEquals(2L, rows.get(1).get("sortOrder"));

		// 다른 목차로 바꾸면 새 목차와 옛 목차를 다시 센다
		UnivCourseActiveElementVO changed = week(course, "week 2b", second);
		changed.setActiveElementSeq((Long) rows.get(1).get("activeElementSeq"));
		changed.setOldReferenceSeq(first);
		// Moving week 2 from first to second, with oldReferenceSeq naming first, lowers first from
		// 2 to 1 and raises second from 0 to 1.
		assertEquals(1, elementService.savelistCourseActiveElement(Arrays.asList(changed), null));
		assertEquals(1L, organizationUseCount(first));
		assertEquals(1L, organizationUseCount(second));
		assertEquals("week 2b", elementService.getDetail(changed).get("activeElementTitle"));
		// The count of 3 matches week 1 still pointing at first with 2 items, plus week 2b at
		// second with 1 item.
		assertEquals(3, elementService.getOnlineItemCount(course));

		// 일괄 일시 변경은 목록의 요소마다 센다
		UnivCourseActiveElementVO two = week(course, null, null);
		two.setActiveElementSeq((Long) rows.get(0).get("activeElementSeq"));
		two.setStartDtime("2099-04-08 00:00:00");
		// The returned count is one per element in the list, 2 here, and the first element takes
		// the new start time.
		assertEquals(2, elementService.updateAllActiveElementByStartEndDate(Arrays.asList(changed, two)));
		assertEquals("2099-04-08 00:00:00", elements().get(0).get("startDtime"));

		changed.setOldReferenceSeq(null);
		// With oldReferenceSeq cleared, the delete still takes second's count from 1 to 0, so the
		// decrement follows the element's current reference.
		assertEquals(1, elementService.deletelistCourseActiveElement(Arrays.asList(changed)));
		assertEquals(0L, organizationUseCount(second));
		assertNull(elementService.getDetail(changed));
		assertRequired("courseActiveSeq", () -> elementService.getList(new UnivCourseActiveElementVO()));
	}

	@Test
	public void elementReadsByTypeWeekAndLearningResult() throws Exception {
		Long organization = organization(2);
		elementService.savelistCourseActiveElement(Arrays.asList(week(course, "week 1", organization)), null);
		// The homework element is saved in a separate call, with its own type and a start time,
		// beside the single week.
		UnivCourseActiveElementVO homework = week(course, "homework", 77L);
		homework.setReferenceTypeCd("COURSE_ELEMENT_TYPE::HOMEWORK");
		homework.setStartDtime("2099-03-03 09:00:00");
		elementService.savelistCourseActiveElement(Arrays.asList(homework), null);
		Long weekSeq = (Long) elements().get(0).get("activeElementSeq");

		assertEquals("homework", elementService.getListResult(homework).get(0).get("activeElementTitle"));
		homework.setReferenceSeq(77L);
		assertEquals("homework", elementService.getDetailElementType(homework).get("activeElementTitle"));
		UnivCourseActiveElementVO byWeek = new UnivCourseActiveElementVO();
		byWeek.setCourseActiveSeq(course);
		// The homework is expected to fall under the only week, so that week's elementCount is 1,
		// and reading the week's mapping by its sequence returns the homework.
		assertEquals(1, num(elementService.getGroupMappingList(byWeek).get(0).get("elementCount")));
		byWeek.setActiveElementSeq(weekSeq);
		assertEquals("homework", elementService.getGroupElementMappingList(byWeek).get(0).get("activeElementTitle"));

		// 수강생 한 명이 두 아이템 중 하나를 마쳤다
		jdbc.update("INSERT INTO cs_lcms_learner_datamodel (learner_id, course_active_seq, course_apply_seq, organization_seq, item_seq, completion_status)"
				+ " SELECT 'learner', ?, 901, organization_seq, MIN(item_seq), 'completed' FROM cs_lcms_item WHERE organization_seq = ? GROUP BY organization_seq",
				course, organization);
		// 901 matches the course_apply_seq of the learner row inserted above, which completed only
		// the organization's lowest item.
		byWeek.setCourseApplySeq(901L);
		ResultSet apply = elementService.getTotalResultDatamodelGroupApply(byWeek);
		assertEquals(2, num(apply.get("itemCount")));
		// One of the organization's 2 items is completed, so the totals read 2 and 1.
		assertEquals(1, num(apply.get("completedCount")));
		assertEquals(1, num(elementService.getListResultDatamodel(byWeek).get(0).get("completedCount")));
		assertEquals(2, num(elementService.getListWeekResultDatamodel(byWeek).get(0).get("itemCount")));
	}

	@Test
	public void lecturePlanAndEvaluationRatios() throws Exception {
		UnivCourseActivePlanVO plan = audit(new UnivCourseActivePlanVO());
		plan.setCourseActiveSeq(course);
		plan.setCourseActivePlan("first");
		assertEquals(1, planService.saveCourseActivePlan(plan));
		plan.setCourseActivePlan("second");
		// The second save updates the existing plan instead of inserting another, and still
		// returns 1.
		assertEquals(1, planService.saveCourseActivePlan(plan));
		assertEquals("second", planService.getDetailCourseActivePlan(plan).get("courseActivePlan"));
		assertEquals(1, planService.dropCourseActivePlan(plan));
		assertNull(planService.getDetailCourseActivePlan(plan));
		assertRequired("courseActiveSeq", () -> planService.insertCourseActivePlan(new UnivCourseActivePlanVO()));

		UnivCourseActiveEvaluateVO ratio = audit(new UnivCourseActiveEvaluateVO());
		ratio.setCourseActiveSeq(course);
		ratio.setEvaluateTypeCd("EVALUATE_TYPE::MIDDLE");
		ratio.setScore(30d);
		evaluateService.saveCourseActiveEvaluate(Arrays.asList(ratio));
		ratio.setScore(35d);
		// Saving the same course and evaluate type again updates the one row: the list keeps a
		// single entry and its score goes from 30 to 35.
		assertEquals(1, evaluateService.saveCourseActiveEvaluate(Arrays.asList(ratio)));
		List<ResultSet> ratios = evaluateService.getList(ratio);
		assertEquals(1, ratios.size());
		assertEquals(35d, ((Number) ratios.get(0).get("score")).doubleValue(), 0);
		assertRequired("courseActiveSeq", () -> evaluateService.getList(new UnivCourseActiveEvaluateVO()));
	}
}
