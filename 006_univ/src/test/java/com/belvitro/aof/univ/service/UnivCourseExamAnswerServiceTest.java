/*
 * Tests how a learner's exam answers move through their life cycle, from issuing a paper to
 * grading it. Helpers build a fixed paper from bank exams and attach it to a course as an online
 * quiz. They link a learner to the quiz's course element and turn the issued answer rows back into
 * submission objects. Each test issues answers with insertCourseExamAnswer before it submits,
 * grades or deletes anything. It then reads answer, apply-element and target rows straight from
 * the tables to check scores, completion flags and links. The order matters: the quiz must be
 * inserted before applyElement can look up its element.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;
import com.belvitro.aof.univ.vo.UnivCourseExamAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperElementVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseExamVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 수강생 시험: 시험지 발급 (고정, 유형/난이도별 랜덤), 제출과 자동 채점, 교수 채점 (온라인, 오프라인), 답안 목록, 재응시.
 */
public class UnivCourseExamAnswerServiceTest extends UnivExamTestBase {

	@Resource(name = "UnivCourseExamAnswerService")
	private UnivCourseExamAnswerService answerService;

	@Resource(name = "UnivCourseExamPaperElementService")
	private UnivCourseExamPaperElementService elementService;

	/** 강좌에 온라인 퀴즈로 건 시험지 */
	private UnivCourseActiveExamPaperVO coursePaper(Long course, UnivCourseExamPaperVO paper) throws Exception {
		// The four-argument overload from the base class builds the object. The on/off code must
		// be set before insertQuiz, because applyElement later reads the quiz's element seq
		// through getDetail.
		UnivCourseActiveExamPaperVO vo = coursePaper(course, paper, "MIDDLE_FINAL_TYPE::QUIZ", null);
		vo.setOnOffCd("ONOFF_TYPE::ON");
		activePaperService.insertQuiz(vo, "QUIZ");
		return vo;
	}

	private UnivCourseApplyElementVO applyElement(UnivCourseActiveExamPaperVO coursePaper, UnivCourseApplyVO learner) throws Exception {
		UnivCourseApplyElementVO vo = audit(new UnivCourseApplyElementVO());
		vo.setCourseActiveSeq(coursePaper.getCourseActiveSeq());
		vo.setCourseApplySeq(learner.getCourseApplySeq());
		// The learner's apply element points at the element that insertQuiz created for this quiz.
		// The cast assumes getDetail returns that column as a Long.
		vo.setActiveElementSeq((Long) activePaperService.getDetail(coursePaper).get("examElementSeq"));
		return vo;
	}

	private UnivCourseExamPaperVO fixedPaper(Long master, String scoreTypeCd, long score, UnivCourseExamVO... exams) throws Exception {
		// A null random option makes this a fixed paper, built only from the exams linked below.
		// The paper is created first so that its seq can go on every element.
		UnivCourseExamPaperVO paper = paper(master, null, scoreTypeCd, score);
		List<UnivCourseExamPaperElementVO> elements = new ArrayList<UnivCourseExamPaperElementVO>();
		for (UnivCourseExamVO exam : exams) {
			UnivCourseExamPaperElementVO element = audit(new UnivCourseExamPaperElementVO());
			element.setExamPaperSeq(paper.getExamPaperSeq());
			element.setExamSeq(exam.getExamSeq());
			elements.add(element);
		}
		// The elements are saved in the order the exams were passed.
		elementService.savelistExamPaperElement(elements);
		return paper;
	}

	/** 발급된 답안 (getList 의 행으로 만든 제출용 VO) */
	private List<UnivCourseExamAnswerVO> answers(UnivCourseApplyVO learner, UnivCourseExamPaperVO paper) throws Exception {
		UnivCourseExamAnswerVO cond = new UnivCourseExamAnswerVO();
		cond.setCourseApplySeq(learner.getCourseApplySeq());
		cond.setExamPaperSeq(paper.getExamPaperSeq());
		List<UnivCourseExamAnswerVO> list = new ArrayList<UnivCourseExamAnswerVO>();
		for (ResultSet row : answerService.getList(cond)) {
			UnivCourseExamAnswerVO vo = audit(new UnivCourseExamAnswerVO());
			// These copies carry each issued item's correct answer, similar answer and score. The
			// grading tests change them to see how updateListCourseExamAnswer scores what it is
			// given.
			vo.setExamAnswerSeq((Long) row.get("examAnswerSeq"));
			vo.setExamItemSeq((Long) row.get("examItemSeq"));
			vo.setExamItemTypeCd((String) row.get("examItemTypeCd"));
			vo.setCorrectAnswer((String) row.get("correctAnswer"));
			vo.setSimilarAnswer((String) row.get("similarAnswer"));
			vo.setExamItemScore((Double) row.get("examItemScore"));
			list.add(vo);
		}
		return list;
	}

