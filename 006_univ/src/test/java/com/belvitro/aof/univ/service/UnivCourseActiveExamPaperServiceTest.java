/*
 * Tests course exam papers built on the exam test base: basic and supplement midterm papers,
 * quizzes and exams. Each of these is expected to keep a linked course element, a per-course
 * summary count and the source paper's use count in step on insert, change and delete. The tests
 * also cover supplement targets chosen by a limit score on the basic paper, what an applicant
 * sees, and copying basic papers during a course design copy. Small helpers read the use count, a
 * summary column and the live element counts straight from the tables.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 강좌 시험지 (중간/기말, 보충, 퀴즈/시험): 활동 요소, 요약 수, 사용 수, 배점, 응시 대상, 수강생 조회, 설계 복사.
 */
public class UnivCourseActiveExamPaperServiceTest extends UnivExamTestBase {

	/**
	 * Middle-exam type code shared by the basic and supplement papers in these tests.
	 */
	private static final String MIDDLE = "MIDDLE_FINAL_TYPE::MIDDLE";

	@Resource(name = "UnivCourseActiveExamPaperTargetService")
	private UnivCourseActiveExamPaperTargetService targetService;

	@Resource(name = "UnivCourseActiveService")
	private UnivCourseActiveService courseActiveService;

	/**
	 * Use count of a source paper, which rises when a course paper points at it and falls when
	 * that link moves or is removed.
	 */
	private long useCount(UnivCourseExamPaperVO paper) {
		return number("SELECT use_count FROM cs_course_exam_paper WHERE exam_paper_seq = ?", paper.getExamPaperSeq());
	}

	/**
	 * Reads one count column of the course's summary row; the column name is concatenated into the
	 * SQL text and comes only from the literals in these tests.
	 */
	private long summary(String column, Long course) {
		return number("SELECT " + column + " FROM cs_course_active_summary WHERE course_active_seq = ?", course);
	}

	/** 시험지를 가리키는 살아 있는 활동 요소 수 (유형별) */
	private long elements(UnivCourseActiveExamPaperVO vo, String referenceTypeCd) {
		return number("SELECT COUNT(*) FROM cs_course_active_element WHERE reference_seq = ? AND reference_type_cd = ? AND delete_yn = 'N'",
				vo.getCourseActiveExamPaperSeq(), referenceTypeCd);
	}

	@Test
	public void midExamPaperLinksElementSummaryAndUseCount() throws Exception {
		Long master = master();
		Long course = course(master);
		UnivCourseExamPaperVO first = paper(master, null, "SCORE_TYPE::003", 100);
		UnivCourseExamPaperVO second = paper(master, null, "SCORE_TYPE::003", 100);
		UnivCourseActiveExamPaperVO vo = coursePaper(course, first, MIDDLE, "BASIC_SUPPLEMENT::BASIC");
		assertEquals(1, activePaperService.insert(vo));
		ResultSet detail = activePaperService.getDetail(vo);
		assertEquals(vo.getCourseActiveExamPaperSeq(), detail.get("referenceSeq")); // 기본 시험지는 자기 자신을 참조
		assertEquals(1, elements(vo, "COURSE_ELEMENT_TYPE::MIDEXAM"));
		// The element is found through examElementSeq from the detail, and its rate is expected to
		// be 30.0.
		assertEquals(30.0, jdbc.queryForObject("SELECT rate FROM cs_course_active_element WHERE active_element_seq = ?", Double.class, detail.get("examElementSeq")), 0);
		// After one insert, the summary's middle count and the first paper's use count are both 1.
		assertEquals(1, summary("active_middle_count", course));
		assertEquals(1, useCount(first));
		assertEquals(1, activePaperService.getList(vo).size());

		vo.setOldExamPaperSeq(first.getExamPaperSeq()); // 다른 시험지로 바꾼다
		vo.setExamPaperSeq(second.getExamPaperSeq());
		vo.setExamPaperTitle("renamed");
		// Switching from first to second, with oldExamPaperSeq naming first, moves the use count
		// from first to second, and the element's title follows the new paper title.
		assertEquals(1, activePaperService.update(vo));
		assertEquals(0, useCount(first));
		assertEquals(1, useCount(second));
		assertEquals("renamed", jdbc.queryForObject("SELECT active_element_title FROM cs_course_active_element WHERE active_element_seq = ?", String.class, detail.get("examElementSeq")));

		// Deleting takes the summary count back to 0, leaves no live MIDEXAM element and drops
		// second's use count to 0.
		assertEquals(1, activePaperService.delete(vo));
		assertEquals(0, summary("active_middle_count", course));
		assertEquals(0, elements(vo, "COURSE_ELEMENT_TYPE::MIDEXAM"));
		assertEquals(0, useCount(second));
	}

