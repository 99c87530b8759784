/*
 * Runs the answer and target services against the database: learners submit, edit, get graded on
 * and delete homework answers, team-project answers stay one per team, and supplement-homework
 * target lists are built from scores under a limit or entered by hand. Each test inserts its own
 * course, homework rows and activity elements with raw SQL. It then checks service results against
 * rows read back from cs_course_apply_element, cs_course_homework_target and the attachment
 * records. Steps inside a test depend on earlier ones, since later calls reuse keys that earlier
 * inserts wrote into the VO.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;

import java.util.Arrays;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 학습자 답안(과제, 팀 프로젝트)과 과제 평가 대상자
 */
public class UnivCourseHomeworkAnswerServiceTest extends UnivCourseWorkTestBase {

	@Resource(name = "UnivCourseHomeworkAnswerService")
	private UnivCourseHomeworkAnswerService answerService;

	@Resource(name = "UnivCourseHomeworkTargetService")
	private UnivCourseHomeworkTargetService targetService;

	/**
	 * Reads one learner's row for one activity element, keyed by course apply seq and active
	 * element seq, where complete_yn, evaluate_yn and the scores are checked.
	 */
	private static final String APPLY_ELEMENT = "SELECT * FROM cs_course_apply_element WHERE course_apply_seq = ? AND active_element_seq = ?";

	/**
	 * Writes a homework row with limit_score fixed at 60; referenceSeq is null for a basic
	 * homework, and for a supplement it holds the basic homework or exam paper it follows.
	 */
	private Long homework(Long course, String basicSupplementCd, Long referenceSeq) {
		return insert("INSERT INTO cs_course_homework (course_active_seq, homework_title, basic_supplement_cd, reference_seq, limit_score)"
				+ " VALUES (?, 'hw', ?, ?, 60)", course, basicSupplementCd, referenceSeq);
	}

	/**
	 * Links an activity element of the given type to the course and to referenceSeq, so scores
	 * recorded on it can be looked up by that reference.
	 */
	private Long newElement(Long course, Long referenceSeq, String typeCd) {
		return insert("INSERT INTO cs_course_active_element (course_active_seq, reference_seq, reference_type_cd) VALUES (?, ?, ?)", course, referenceSeq, typeCd);
	}

	@Test
	public void learnerSubmitsUpdatesIsGradedAndDeletes() throws Exception {
		Long course = course();
		Long hw = homework(course, BASIC, null);
		Long hwElement = newElement(course, hw, HOMEWORK);
		// The first value from learner is used below as the course apply seq.
		Long apply = learner(course, "learner")[0];

		UnivCourseHomeworkAnswerVO vo = audit(new UnivCourseHomeworkAnswerVO());
		vo.setHomeworkSeq(hw);
		vo.setCourseActiveSeq(course);
		vo.setCourseApplySeq(apply);
		vo.setActiveElementSeq(hwElement);
		vo.setBasicSupplementCd(BASIC);
		vo.setReplaceYn("N");
		vo.setHomeworkAnswerTitle("my answer");
		// The insert writes homeworkAnswerSeq back into vo, and the next checks rely on it; one
		// call yields a target row for the learner and one attachment from upload, while
		// complete_yn stays N until grading.
		assertEquals(1, answerService.insertHomeworkAnswer(vo, audit(upload())));
		assertEquals(1, number("SELECT COUNT(*) FROM cs_course_homework_target WHERE homework_seq = ? AND course_apply_seq = ?", hw, apply));
		assertEquals(1, attaches(vo.getHomeworkAnswerSeq(), "cs_course_homework_answer").size());
		assertEquals("N", row(APPLY_ELEMENT, apply, hwElement).get("complete_yn"));

		vo.setHomeworkAnswerTitle("my answer 2");
		AttachVO change = new AttachVO();
		// The attach_seq of the single uploaded file goes in as a string, so after the update the
		// answer has zero attachments.
		change.setAttachDeleteInfo(String.valueOf(attaches(vo.getHomeworkAnswerSeq(), "cs_course_homework_answer").get(0).get("attach_seq")));
		assertEquals(1, answerService.updateHomeworkAnswerUsr(vo, change));
		assertEquals(0, attaches(vo.getHomeworkAnswerSeq(), "cs_course_homework_answer").size());
		assertEquals("my answer 2", answerService.getDetailHomeworkAnswer(vo).get("homeworkAnswerTitle"));

		// 채점: 점수가 수강 요소에 반영되고, 2차 제출은 rate2 비율로
		vo.setHomeworkScore(80.0);
		vo.setScoreDtime("2099-03-10 10:00:00");
		// Grading with score 80 turns the element's complete_yn to Y and sets evaluate_score to
		// 80.
		assertEquals(1, answerService.updateHomeworkAnswer(vo, null));
		Map<String, Object> applyElement = row(APPLY_ELEMENT, apply, hwElement);
		assertEquals("Y", applyElement.get("complete_yn"));
		assertEquals(80.0, applyElement.get("evaluate_score"));
		// Marking the answer as a second submission with rate2 90 scales the credited score: 80 ×
		// 90 / 100 = 72 goes to evaluate_score, while take_score keeps the raw 80.
		vo.setSendDegree("2");
		vo.setRate2(90.0);
		assertEquals(1, answerService.updatelistHomeworkAnswer(Arrays.asList(vo)));
		assertEquals(72.0, row(APPLY_ELEMENT, apply, hwElement).get("evaluate_score"));
		assertEquals(80.0, row(APPLY_ELEMENT, apply, hwElement).get("take_score"));
		assertEquals("2", answerService.getDetailHomeworkAnswerByUser(vo).get("sendDegree"));

		// After deletion the detail read returns null; the last check expects an update without
		// homeworkAnswerSeq to be rejected naming that key.
		assertEquals(1, answerService.deleteHomeworkAnswer(vo));
		assertNull(answerService.getDetailHomeworkAnswer(vo));
		assertRequired("homeworkAnswerSeq", () -> answerService.updateHomeworkAnswer(audit(new UnivCourseHomeworkAnswerVO()), null));
	}