	private Object answer(String column, UnivCourseExamAnswerVO answer) {
		// Returns the raw column value of this answer's row. Tests compare it with Double or
		// String literals, so the column type decides which literal matches.
		return value("SELECT " + column + " FROM cs_course_exam_answer WHERE exam_answer_seq = ?", answer.getExamAnswerSeq());
	}

	private Object applied(String column, UnivCourseApplyElementVO e) {
		// The apply-element row is found by the pair of learner apply seq and quiz element seq.
		return value("SELECT " + column + " FROM cs_course_apply_element WHERE course_apply_seq = ? AND active_element_seq = ?",
				e.getCourseApplySeq(), e.getActiveElementSeq());
	}

	@Test
	public void fixedPaperIsIssuedOnceWithEvenScores() throws Exception {
		Long master = master();
		Long course = course(master);
		UnivCourseExamVO two = exam(master, item(CHOICE, "A"), item(CHOICE, "A"));
		// The paper has three items: two from the first exam and one from the second. With
		// SCORE_TYPE::003 and a total of 90, each item gets 90 / 3 = 30 points.
		UnivCourseExamPaperVO paper = fixedPaper(master, "SCORE_TYPE::003", 90, two, exam(master, item(SHORT, "A")));
		UnivCourseActiveExamPaperVO coursePaper = coursePaper(course, paper);
		UnivCourseApplyVO learner = apply(course);
		UnivCourseApplyElementVO element = applyElement(coursePaper, learner);
		// Each of the three items gets its own answer row.
		assertEquals(3, answerService.insertCourseExamAnswer(coursePaper, paper, element)); // 문항마다 한 행
		// A second issue for the same learner adds no rows and returns 1.
		assertEquals(1, answerService.insertCourseExamAnswer(coursePaper, paper, element)); // 이미 발급됨
		assertEquals(3, answers(learner, paper).size());
		// Issuing a paper does not mark the element complete.
		assertEquals("N", applied("complete_yn", element));

		// 총점 배점이 문항 수로 나누어떨어지지 않으면 발급하지 않는다
		paper.setExamPaperScore(100L);
		UnivCourseApplyVO other = apply(course);
		// 100 / 3 is not a whole number, so no rows are issued for this learner. The new score is
		// only on the object passed in, which insertCourseExamAnswer reads.
		assertEquals(0, answerService.insertCourseExamAnswer(coursePaper, paper, applyElement(coursePaper, other)));
		assertEquals(0, answers(other, paper).size());
		UnivCourseExamPaperVO halves = fixedPaper(master, "SCORE_TYPE::003", 5, two); // 두 문항에 2.5점씩
		UnivCourseActiveExamPaperVO halvesPaper = coursePaper(course, halves);
		// The same rule holds for 5 points over two items, even though the split would be exact at
		// 2.5.
		assertEquals(0, answerService.insertCourseExamAnswer(halvesPaper, halves, applyElement(halvesPaper, other)));

		// 재응시: 답안을 지우면 다시 발급된다
		UnivCourseExamAnswerVO retry = audit(new UnivCourseExamAnswerVO());
		retry.setCourseActiveExamPaperSeq(coursePaper.getCourseActiveExamPaperSeq());
		retry.setCourseApplySeq(learner.getCourseApplySeq());
		// Deleting by course paper and learner removes all three answer rows.
		assertEquals(3, answerService.deleteRetry(retry));
		// The score goes back to 90 because the object still holds 100 from above, and 100 over
		// three items would issue nothing.
		paper.setExamPaperScore(90L);
		assertEquals(3, answerService.insertCourseExamAnswer(coursePaper, paper, element));
	}

	@Test
	public void randomPaperDrawsEachRequestedCount() throws Exception {
		Long master = master();
		Long course = course(master);
		for (int i = 0; i < 3; i++) exam(master, item(CHOICE, "A"));
		exam(master, item(SHORT, "A"));
		// The option asks for 3 items from one type/difficulty pool and 1 from another, 4 items in
		// all.
		UnivCourseExamPaperVO paper = paper(master, "T001-D001=3,T004-D001=1", "SCORE_TYPE::001", 5);
		UnivCourseActiveExamPaperVO coursePaper = coursePaper(course, paper);
		// The draw is random, so it is repeated for four learners to cover more than one outcome.
		for (int i = 0; i < 4; i++) { // 유형/난이도별 후보를 모두 뽑는 경우도 매번 범위 안에서
			UnivCourseApplyVO learner = apply(course);
			assertEquals(4, answerService.insertCourseExamAnswer(coursePaper, paper, applyElement(coursePaper, learner)));
			HashSet<Long> items = new HashSet<Long>();
			for (UnivCourseExamAnswerVO answer : answers(learner, paper)) items.add(answer.getExamItemSeq());
			// Collecting the item seqs into a set shows the four issued items are all different.
			assertEquals(4, items.size());
		}
	}