	/**
	 * Builds an unsaved target row for one applicant; scoreYn is 'N' when no score is given and
	 * 'Y' otherwise.
	 */
	private UnivCourseActiveExamPaperTargetVO target(UnivCourseActiveExamPaperVO paper, UnivCourseApplyVO learner, Double score) {
		UnivCourseActiveExamPaperTargetVO vo = audit(new UnivCourseActiveExamPaperTargetVO());
		vo.setCourseActiveExamPaperSeq(paper.getCourseActiveExamPaperSeq());
		vo.setCourseApplySeq(learner.getCourseApplySeq());
		vo.setTakeScore(score);
		vo.setScoreYn(score == null ? "N" : "Y");
		return vo;
	}

	/**
	 * Counts the papers visible to one applicant, who is identified by putting their member
	 * sequence in regMemberSeq.
	 */
	private long learnerPapers(UnivCourseApplyVO learner, Long course) throws Exception {
		UnivCourseActiveExamPaperVO cond = new UnivCourseActiveExamPaperVO();
		cond.setCourseActiveSeq(course);
		cond.setRegMemberSeq(learner.getMemberSeq()); // 수강생 본인
		return activePaperService.getExamPaperByApplyMember(cond).size();
	}

	@Test
	public void supplementPaperTargetsLearnersBelowLimit() throws Exception {
		Long master = master();
		Long course = course(master);
		UnivCourseApplyVO passed = apply(course), failed = apply(course), absent = apply(course);
		UnivCourseExamPaperVO paper = paper(master, null, "SCORE_TYPE::003", 100);
		UnivCourseActiveExamPaperVO basic = coursePaper(course, paper, MIDDLE, "BASIC_SUPPLEMENT::BASIC");
		activePaperService.insert(basic);
		// Only passed (90) and failed (40) get rows on the basic paper; absent never takes it.
		assertEquals(2, targetService.insertList(Arrays.asList(target(basic, passed, 90D), target(basic, failed, 40D))));
		assertEquals(2, targetService.countByScoreTargetExamPaperTarget(basic));

		UnivCourseActiveExamPaperVO supplement = coursePaper(course, paper, MIDDLE, "BASIC_SUPPLEMENT::SUPPLEMENT");
		supplement.setReferenceSeq(basic.getCourseActiveExamPaperSeq());
		supplement.setLimitScore(60L);
		// Inserting the supplement is expected to create its target rows, since the rows read
		// below already carry activeExamPaperTargetSeq values.
		activePaperService.insert(supplement);
		SearchConditionVO cond = new SearchConditionVO();
		cond.setSrchCourseActiveSeq(course);
		cond.setSrchCourseActiveExamPaperSeq(supplement.getCourseActiveExamPaperSeq());
		List<ResultSet> targets = targetService.getListTarget(cond);
		assertEquals(2, targets.size()); // 제한 점수 미만과 미응시
		// Against the limit of 60, failed (40) is a target and passed (90) is not; the first
		// target row is failed and the second is absent.
		assertEquals(failed.getCourseApplySeq(), targets.get(0).get("courseApplySeq"));
		assertEquals(passed.getCourseApplySeq(), targetService.getListNonTarget(cond).get(0).get("courseApplySeq"));
		assertEquals(1, learnerPapers(passed, course)); // 대상이 아닌 보충 시험지는 보이지 않는다
		// Absent sees both the basic paper and the supplement it is a target of.
		assertEquals(2, learnerPapers(absent, course));

		UnivCourseActiveExamPaperTargetVO first = target(supplement, failed, null), second = target(supplement, absent, null);
		first.setActiveExamPaperTargetSeq((Long) targets.get(0).get("activeExamPaperTargetSeq"));
		second.setActiveExamPaperTargetSeq((Long) targets.get(1).get("activeExamPaperTargetSeq"));
		assertEquals(2, targetService.deleteList(Arrays.asList(first, second)));
		// After both targets are deleted, recounting by score against the limit returns 2, for
		// failed and absent again.
		assertEquals(2, targetService.updateCountByScoreTarget(supplement)); // 다시 만든다
		UnivCourseActiveExamPaperTargetVO extra = target(supplement, passed, null);
		assertEquals(1, targetService.insert(extra));
		assertEquals(1, targetService.delete(extra));

		cond.setSrchCourseActiveExamPaperSeq(basic.getCourseActiveExamPaperSeq());
		// The exam result list for the basic paper totals 3, every applicant, including absent,
		// who has no target row on it.
		assertEquals(3, targetService.getListForExamResult(cond).getTotalCount());
		assertEquals(90.0, targetService.getDetailForExamResult(target(basic, passed, null)).get("takeScore"));
		// Deleting the supplement also removes its target rows.
		assertEquals(1, activePaperService.deleteList(Arrays.asList(supplement)));
		assertEquals(0, number("SELECT COUNT(*) FROM cs_course_active_exam_paper_target WHERE course_active_exam_paper_seq = ?", supplement.getCourseActiveExamPaperSeq()));
	}