	@Test
	public void teamProjectAnswersAreOnePerTeam() throws Exception {
		UnivCourseHomeworkAnswerVO vo = audit(new UnivCourseHomeworkAnswerVO());
		// Project and team rows are inserted directly; the course only serves as their owner.
		vo.setCourseTeamprojectSeq(insert("INSERT INTO cs_course_team_project (course_active_seq) VALUES (?)", course()));
		vo.setCourseTeamSeq(insert("INSERT INTO cs_course_team_project_team (course_team_project_seq) VALUES (?)", vo.getCourseTeamprojectSeq()));
		vo.setHomeworkAnswerTitle("team answer");
		// The third argument supplies the single attachment checked next.
		assertEquals(1, answerService.insertTeamProjecrtAnswer(vo, null, audit(upload())));
		assertEquals(1, attaches(vo.getHomeworkAnswerSeq(), "cs_course_homework_answer").size());
		vo.setHomeworkAnswerTitle("team answer 2");
		assertEquals(1, answerService.updateTeamProjectAnswer(vo, null, new AttachVO()));

		// 일괄 저장은 팀의 답안이 있으면 고친다
		UnivCourseHomeworkAnswerVO graded = audit(new UnivCourseHomeworkAnswerVO());
		// This VO carries no answer seq, only project and team, so savelist has to find the team's
		// existing answer: the count stays 1 and the title saved earlier survives next to the new
		// score 95.
		graded.setCourseTeamprojectSeq(vo.getCourseTeamprojectSeq());
		graded.setCourseTeamSeq(vo.getCourseTeamSeq());
		graded.setHomeworkScore(95.0);
		assertEquals(1, answerService.savelistTeamProjectAnswer(Arrays.asList(graded), null));
		assertEquals(1, answerService.countTeamProjectAnswer(graded));
		assertEquals(95.0, answerService.getDetailTeamProjectAnswerByUser(graded).get("homeworkScore"));
		assertEquals("team answer 2", answerService.getDetailTeamProjectAnswerByUser(graded).get("homeworkAnswerTitle"));

		// A second team with no answer yet makes savelist insert instead, so the project ends with
		// two answers.
		graded.setCourseTeamSeq(insert("INSERT INTO cs_course_team_project_team (course_team_project_seq) VALUES (?)", vo.getCourseTeamprojectSeq()));
		assertEquals(1, answerService.savelistTeamProjectAnswer(Arrays.asList(graded), null));
		assertEquals(2, number("SELECT COUNT(*) FROM cs_course_homework_answer WHERE course_team_project_seq = ?", vo.getCourseTeamprojectSeq()));
	}

