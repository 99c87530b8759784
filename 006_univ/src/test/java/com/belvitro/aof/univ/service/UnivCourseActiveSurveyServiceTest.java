/*
 * Tests course surveys: attaching a survey paper to a course, submitting answer sheets and reading
 * answer statistics. Each test works on its own course key, attaches papers through attach(),
 * which also creates the survey subject, and checks the paper's useCount and the course element
 * that points at the survey. Answer sheets are built by sheet() and answer(), and the stored
 * totals are checked both in raw columns and in the service views. Spring rolls back each test's
 * transaction, so keys and rows do not leak between tests.
 */
package com.belvitro.aof.univ.service;

import static com.belvitro.aof.univ.service.UnivSurveyFixture.audit;
import static com.belvitro.aof.univ.service.UnivSurveyFixture.expectRequired;
import static com.belvitro.aof.univ.service.UnivSurveyFixture.newKey;
import static com.belvitro.aof.univ.service.UnivSurveyFixture.number;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyPaperAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivSurveyPaperVO;
import com.belvitro.aof.univ.vo.UnivSurveySubjectVO;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 강의 설문: 설문지 연결, 응답지 제출, 응답 통계
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class UnivCourseActiveSurveyServiceTest {

	@Resource(name = "UnivCourseActiveSurveyService")
	private UnivCourseActiveSurveyService courseSurveyService;

	@Resource(name = "UnivCourseActiveSurveyPaperAnswerService")
	private UnivCourseActiveSurveyPaperAnswerService paperAnswerService;

	@Resource(name = "UnivCourseActiveSurveyAnswerService")
	private UnivCourseActiveSurveyAnswerService answerService;

	@Resource(name = "UnivCourseActiveService")
	private UnivCourseActiveService courseActiveService;

	@Resource(name = "UnivSurveyPaperService")
	private UnivSurveyPaperService paperService;

	@Resource(name = "dataSource")
	private DataSource dataSource;

	/**
	 * JUnit creates a new instance for each test, so every test gets a fresh course key and all
	 * its surveys hang off it.
	 */
	private final long course = newKey();

	/**
	 * Inserts an empty audited paper. The insert fills surveyPaperSeq on the VO.
	 */
	private Long newPaper() throws Exception {
		UnivSurveyPaperVO paper = audit(new UnivSurveyPaperVO());
		paperService.insertSurveyPaper(paper);
		return paper.getSurveyPaperSeq();
	}

	private long paperUseCount(Long paperSeq) throws Exception {
		UnivSurveyPaperVO paper = new UnivSurveyPaperVO();
		paper.setSurveyPaperSeq(paperSeq);
		// The paper's useCount rises for each course survey attached to it and falls when the
		// survey is detached.
		return number(paperService.getDetail(paper).get("useCount"));
	}

	/**
	 * Attaches a paper to the test course, together with a SANALYSIS subject starting at
	 * 2099-03-01, and asserts one row was inserted.
	 */
	private UnivCourseActiveSurveyVO attach(Long paperSeq, String title) throws Exception {
		UnivCourseActiveSurveyVO vo = audit(new UnivCourseActiveSurveyVO());
		vo.setCourseActiveSeq(course);
		vo.setSurveyPaperSeq(paperSeq);
		vo.setSurveyPaperTitle(title);
		UnivSurveySubjectVO subject = audit(new UnivSurveySubjectVO());
		subject.setSurveySubjectTypeCd("SANALYSIS");
		subject.setStartDtime("2099-03-01 00:00:00");
		assertEquals(1, courseSurveyService.insert(vo, subject));
		// Keeps the subject seq the insert produced. delete() rejects a survey without it.
		vo.setSurveySubjectSeq(subject.getSurveySubjectSeq());
		return vo;
	}

	/** 과목 설문을 가리키는 살아 있는 구성요소 제목들 */
	private List<String> elementTitles(Long courseActiveSurveySeq) {
		return new JdbcTemplate(dataSource).queryForList("SELECT active_element_title FROM cs_course_active_element"
				+ " WHERE course_active_seq = ? AND reference_seq = ? AND reference_type_cd = 'COURSE_ELEMENT_TYPE::SURVEY'"
				+ " AND delete_yn = 'N'", String.class, course, courseActiveSurveySeq);
	}

	/**
	 * Builds one question's answer. A choice of 2 or 3 sets that flag, and any other value sets
	 * answer 5, so (2, 3) sets two flags and (1) would set answer 5.
	 */
	private UnivCourseActiveSurveyAnswerVO answer(Long surveySeq, String essay, int... choices) {
		UnivCourseActiveSurveyAnswerVO vo = audit(new UnivCourseActiveSurveyAnswerVO());
		vo.setSurveySeq(surveySeq);
		vo.setEssayAnswer(essay);
		for (int choice : choices) {
			if (choice == 2) vo.setSurveyAnswer2Yn("Y");
			else if (choice == 3) vo.setSurveyAnswer3Yn("Y");
			else vo.setSurveyAnswer5Yn("Y");
		}
		return vo;
	}

	/**
	 * An answer sheet for one applicant. Passing null for applySeq is used both for counting the
	 * whole survey and for the required-key check.
	 */
	private UnivCourseActiveSurveyPaperAnswerVO sheet(UnivCourseActiveSurveyVO survey, Long applySeq) {
		UnivCourseActiveSurveyPaperAnswerVO vo = audit(new UnivCourseActiveSurveyPaperAnswerVO());
		vo.setCourseActiveSurveySeq(survey.getCourseActiveSurveySeq());
		vo.setCourseActiveSeq(course);
		vo.setSurveyPaperSeq(survey.getSurveyPaperSeq());
		vo.setCourseApplySeq(applySeq);
		return vo;
	}

	@Test
	public void attachUpdateAndDeleteCourseSurvey() throws Exception {
		Long first = newPaper();
		Long second = newPaper();
		UnivCourseActiveSurveyVO vo = attach(first, "mid-term");
		ResultSet detail = courseSurveyService.getDetail(vo.getCourseActiveSurveySeq());
		assertEquals("mid-term", detail.get("surveyTitle"));
		assertEquals("SANALYSIS", detail.get("surveySubjectTypeCd"));
		// Attaching creates one live course element named after the paper title.
		assertEquals(Arrays.asList("mid-term"), elementTitles(vo.getCourseActiveSurveySeq()));
		assertEquals(1, paperUseCount(first));
		assertEquals(1, courseSurveyService.getList(vo).size());
		assertEquals(1, courseSurveyService.getListForClassroom(vo).size());

		// 설문지를 바꾸면 구성요소 제목과 두 설문지의 사용 횟수가 따라온다
		vo.setOldSurveyPaperSeq(first);
		// The old paper seq lets update move the count: first goes from 1 to 0, and second from 0
		// to 1.
		vo.setSurveyPaperSeq(second);
		vo.setSurveyPaperTitle("final");
		UnivSurveySubjectVO subject = audit(new UnivSurveySubjectVO());
		// The subject is passed with only its seq, so the update leaves its type and start time
		// alone.
		subject.setSurveySubjectSeq(vo.getSurveySubjectSeq());
		assertEquals(1, courseSurveyService.update(vo, subject));
		detail = courseSurveyService.getDetail(vo.getCourseActiveSurveySeq());
		assertEquals("final", detail.get("surveyTitle"));
		assertEquals(second.longValue(), number(detail.get("surveyPaperSeq")));
		assertEquals(Arrays.asList("final"), elementTitles(vo.getCourseActiveSurveySeq()));
		assertEquals(0, paperUseCount(first));
		assertEquals(1, paperUseCount(second));

		assertEquals(1, courseSurveyService.delete(vo));
		assertNull(courseSurveyService.getDetail(vo.getCourseActiveSurveySeq()));
		// Deleting removes the survey's element and returns the second paper's count to 0.
		assertTrue(elementTitles(vo.getCourseActiveSurveySeq()).isEmpty());
		assertEquals(0, paperUseCount(second));

		// Two attachments of the same paper raise its count to 2. deleteList removes both and
		// brings it back to 0.
		List<UnivCourseActiveSurveyVO> two = Arrays.asList(attach(first, "a"), attach(first, "b"));
		assertEquals(2, paperUseCount(first));
		assertEquals(2, courseSurveyService.deleteList(two));
		// getList is keyed by the course seq on the VO, so it reports no surveys left on the
		// course.
		assertTrue(courseSurveyService.getList(vo).isEmpty());
		assertEquals(0, paperUseCount(first));
	}

	@Test
	public void courseDesignCopyReplacesTargetSurveys() throws Exception {
		Long paperSeq = newPaper();
		attach(paperSeq, "copied");
		UnivCourseActiveVO copy = audit(new UnivCourseActiveVO());
		copy.setSourceCourseActiveSeq(course);
		// The copy target is a fresh key with no surveys yet.
		copy.setTargetCourseActiveSeq(newKey());
		copy.setCourseElementTypes(new String[] { "COURSE_ELEMENT_TYPE::SURVEY" });
		courseActiveService.saveCopyCourseActive(Arrays.asList(copy, copy)); // 두 번째 복사는 첫 복사를 바꾼다
		UnivCourseActiveSurveyVO target = new UnivCourseActiveSurveyVO();
		target.setCourseActiveSeq(copy.getTargetCourseActiveSeq());
		// The copy appears twice in the list, yet only one survey exists on the target.
		List<ResultSet> rows = courseSurveyService.getList(target);
		assertEquals(1, rows.size());
		assertEquals("copied", rows.get(0).get("surveyTitle"));
		assertEquals(paperSeq.longValue(), number(rows.get(0).get("surveyPaperSeq")));
	}

	@Test
	public void submitAnswerSheetCountsAnswers() throws Exception {
		UnivCourseActiveSurveyVO survey = attach(newPaper(), "satisfaction");
		UnivCourseActiveSurveyPaperAnswerVO sheet = sheet(survey, 11L);
		// One sheet holding three answers counts as a single insert.
		assertEquals(1, paperAnswerService.insertSurveyAnswer(sheet,
				Arrays.asList(answer(newKey(), null, 3), answer(newKey(), null, 5), answer(newKey(), "fine"))));

		Map<String, Object> row = new JdbcTemplate(dataSource).queryForMap("SELECT * FROM cs_course_active_survey_paper_answer"
				+ " WHERE survey_paper_answer_seq = ?", sheet.getSurveyPaperAnswerSeq());
		// One answer chose 3 and another chose 5, so each count is 1. The essay answer adds to no
		// count.
		assertEquals(1L, number(row.get("survey_answer3_count")));
		assertEquals(1L, number(row.get("survey_answer5_count")));
		assertEquals(8L, number(row.get("survey_score"))); // 3 + 5
		ResultSet detail = courseSurveyService.getDetail(survey.getCourseActiveSurveySeq());
		// The course survey detail carries the same totals: one sheet, one answer 5 and a score of
		// 8.
		assertEquals(1L, number(detail.get("answerCount")));
		assertEquals(1L, number(detail.get("surveyAnswer5Count")));
		assertEquals(8L, number(detail.get("surveyScore")));

		// 이미 낸 응답지 수: 그 수강생의 것, 수강 신청이 없으면 강의 설문 전체
		assertEquals(1, paperAnswerService.countOverSurveyAnswer(sheet(survey, 11L)));
		// Another applicant has submitted nothing, so the count is 0.
		assertEquals(0, paperAnswerService.countOverSurveyAnswer(sheet(survey, 12L)));
		// Without an apply seq, the whole survey is counted, which is one sheet.
		assertEquals(1, paperAnswerService.countOverSurveyAnswer(sheet(survey, null)));
	}

	@Test
	public void statisticsCountSubmittedAnswers() throws Exception {
		UnivCourseActiveSurveyVO survey = attach(newPaper(), "lecture");
		// The choice and essay questions get fresh keys, so only these two sheets feed the
		// statistics.
		Long choice = newKey();
		Long essay = newKey();
		paperAnswerService.insertSurveyAnswer(sheet(survey, 21L), Arrays.asList(answer(choice, null, 2), answer(essay, "good")));
		// The second applicant picks both 2 and 3 and leaves the essay empty.
		paperAnswerService.insertSurveyAnswer(sheet(survey, 22L), Arrays.asList(answer(choice, null, 2, 3), answer(essay, "")));

		UnivCourseActiveSurveyAnswerVO cond = new UnivCourseActiveSurveyAnswerVO();
		cond.setSurveySeq(choice);
		ResultSet result = answerService.getChoiceAnswerResult(cond);
		// Two sheets answered the question: 2 was picked twice, 3 once and 1 never.
		assertEquals(2L, number(result.get("answerCount")));
		assertEquals(2L, number(result.get("surveyAnswer2Count")));
		assertEquals(1L, number(result.get("surveyAnswer3Count")));
		assertEquals(0L, number(result.get("surveyAnswer1Count")));

		cond.setSurveySeq(essay);
		List<ResultSet> essays = answerService.getEssayAnswerResult(cond);
		// Only the first applicant's essay is listed, and the empty one is left out.
		assertEquals(1, essays.size());
		assertEquals("good", essays.get(0).get("essayAnswer"));
		// The survey detail counts both submitted sheets.
		assertEquals(2L, number(courseSurveyService.getDetail(survey.getCourseActiveSurveySeq()).get("answerCount")));
	}

	@Test
	public void requiredKeysStopTheJobs() throws Exception {
		final UnivCourseActiveSurveyVO noPaper = audit(new UnivCourseActiveSurveyVO());
		noPaper.setCourseActiveSeq(course);
		expectRequired("surveyPaperSeq", () -> courseSurveyService.insert(noPaper, new UnivSurveySubjectVO()));
		// The insert was refused for lack of a paper, so the course has no surveys.
		assertTrue(courseSurveyService.getList(noPaper).isEmpty());
		final UnivCourseActiveSurveyVO noSubject = attach(newPaper(), "x");
		// Clears the subject seq that attach() set, so that delete has none to use.
		noSubject.setSurveySubjectSeq(null);
		expectRequired("surveySubjectSeq", () -> courseSurveyService.delete(noSubject));
		// A sheet without an apply seq is rejected by that name, even with a null answer list.
		expectRequired("courseApplySeq", () -> paperAnswerService.insertSurveyAnswer(sheet(noSubject, null), null));
		expectRequired("surveySeq", () -> answerService.getChoiceAnswerResult(new UnivCourseActiveSurveyAnswerVO()));
	}
}