	@Test
	public void quizAndExamWithRatesAndLearnerReads() throws Exception {
		Long master = master();
		Long course = course(master);
		UnivCourseApplyVO learner = apply(course);
		UnivCourseExamPaperVO paper = paper(master, null, "SCORE_TYPE::003", 100);
		UnivCourseExamPaperVO other = paper(master, null, "SCORE_TYPE::003", 100);
		UnivCourseActiveExamPaperVO quiz = coursePaper(course, paper, "MIDDLE_FINAL_TYPE::QUIZ", null);
		UnivCourseActiveExamPaperVO exam = coursePaper(course, paper, "MIDDLE_FINAL_TYPE::EXAM", null);
		// The type string passed beside each paper picks the element type and the summary column,
		// QUIZ or EXAM here.
		assertEquals(1, activePaperService.insertQuiz(quiz, "QUIZ"));
		assertEquals(1, activePaperService.insertQuiz(exam, "EXAM"));
		assertEquals(1, elements(quiz, "COURSE_ELEMENT_TYPE::QUIZ"));
		assertEquals(1, elements(exam, "COURSE_ELEMENT_TYPE::EXAM"));
		assertEquals(1, summary("active_quiz_count", course));
		assertEquals(1, summary("active_exam_count", course));
		// The quiz and the exam both use the same source paper, so its use count is 2.
		assertEquals(2, useCount(paper));

		quiz.setRate(40D);
		// updateRate writes the paper's rate onto its live element, 40 here.
		assertEquals(1, activePaperService.updateRate(Arrays.asList(quiz)));
		assertEquals(40.0, jdbc.queryForObject("SELECT rate FROM cs_course_active_element WHERE reference_seq = ? AND delete_yn = 'N'",
				Double.class, quiz.getCourseActiveExamPaperSeq()), 0);
		quiz.setOldExamPaperSeq(paper.getExamPaperSeq());
		quiz.setExamPaperSeq(other.getExamPaperSeq());
		assertEquals(1, activePaperService.updateQuiz(quiz, "QUIZ"));
		assertEquals(1, useCount(paper));
		assertEquals(1, useCount(other));

		UnivCourseActiveExamPaperVO cond = new UnivCourseActiveExamPaperVO();
		cond.setCourseActiveSeq(course);
		cond.setRegMemberSeq(learner.getMemberSeq());
		// The one applicant sees both the quiz and the exam; narrowing by the quiz's sequence
		// returns that applicant's application row.
		assertEquals(2, activePaperService.getQuizByApplyMember(cond).size());
		cond.setCourseActiveExamPaperSeq(quiz.getCourseActiveExamPaperSeq());
		assertEquals(learner.getCourseApplySeq(), activePaperService.getDetailByApplyMember(cond).get("courseApplySeq"));
		// One applicant in the course gives a summary member count of 1.
		assertEquals(1, activePaperService.getMemberCountFromSummary(course));

		assertEquals(1, activePaperService.deleteQuiz(quiz, "QUIZ"));
		assertEquals(1, activePaperService.deletelistQuiz(Arrays.asList(exam), "EXAM"));
		// The single and list delete paths each clear the summary count, the live element and the
		// use count, so every sum is 0.
		assertEquals(0, summary("active_quiz_count", course) + summary("active_exam_count", course));
		assertEquals(0, elements(quiz, "COURSE_ELEMENT_TYPE::QUIZ") + elements(exam, "COURSE_ELEMENT_TYPE::EXAM"));
		assertEquals(0, useCount(paper) + useCount(other));
	}