	@Test
	public void submittedPaperIsGradedToWhatItsAnswersEarn() throws Exception {
		Long master = master();
		Long course = course(master);
		// With SCORE_TYPE::002 and a paper total of 0, each item keeps its own bank score: 3, 4
		// and 2.
		UnivCourseExamPaperVO paper = fixedPaper(master, "SCORE_TYPE::002", 0, exam(master, answeredItem(CHOICE, "2", null, 3D)),
				exam(master, answeredItem(CHOICE, "2", null, 4D)), exam(master, answeredItem(SHORT, "seoul", "hanyang", 2D)));
		UnivCourseActiveExamPaperVO coursePaper = coursePaper(course, paper);
		UnivCourseApplyVO learner = apply(course);
		UnivCourseApplyElementVO element = applyElement(coursePaper, learner);
		answerService.insertCourseExamAnswer(coursePaper, paper, element);
		List<UnivCourseExamAnswerVO> list = answers(learner, paper); // 정답과 배점은 문제 은행의 문항에서
		// The first choice is right and earns 3, and the second is wrong and earns 0. "Seoul"
		// against the correct "seoul" earns the full 2, so a difference only in letter case still
		// counts as correct here.
		list.get(0).setChoiceAnswer("2");
		list.get(1).setChoiceAnswer("1");
		list.get(2).setShortAnswer("Seoul");
		// The call returns 3, one for each submitted answer.
		assertEquals(3, answerService.updateListCourseExamAnswer(list, paper, element, coursePaper));
		assertEquals(3.0, answer("take_score", list.get(0)));
		assertEquals(0.0, answer("take_score", list.get(1)));
		assertEquals(2.0, answer("take_score", list.get(2))); // 문항별 배점의 단답형 정답
		assertEquals("Seoul", answer("short_answer", list.get(2)));
		// The choice score is the sum over choice items, 3 + 0 = 3, and the short-answer score is
		// kept separately as 2.
		assertEquals(3.0, applied("choice_score", element));
		assertEquals(2.0, applied("short_score", element));
		assertNull(applied("evaluate_score", element)); // 단답형이 있으면 교수 채점을 기다린다
	}

	@Test
	public void completedChoicePaperRecordsTargetScore() throws Exception {
		Long master = master();
		Long course = course(master);
		// These items have no score of their own. The results below fit 5 points per item: one
		// right out of two gives 5 of 10, which is 50 on a 100 scale.
		UnivCourseExamPaperVO paper = fixedPaper(master, "SCORE_TYPE::001", 5,
				exam(master, answeredItem(CHOICE, "3", null, null)), exam(master, answeredItem(CHOICE, "3", null, null)));
		UnivCourseActiveExamPaperVO coursePaper = coursePaper(course, paper);
		UnivCourseApplyVO learner = apply(course);
		UnivCourseApplyElementVO element = applyElement(coursePaper, learner);
		answerService.insertCourseExamAnswer(coursePaper, paper, element);
		List<UnivCourseExamAnswerVO> list = answers(learner, paper);
		list.get(0).setChoiceAnswer("3");
		list.get(1).setChoiceAnswer("4");
		// Marking the element complete before submitting is what records the evaluate score and
		// the scored target row checked below.
		element.setCompleteYn("Y");
		answerService.updateListCourseExamAnswer(list, paper, element, coursePaper);
		assertEquals(5.0, applied("take_score", element));
		assertEquals(50.0, applied("evaluate_score", element));
		long target = number("SELECT active_exam_paper_target_seq FROM cs_course_active_exam_paper_target WHERE course_active_exam_paper_seq = ?"
				+ " AND course_apply_seq = ? AND score_yn = 'Y' AND take_score = 50", coursePaper.getCourseActiveExamPaperSeq(), learner.getCourseApplySeq());
		// The wrong answer's row points at that target row too, so every answer row gets the link,
		// not only the correct ones.
		assertEquals(target, ((Number) answer("active_exam_paper_target_seq", list.get(1))).longValue());

		// 잘못된 암호문은 채점 오류
		list.get(0).setCorrectAnswer("not encrypted");
		try {
			answerService.updateListCourseExamAnswer(list, paper, element, coursePaper);
			fail();
		} catch (Exception e) {
			// The test expects this exact text, placeholder included.
			assertEquals("error : {0}", e.getMessage());
		}
	}