	@Test
	public void targetsAreRebuiltFromScoresAndRegisteredByHand() throws Exception {
		Long course = course();
		Long basic = homework(course, BASIC, null);
		Long basicElement = newElement(course, basic, HOMEWORK);
		Long low = learner(course, "low")[0];
		Long high = learner(course, "high")[0];
		// Against the limit of 60 used below, 50 falls under it and 90 does not, so only low
		// becomes a target.
		score(course, low, basicElement, 50);
		score(course, high, basicElement, 90);
		Long sup = homework(course, SUPPLEMENT, basic);

		UnivCourseHomeworkVO vo = audit(new UnivCourseHomeworkVO());
		vo.setHomeworkSeq(sup);
		vo.setCourseActiveSeq(course);
		vo.setReferenceSeq(basic);
		vo.setLimitScore(60L);
		vo.setBasicSupplementCd(SUPPLEMENT);
		vo.setReplaceYn("N");
		// Counts one candidate (low, 50 < 60); the rebuild then writes that single target row.
		assertEquals(1, targetService.countByScoreTargetHomeworkTarget(vo));
		assertEquals(1, targetService.updateCountByScoreTargetHomeworkTarget(vo));
		assertEquals(1, targetService.updateCountByScoreTargetHomeworkTarget(vo)); // 다시 세워도 한 명
		// Being made a target turns evaluate_yn on low's basic element to N.
		assertEquals("N", row(APPLY_ELEMENT, low, basicElement).get("evaluate_yn"));
		assertEquals(1, targetService.countListHomeworkTarget(sup));
		assertEquals(low, targetService.getListHomeworkTarget(sup).get(0).get("courseApplySeq"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchReferenceSeq(sup);
		// The target list reports low's basic score of 50, and the non-target list holds high.
		assertEquals(50.0, targetService.getListTarget(condition).get(0).get("score"));
		assertEquals(high, targetService.getListNonTarget(condition).get(0).get("courseApplySeq"));

		UnivCourseHomeworkTargetVO target = audit(new UnivCourseHomeworkTargetVO());
		target.setHomeworkSeq(sup);
		target.setCourseApplySeq(high);
		// A hand-registered target is read back with the learner name given at creation.
		assertEquals(1, targetService.insertHomeworkTarget(target));
		assertEquals("high", targetService.getDetailHomeworkTarget(target).get("memberName"));
		assertEquals(1, targetService.updateHomeworkTarget(target));
		assertEquals(1, targetService.deleteHomeworkTarget(target));
		assertNull(targetService.getDetailHomeworkTarget(target));
		// The same VO, now pointing at low, removes the last target left by the rebuild, leaving
		// zero.
		target.setCourseApplySeq(low);
		assertEquals(1, targetService.deletelistHomeworkTarget(Arrays.asList(target)));
		assertEquals(0, targetService.countListHomeworkTarget(sup));

		// 손으로 등록/해제하면 해당 수강 요소의 평가 여부가 N/Y
		UnivCourseActiveElementVO element = new UnivCourseActiveElementVO();
		element.setCourseActiveSeq(course);
		element.setActiveElementSeq(basicElement);
		target.setCourseApplySeq(high);
		// Registering through the element-aware call sets high's evaluate_yn to N, and removing it
		// restores Y.
		assertEquals(1, targetService.insertlistCourseHomeworkTarget(Arrays.asList(target), element));
		assertEquals("N", row(APPLY_ELEMENT, high, basicElement).get("evaluate_yn"));
		assertEquals(1, targetService.deletelistCourseHomeworkTarget(Arrays.asList(target), element));
		assertEquals("Y", row(APPLY_ELEMENT, high, basicElement).get("evaluate_yn"));

		// Required keys are checked in order: detail needs homeworkSeq, and once that is set,
		// insert still needs courseApplySeq.
		final UnivCourseHomeworkTargetVO empty = audit(new UnivCourseHomeworkTargetVO());
		assertRequired("homeworkSeq", () -> targetService.getDetailHomeworkTarget(empty));
		empty.setHomeworkSeq(sup);
		assertRequired("courseApplySeq", () -> targetService.insertHomeworkTarget(empty));
	}

	@Test
	public void examSupplementTargetsComeFromExamScores() throws Exception {
		Long course = course();
		// The value falls between 900000000 and 900999999 and varies between runs.
		Long paper = 900000000L + System.nanoTime() % 1000000L; // 시험지 번호 (활동 요소가 참조)
		Long examElement = newElement(course, paper, "COURSE_ELEMENT_TYPE::EXAM");
		Long low = learner(course, "low")[0];
		Long high = learner(course, "high")[0];
		score(course, low, examElement, 30);
		score(course, high, examElement, 70);

		UnivCourseHomeworkVO vo = audit(new UnivCourseHomeworkVO());
		vo.setHomeworkSeq(homework(course, SUPPLEMENT, paper));
		vo.setCourseActiveSeq(course);
		vo.setReferenceSeq(paper);
		// With reference type EXAM, candidates come from scores on the exam element: 30 is under
		// the limit of 60 and 70 is not, so one target.
		vo.setReferenceType("EXAM");
		vo.setLimitScore(60L);
		vo.setBasicSupplementCd(BASIC);
		assertEquals(1, targetService.countByScoreTargetHomeworkTarget(vo));
		assertEquals(1, targetService.updateCountByScoreTargetHomeworkTarget(vo));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchReferenceSeq(vo.getHomeworkSeq());
		// The exam target list holds low, and the non-target list reports high's exam score of 70.
		assertEquals(low, targetService.getListTargetExam(condition).get(0).get("courseApplySeq"));
		assertEquals(70.0, targetService.getListNonTargetExam(condition).get(0).get("score"));
	}
}