	@Test
	public void courseDesignCopyBringsBasicExamPapers() throws Exception {
		Long master = master();
		// Source and target are two opened courses of the same master.
		Long source = course(master), target = course(master);
		UnivCourseExamPaperVO paper = paper(master, null, "SCORE_TYPE::003", 100);
		activePaperService.insert(coursePaper(source, paper, MIDDLE, "BASIC_SUPPLEMENT::BASIC"));
		activePaperService.insert(coursePaper(source, paper, MIDDLE, "BASIC_SUPPLEMENT::SUPPLEMENT"));
		activePaperService.insertQuiz(coursePaper(source, paper, "MIDDLE_FINAL_TYPE::QUIZ", null), "QUIZ");
		UnivCourseActiveVO copy = audit(new UnivCourseActiveVO());
		copy.setSourceCourseActiveSeq(source);
		copy.setTargetCourseActiveSeq(target);
		// The element types named here pick what is copied: MIDEXAM brings the basic midterm and
		// QUIZ brings the quiz.
		copy.setCourseElementTypes(new String[] {"COURSE_ELEMENT_TYPE::MIDEXAM", "COURSE_ELEMENT_TYPE::QUIZ"});
		courseActiveService.saveCopyCourseActive(Arrays.asList(copy));
		UnivCourseActiveExamPaperVO cond = new UnivCourseActiveExamPaperVO();
		cond.setCourseActiveSeq(target);
		List<ResultSet> copied = activePaperService.getList(cond);
		assertEquals(2, copied.size()); // 보충 시험지는 복사하지 않는다
		assertEquals(MIDDLE, copied.get(0).get("middleFinalTypeCd"));
		// Each copied paper brings one live element of its type into the target, 2 in all.
		assertEquals(2, number("SELECT COUNT(*) FROM cs_course_active_element WHERE course_active_seq = ? AND delete_yn = 'N'"
				+ " AND reference_type_cd IN ('COURSE_ELEMENT_TYPE::MIDEXAM', 'COURSE_ELEMENT_TYPE::QUIZ')", target));
	}

	@Test
	public void readsNeedTheirKeys() throws Exception {
		UnivCourseActiveExamPaperVO vo = new UnivCourseActiveExamPaperVO();
		// getDetail requires the course paper sequence and insert requires the course sequence, so
		// an empty VO fails on each.
		assertRequired("courseActiveExamPaperSeq", () -> activePaperService.getDetail(vo));
		assertRequired("courseActiveSeq", () -> activePaperService.insert(vo));
	}
}