	/**
	 * Builds a grading target for one learner on one course paper. The score flag and take score
	 * are set by the caller.
	 */
	private UnivCourseActiveExamPaperTargetVO target(UnivCourseActiveExamPaperVO coursePaper, UnivCourseApplyVO learner, String scoreYn, Double score) {
		UnivCourseActiveExamPaperTargetVO vo = audit(new UnivCourseActiveExamPaperTargetVO());
		vo.setCourseActiveExamPaperSeq(coursePaper.getCourseActiveExamPaperSeq());
		vo.setCourseApplySeq(learner.getCourseApplySeq());
		vo.setScoreYn(scoreYn);
		vo.setTakeScore(score);
		return vo;
	}

	private Object targetScore(UnivCourseActiveExamPaperTargetVO target) {
		// The row is looked up by the seq on the object, so this works only after the service has
		// written that seq back to it.
		return value("SELECT take_score FROM cs_course_active_exam_paper_target WHERE active_exam_paper_target_seq = ?", target.getActiveExamPaperTargetSeq());
	}

	@Test
	public void professorGradesOnlineAndOffline() throws Exception {
		Long master = master();
		Long course = course(master);
		// The paper has a single short item worth 10, so the professor's score decides the whole
		// result.
		UnivCourseExamPaperVO paper = fixedPaper(master, "SCORE_TYPE::003", 10, exam(master, item(SHORT, "A")));
		UnivCourseActiveExamPaperVO coursePaper = coursePaper(course, paper);
		UnivCourseApplyVO learner = apply(course);
		UnivCourseApplyElementVO element = applyElement(coursePaper, learner);
		answerService.insertCourseExamAnswer(coursePaper, paper, element);
		List<UnivCourseExamAnswerVO> list = answers(learner, paper);
		list.get(0).setTakeScore(8D);
		list.get(0).setComment("almost");
		// The element's take score of 8 out of a total of 10 becomes an evaluate score of 8 / 10 ×
		// 100 = 80.
		element.setTakeScore(8D);
		element.setTotalScore(10D);
		UnivCourseActiveExamPaperTargetVO target = target(coursePaper, learner, "W", null); // W: 아직 대상 행이 없음
		// With "W" the service creates the target row and stores its new seq in target, which
		// targetScore and the link check below rely on.
		assertEquals(1, answerService.updatelistEvaluateCourseExamAnswer(list, paper, element, coursePaper, target));
		assertEquals("almost", answer("comment", list.get(0)));
		assertEquals(80.0, applied("evaluate_score", element));
		assertEquals(80.0, targetScore(target));
		// The answer row is linked to the target row that was just created.
		assertEquals(target.getActiveExamPaperTargetSeq(), answer("active_exam_paper_target_seq", list.get(0)));
		element.setTakeScore(9D);
		// With "N" the existing target row is updated in place: the new take score of 9 gives 90.
		target.setScoreYn("N");
		answerService.updatelistEvaluateCourseExamAnswer(list, paper, element, coursePaper, target);
		assertEquals(90.0, targetScore(target));

		// 오프라인: 한 명, 여러 명
		target.setTakeScore(70D);
		// An offline grade writes the target's take score as given (70), without the ×100 step
		// used for online grading.
		assertEquals(1, answerService.updateEvaluateCourseExamOfflineAnswer(target, element));
		assertEquals(70.0, targetScore(target));
		UnivCourseApplyVO other = apply(course);
		UnivCourseActiveExamPaperTargetVO newTarget = target(coursePaper, other, "W", 60D);
		UnivCourseApplyElementVO newElement = applyElement(coursePaper, other);
		// The learners come in with different flags, "W" and "N", and both end up complete after
		// the batch.
		newElement.setCompleteYn("W");
		target.setTakeScore(75D);
		element.setCompleteYn("N");
		// The lists are matched by position, so newTarget goes with newElement and target goes
		// with element. The call returns 2, one for each pair.
		assertEquals(2, answerService.updatelistEvaluateCourseExamOfflineAnswer(Arrays.asList(newTarget, target), Arrays.asList(newElement, element)));
		assertEquals(60.0, targetScore(newTarget));
		assertEquals(75.0, targetScore(target));
		assertEquals("Y", applied("complete_yn", newElement));
		assertEquals("Y", applied("complete_yn", element));
	}

	@Test
	public void answerListNeedsApplyAndPaper() throws Exception {
		// An empty condition fails on the apply seq first.
		assertRequired("courseApplySeq", () -> answerService.getList(new UnivCourseExamAnswerVO()));
	}
}
