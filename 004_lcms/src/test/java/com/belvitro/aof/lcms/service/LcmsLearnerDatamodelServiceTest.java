/*
 * Exercises the learner datamodel service, the datamodel data service and the daily progress
 * service against the Spring root context. Each test writes rows and reads them back through the
 * same services. Spring rolls the test transaction back after each method, so the rows do not
 * persist between tests. The helpers build value objects that share one learner, course-active seq
 * 11 and the per-instance `apply` key. Only item seq, study date and session time vary between
 * them.
 */
package com.belvitro.aof.lcms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsDailyProgressVO;
import com.belvitro.aof.lcms.vo.LcmsItemVO;
import com.belvitro.aof.lcms.vo.LcmsLearnerDatamodelVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 학습자별 SCORM 학습 정보 (cmi), 의견 항목, 일자별 진도
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class LcmsLearnerDatamodelServiceTest {

	@Resource(name = "LcmsLearnerDatamodelService")
	private LcmsLearnerDatamodelService datamodelService;

	@Resource(name = "LcmsLearnerDatamodelDataService")
	private LcmsLearnerDatamodelDataService dataService;

	@Resource(name = "LcmsItemService")
	private LcmsItemService itemService;

	@Resource(name = "LcmsDailyProgressService")
	private LcmsDailyProgressService progressService;

	/**
	 * JUnit 4 makes a new instance for each test method, so every test gets its own key. The key
	 * is used both as courseApplySeq and as organizationSeq, which keeps one test's rows out of
	 * another's queries.
	 */
	private final long apply = System.nanoTime();

	/**
	 * Builds a VO carrying only the key columns, so each test sets the data fields it needs on
	 * top.
	 */
	private LcmsLearnerDatamodelVO datamodel(long itemSeq) {
		LcmsLearnerDatamodelVO vo = new LcmsLearnerDatamodelVO();
		vo.setLearnerId("learner");
		vo.setCourseActiveSeq(11L);
		vo.setCourseApplySeq(apply);
		vo.setOrganizationSeq(apply);
		vo.setItemSeq(itemSeq);
		return vo;
	}

	/**
	 * Same key as datamodel(), plus the study date and session time that the daily progress rows
	 * carry; passing null for both builds a filter by item only.
	 */
	private LcmsDailyProgressVO progress(long itemSeq, String studyDate, String sessionTime) {
		LcmsDailyProgressVO vo = new LcmsDailyProgressVO();
		vo.setLearnerId("learner");
		vo.setCourseActiveSeq(11L);
		vo.setCourseApplySeq(apply);
		vo.setOrganizationSeq(apply);
		vo.setItemSeq(itemSeq);
		vo.setStudyDate(studyDate);
		vo.setSessionTime(sessionTime);
		return vo;
	}

	/**
	 * Lists the data rows for this test's course apply seq as "name=value" strings in the order
	 * the service returns them. The order-sensitive assertions below depend on that order.
	 */
	private List<String> data() throws Exception {
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseApplySeq(apply);
		List<String> names = new ArrayList<String>();
		for (ResultSet row : dataService.getList(condition).getList()) names.add(row.get("dataName") + "=" + row.get("dataValue"));
		return names;
	}

	@Test
	public void saveAndReadALearnersCmiData() throws Exception {
		LcmsLearnerDatamodelVO vo = datamodel(44L);
		vo.setCompletionStatus("incomplete");
		vo.setLocation("page3");
		vo.setCommentFromLearner("cmi.comment_from_learner.0.comment=hello~cmi.interactions.0.id=q1~bad=");
		assertEquals(1, datamodelService.insertLearnerDatamodel(vo, progress(44L, "2024-03-05", "60")));

		ResultSet row = datamodelService.getDetail(vo);
		assertEquals("incomplete", row.get("completionStatus"));
		assertEquals("page3", row.get("location"));
		assertEquals(1, datamodelService.getCount(vo));
		assertEquals("[cmi.comment_from_learner.0.comment=hello, cmi.interactions.0.id=q1]", data().toString());
		assertEquals(1, progressService.getList(progress(44L, null, null)).size());

		// 수정: 의견 항목(cmi.comment_from_learner. 로 시작)만 새 값으로 바뀐다
		vo.setCompletionStatus("completed");
		vo.setCommentFromLearner("cmi.comment_from_learner.0.comment=bye");
		// With null progress, only the datamodel and its data rows are expected to change.
		assertEquals(1, datamodelService.updateLearnerDatamodel(vo, null));
		assertEquals("completed", datamodelService.getDetail(vo).get("completionStatus"));
		assertEquals("page3", datamodelService.getDetail(vo).get("location"));
		// The untouched interaction row stays first, and the replaced comment now comes after it.
		assertEquals("[cmi.interactions.0.id=q1, cmi.comment_from_learner.0.comment=bye]", data().toString());

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseApplySeq(apply);
		assertEquals(1, datamodelService.getList(condition).getTotalCount());
		// The seq is read as Number and converted, so the assertion does not depend on the exact
		// numeric type the row holds.
		assertEquals(apply, ((Number)datamodelService.getFirstStudy(11L, apply, null).get("courseApplySeq")).longValue());

		ResultSet daily = progressService.getList(progress(44L, null, null)).get(0);
		LcmsDailyProgressVO dailyVO = progress(44L, "2024-03-05", null);
		// The delete needs the generated dailyProgressSeq, which is read from the listed row,
		// together with the study date.
		dailyVO.setDailyProgressSeq(((Number)daily.get("dailyProgressSeq")).longValue());
		assertEquals(1, datamodelService.deleteLearnerDatamodel(vo, dailyVO));
		assertNull(datamodelService.getDetail(vo));
		// The delete is expected to remove the comment data row but keep the interaction row.
		assertEquals("[cmi.interactions.0.id=q1]", data().toString());
		assertTrue(progressService.getList(progress(44L, null, null)).isEmpty());
	}

	@Test
	public void elementStudyCheckListResultAndSavelist() throws Exception {
		// Before any row exists for item -44 the check answers "N"; the course apply key is passed
		// both as a String and as a long.
		assertEquals("N", datamodelService.checkElementStydy(String.valueOf(apply), apply, -44L));
		LcmsLearnerDatamodelVO first = datamodel(-44L);
		first.setProgressMeasure("0.5");
		assertEquals(1, datamodelService.savelistLearnerDatamodel(Arrays.asList(first)));
		assertEquals("Y", datamodelService.checkElementStydy(String.valueOf(apply), apply, -44L));
		// A row for item -44 does not make item -45 count as studied.
		assertEquals("N", datamodelService.checkElementStydy(String.valueOf(apply), apply, -45L));

		// 있으면 수정, 없으면 등록
		first.setProgressMeasure("1");
		// Two rows processed: one update of the existing -44 row and one insert of the new -45
		// row.
		assertEquals(2, datamodelService.savelistLearnerDatamodel(Arrays.asList(first, datamodel(-45L))));
		assertEquals("1", datamodelService.getDetail(first).get("progressMeasure"));
		assertEquals(1, datamodelService.getCount(datamodel(-45L)));
		first.setProgressMeasure("0.9");
		assertEquals(1, datamodelService.updatelistLearnerDatamodel(Arrays.asList(first)));
		assertEquals("0.9", datamodelService.getDetail(first).get("progressMeasure"));

		// 과정의 목차마다 결과 한 행: 학습한 목차는 진도, 학습하지 않은 목차는 NULL
		LcmsItemVO studied = new LcmsItemVO();
		studied.setOrganizationSeq(apply);
		studied.setSortOrder(1L);
		itemService.insertItem(studied);
		LcmsItemVO notStudied = new LcmsItemVO();
		notStudied.setOrganizationSeq(apply);
		notStudied.setSortOrder(2L);
		itemService.insertItem(notStudied);
		LcmsLearnerDatamodelVO result = datamodel(studied.getItemSeq());
		result.setProgressMeasure("0.3");
		datamodelService.insertLearnerDatamodel(result, null);
		// Item seq 0 matches neither item, yet the test expects one row per item of the
		// organization, ordered by sort order.
		List<ResultSet> rows = datamodelService.getListResult(datamodel(0L));
		assertEquals(2, rows.size());
		assertEquals("0.3", rows.get(0).get("progressMeasure"));
		assertNull(rows.get(1).get("progressMeasure"));
	}

	@Test
	public void datamodelChecksItsKey() throws Exception {
		LcmsLearnerDatamodelVO vo = datamodel(44L);
		vo.setItemSeq(null);
		try {
			// An insert without an item seq must fail before anything is written.
			datamodelService.insertLearnerDatamodel(vo, null);
			fail();
		} catch (Exception e) {
			assertEquals("data required : itemSeq", e.getMessage());
		}
	}

	@Test
	public void dailyProgressCrudAndSums() throws Exception {
		// Four rows in total: item 44 on 03-05 (60), item 45 on 03-05 (30), item 44 on 03-20 (10)
		// and item 44 on 04-01 (99).
		LcmsDailyProgressVO day1 = progress(44L, "2024-03-05", "60");
		assertEquals(1, progressService.insertDailyProgress(day1));
		progressService.insertDailyProgress(progress(45L, "2024-03-05", "30"));
		progressService.insertDailyProgress(progress(44L, "2024-03-20", "10"));
		progressService.insertDailyProgress(progress(44L, "2024-04-01", "99"));

		// Raises the 03-05 session time of item 44 from 60 to 90; the sums below use 90.
		day1.setSessionTime("90");
		day1.setProgressMeasure("0.7");
		assertEquals(1, progressService.updateDailyProgress(day1));
		assertEquals("0.7", progressService.getDetail(day1).get("progressMeasure"));
		assertEquals(3, progressService.getList(progress(44L, null, null)).size());

		// Item seq 0 in the argument, yet the day sum covers both items on 03-05: 2 items and 90 +
		// 30 = 120.
		ResultSet daySum = progressService.getDetailDaySum(progress(0L, "2024-03-05", null));
		assertEquals(2L, ((Number)daySum.get("itemCount")).longValue());
		assertEquals(120.0, ((Number)daySum.get("sessionTime")).doubleValue(), 0.001);
		// The March sum counts 03-05 and 03-20 as two study days with 90 + 30 + 10 = 130; the
		// April row (99) is excluded.
		ResultSet monthSum = progressService.getDetailMonthSum(progress(0L, "2024-03-05", null));
		assertEquals(2L, ((Number)monthSum.get("studyDayCount")).longValue());
		assertEquals(130.0, ((Number)monthSum.get("sessionTime")).doubleValue(), 0.001);
		// A date with no rows yields null rather than a row of zeros.
		assertNull(progressService.getDetailDaySum(progress(0L, "2024-05-01", null)));

		assertEquals(1, progressService.deleteDailyProgress(day1));
		assertNull(progressService.getDetail(day1));
		try {
			// getDetail rejects a VO without a study date with a "data required" message.
			progressService.getDetail(progress(44L, null, null));
			fail();
		} catch (Exception e) {
			assertEquals("data required : studyDate", e.getMessage());
		}
	}
}
