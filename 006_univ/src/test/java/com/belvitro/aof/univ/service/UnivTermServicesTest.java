/*
 * Tests the year-term, grade-level and week-template services using jdbc, audit, num and
 * assertRequired from its base classes. Each term key is built from nanoTime, so rows from earlier
 * runs or other tests do not match. Year terms are written with plain SQL, and course rows are
 * attached to one of them so its course count can be checked. Grade levels are saved, updated and
 * copied into a second term, and week templates are inserted, replaced as a set and deleted.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivGradeLevelVO;
import com.belvitro.aof.univ.vo.UnivWeekTemplateVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 학년도 학기(강좌가 있는 학기 목록), 성적 등급, 주차 템플릿
 */
public class UnivTermServicesTest extends UnivCourseTestBase {

	@Resource(name = "UnivYearTermService")
	private UnivYearTermService yearTermService;

	@Resource(name = "UnivGradeLevelService")
	private UnivGradeLevelService gradeLevelService;

	@Resource(name = "UnivWeekTemplateService")
	private UnivWeekTemplateService weekTemplateService;

	private String yearTerm(String start) {
		// The key is T plus up to eight digits of nanoTime.
		String yearTerm = "T" + (System.nanoTime() % 100000000L);
		jdbc.update("INSERT INTO cs_year_term (year_term, year_term_name, year, study_start_date) VALUES (?, ?, '2099', ?)", yearTerm, yearTerm, start);
		return yearTerm;
	}

	private ResultSet row(List<ResultSet> rows, String yearTerm) {
		for (ResultSet row : rows) {
			// Returns null when the term is absent, which the course-count test relies on.
			if (yearTerm.equals(row.get("yearTerm"))) return row;
		}
		return null;
	}

	@Test
	public void yearTermsWithTheirCourses() throws Exception {
		String withCourse = yearTerm("2099-03-02");
		String without = yearTerm("2099-09-01");
		// Two course rows in one term, so its courseCount is expected to be 2.
		jdbc.update("INSERT INTO cs_course_active (year_term, course_master_seq) VALUES (?, 1), (?, 1)", withCourse, withCourse);
		SearchConditionVO condition = new SearchConditionVO();
		assertEquals(2, num(row(yearTermService.getListWithCourse(condition), withCourse).get("courseCount")));
		// A term with no courses is left out of getListWithCourse entirely.
		assertEquals(null, row(yearTermService.getListWithCourse(condition), without));
		condition.setSrchWord(without);
		// Searching by the term's key, the limit list still returns the course-free term, with
		// count 0.
		assertEquals(0, num(row(yearTermService.getCourseActiveLimitList(condition), without).get("courseCount")));
	}

	private UnivGradeLevelVO grade(String yearTerm, String code, double score) {
		UnivGradeLevelVO vo = audit(new UnivGradeLevelVO());
		vo.setYearTerm(yearTerm);
		vo.setGradeLevelCd(code);
		vo.setRatingScore(score);
		return vo;
	}

	@Test
	public void gradeLevelsAreWrittenAndCopiedIntoALaterTerm() throws Exception {
		String first = "G1" + (System.nanoTime() % 10000000L);
		// Both terms share the same digits and differ only in the prefix, G1 versus G2.
		String later = first.replace("G1", "G2");
		assertEquals(1, gradeLevelService.insert(grade(first, "A", 4.0)));
		gradeLevelService.insert(grade(first, "B", 3.0));
		assertEquals(1, gradeLevelService.update(grade(first, "B", 3.5)));
		// Both rows already exist, so savelistGradeLevel updates them to A 4.5 and B 3.5.
		assertEquals(2, gradeLevelService.savelistGradeLevel(Arrays.asList(grade(first, "A", 4.5), grade(first, "B", 3.5))));
		// This X row in the later term must not survive the copy.
		gradeLevelService.insert(grade(later, "X", 1.0));

		// 대상 학기의 기존 등급은 지우고 앞 학기 등급을 복사한다
		assertEquals(2, gradeLevelService.insertCopyGradeLevel(grade(later, null, 0)));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchYearTerm(later);
		List<ResultSet> rows = gradeLevelService.getList(condition).getList();
		assertEquals(2, rows.size());
		assertEquals("A", rows.get(0).get("gradeLevelCd"));
		// A score of 4.5, not the inserted 4.0, shows that the copy carries the values saved by
		// savelistGradeLevel.
		assertEquals(4.5, ((Number) rows.get(0).get("ratingScore")).doubleValue(), 0);
		// The count comes back in the gradeLevelCd field as the text "2".
		assertEquals("2", gradeLevelService.countGradeLevelByYearTerm(grade(later, null, 0)).getGradeLevelCd());
		// A null code makes update fail with the required-field error.
		assertRequired("gradeLevelCd", () -> gradeLevelService.update(grade(first, null, 0)));
	}

	private UnivWeekTemplateVO week(String yearTerm, long weekSeq) {
		UnivWeekTemplateVO vo = audit(new UnivWeekTemplateVO());
		vo.setYearTerm(yearTerm);
		vo.setWeekSeq(weekSeq);
		return vo;
	}

	@Test
	public void weekTemplatesByYearTermAndWeek() throws Exception {
		String yearTerm = yearTerm("2099-03-02");
		assertEquals(1, weekTemplateService.insertWeekTemplate(week(yearTerm, 2)));
		ResultSet detail = weekTemplateService.getDetailWeekTemplate(week(yearTerm, 2));
		// Week 2 runs from seven to thirteen days after the term's study start date.
		assertEquals("2099-03-09", detail.get("startDate"));
		assertEquals("2099-03-15", detail.get("endDate"));
		assertEquals(1, weekTemplateService.updateWeekTemplate(week(yearTerm, 2)));

		// 학기의 주차를 통째로 바꾼다
		assertEquals(3, weekTemplateService.insertlistWeekTemplate(Arrays.asList(week(yearTerm, 1), week(yearTerm, 2), week(yearTerm, 3)), yearTerm));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchYearTerm(yearTerm);
		assertEquals(3, weekTemplateService.countListWeekTemplate(condition));
		// The list starts with week 1.
		assertEquals(1, num(weekTemplateService.getListWeekTemplate(condition).getList().get(0).get("weekSeq")));
		assertEquals(1, weekTemplateService.deleteWeekTemplate(week(yearTerm, 3)));
		assertEquals(2, weekTemplateService.countListWeekTemplate(condition));
		UnivWeekTemplateVO noWeek = week(yearTerm, 1);
		// Clearing the week key must make the detail lookup fail with the required-field error.
		noWeek.setWeekSeq(null);
		assertRequired("weekSeq", () -> weekTemplateService.getDetailWeekTemplate(noWeek));
	}
}
