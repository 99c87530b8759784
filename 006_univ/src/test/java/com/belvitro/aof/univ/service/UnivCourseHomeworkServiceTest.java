/*
 * Exercises the homework service and course copying: a basic homework with its attachment, saved
 * template, activity element and course summary count; a supplement homework that targets learners
 * under a limit score, plus what learners see of it; replacement homework that fills mid and final
 * exam slots; member and result reads; and copying homework, discussions and team projects into
 * another course. The helpers build an unsaved homework VO and read one summary column, and each
 * test works on its own fresh course.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;

import java.util.Arrays;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

public class UnivCourseHomeworkServiceTest extends UnivCourseWorkTestBase {

	@Resource(name = "UnivCourseHomeworkService")
	private UnivCourseHomeworkService homeworkService;

	@Resource(name = "UnivCourseActiveService")
	private UnivCourseActiveService courseActiveService;

	/**
	 * Builds but does not save a homework VO with fixed dates, rate 10 and replaceYn N; callers
	 * adjust fields before inserting.
	 */
	private UnivCourseHomeworkVO homework(Long course, String title, String basicSupplementCd) {
		UnivCourseHomeworkVO vo = audit(new UnivCourseHomeworkVO());
		vo.setCourseActiveSeq(course);
		vo.setHomeworkTitle(title);
		vo.setDescription("do " + title);
		vo.setBasicSupplementCd(basicSupplementCd);
		vo.setReplaceYn("N");
		vo.setStartDtime("2099-03-02 00:00:00");
		vo.setEndDtime("2099-03-09 00:00:00");
		vo.setRate(10.0);
		return vo;
	}

	/**
	 * The column name is concatenated into the SQL; every call here passes a fixed column name.
	 */
	private long summary(String column, Long course) {
		return number("SELECT " + column + " FROM cs_course_active_summary WHERE course_active_seq = ?", course);
	}

	@Test
	public void basicHomeworkWithAttachmentTemplateElementAndSummary() throws Exception {
		Long course = course();
		// The nanoTime suffix keeps the title unique, so the template lookup by title finds this
		// run's template.
		String title = "essay " + System.nanoTime();
		UnivCourseHomeworkVO vo = homework(course, title, BASIC);
		// saveYn Y also stores a template, which gets its own attachment record.
		vo.setSaveYn("Y");
		assertEquals(1, homeworkService.insertHomework(vo, audit(upload())));
		Long seq = vo.getHomeworkSeq();

		ResultSet detail = homeworkService.getDetailHomework(vo);
		assertEquals(seq, detail.get("referenceSeq")); // 기본 과제는 자신을 참조
		// The element takes the homework's title, and the detail's elementSeq matches its key.
		Map<String, Object> element = element(course, seq, HOMEWORK);
		assertEquals(title, element.get("active_element_title"));
		assertEquals(element.get("active_element_seq"), detail.get("elementSeq"));
		assertEquals(1, summary("active_homework_count", course));
		Long attachSeq = (Long) attaches(seq, "cs_course_homework").get(0).get("attach_seq");
		long templateSeq = number("SELECT MAX(template_seq) FROM cs_course_homework_template WHERE template_title = ?", title);
		assertEquals(1, attaches(templateSeq, "cs_course_homework_template").size());

		vo.setHomeworkTitle(title + " 2");
		// Clearing saveYn keeps the update from storing another template.
		vo.setSaveYn(null);
		AttachVO change = new AttachVO();
		change.setAttachDeleteInfo(String.valueOf(attachSeq));
		assertEquals(1, homeworkService.updateHomework(vo, change));
		assertEquals(title + " 2", element(course, seq, HOMEWORK).get("active_element_title"));
		assertEquals(0, attaches(seq, "cs_course_homework").size());
		assertEquals(1, homeworkService.getListHomework(vo).size());
		assertEquals(1, homeworkService.countListHomework(vo));

		// A VO with only seq, course and rate changes the element rate to 30 and leaves the title
		// alone.
		UnivCourseHomeworkVO rate = audit(new UnivCourseHomeworkVO());
		rate.setHomeworkSeq(seq);
		rate.setCourseActiveSeq(course);
		rate.setRate(30.0);
		assertEquals(1, homeworkService.updatelistHomework(Arrays.asList(rate)));
		assertEquals(30.0, element(course, seq, HOMEWORK).get("rate"));
		assertEquals(title + " 2", homeworkService.getDetailHomework(vo).get("homeworkTitle"));
		// No learner is enrolled, so the member count is 0.
		assertEquals(0, homeworkService.countByMemberCountHomework(course));

		// Deleting from a list removes the homework, its element, and brings the summary count
		// back to 0.
		assertEquals(1, homeworkService.deletelistHomework(Arrays.asList(vo)));
		assertNull(homeworkService.getDetailHomework(vo));
		assertNull(element(course, seq, HOMEWORK));
		assertEquals(0, summary("active_homework_count", course));
	}

	@Test
	public void supplementTargetsLearnersBelowLimitScore() throws Exception {
		Long course = course();
		UnivCourseHomeworkVO basic = homework(course, "report", BASIC);
		homeworkService.insertHomework(basic, new AttachVO());
		Long basicElement = (Long) element(course, basic.getHomeworkSeq(), HOMEWORK).get("active_element_seq");
		Long[] low = learner(course, "low");
		Long[] high = learner(course, "high");
		// Under the limit of 60 set below, 50 qualifies low as a target and 90 leaves high out.
		score(course, low[0], basicElement, 50);
		score(course, high[0], basicElement, 90);

		UnivCourseHomeworkVO sup = homework(course, "retry", SUPPLEMENT);
		sup.setReferenceSeq(basic.getHomeworkSeq());
		sup.setLimitScore(60L);
		// The supplement's element ends up with rate 10 from referenceRate and supplement_rate 5
		// from rate.
		sup.setReferenceRate(10.0);
		sup.setRate(5.0);
		homeworkService.insertHomework(sup, new AttachVO());

		assertEquals(low[0], jdbc.queryForObject("SELECT course_apply_seq FROM cs_course_homework_target WHERE homework_seq = ?", Long.class, sup.getHomeworkSeq()));
		String evaluateYn = "SELECT evaluate_yn FROM cs_course_apply_element WHERE course_apply_seq = ? AND active_element_seq = ?";
		// Being a target turns low's basic element evaluate_yn to N, while high's stays Y.
		assertEquals("N", jdbc.queryForObject(evaluateYn, String.class, low[0], basicElement));
		assertEquals("Y", jdbc.queryForObject(evaluateYn, String.class, high[0], basicElement));
		Map<String, Object> element = element(course, sup.getHomeworkSeq(), HOMEWORK);
		assertEquals(10.0, element.get("rate"));
		assertEquals(5.0, element.get("supplement_rate"));
		// The basic homework's detail points to its supplement.
		assertEquals(sup.getHomeworkSeq(), homeworkService.getDetailHomework(basic).get("supplementSeq"));

		// 학습자 화면: 보충 과제는 대상자에게만
		UnivCourseHomeworkVO usr = new UnivCourseHomeworkVO();
		usr.setCourseActiveSeq(course);
		usr.setHomeworkSeq(sup.getHomeworkSeq());
		usr.setCourseApplySeq(low[0]);
		// low sees two homeworks (basic and supplement) and has not submitted; high sees only the
		// basic one, and its supplement detail is null.
		assertEquals(2, homeworkService.getListHomeworkUsr(usr).size());
		assertEquals("N", homeworkService.getDetailHomeworkUsr(usr).get("submitYn"));
		usr.setCourseApplySeq(high[0]);
		assertEquals(1, homeworkService.getListHomeworkUsr(usr).size());
		assertNull(homeworkService.getDetailHomeworkUsr(usr));

		// Deleting the supplement resets low's evaluate_yn to Y and removes its target rows.
		assertEquals(1, homeworkService.deleteHomework(sup));
		assertEquals("Y", jdbc.queryForObject(evaluateYn, String.class, low[0], basicElement));
		assertEquals(0, number("SELECT COUNT(*) FROM cs_course_homework_target WHERE homework_seq = ?", sup.getHomeworkSeq()));
	}

	@Test
	public void replacementHomeworkTakesExamElementAndOrganizationSlot() throws Exception {
		Long course = course();
		// A summary row for this course is inserted first; the counts checked below are read from
		// it.
		jdbc.update("INSERT INTO cs_course_active_summary (course_active_seq) VALUES (?)", course);
		// Two organization slots mark where the mid and final replacement homework go.
		String slot = "INSERT INTO cs_course_active_element (course_active_seq, reference_type_cd, course_week_type_cd) VALUES (?, 'COURSE_ELEMENT_TYPE::ORGANIZATION', ?)";
		Long midSlot = insert(slot, course, "COURSE_WEEK_TYPE::MIDHOMEWORK");
		Long finalSlot = insert(slot, course, "COURSE_WEEK_TYPE::FINALHOMEWORK");

		UnivCourseHomeworkVO mid = homework(course, "mid report", BASIC);
		mid.setReplaceYn("Y");
		mid.setMiddleFinalTypeCd("MIDDLE_FINAL_TYPE::MIDDLE");
		mid.setActiveElementSeq(midSlot);
		// A mid replacement gets an element of type MIDEXAM carrying the slot's week type, the
		// slot's reference_seq points at the homework, and the middle supplement count becomes 1.
		homeworkService.insertHomework(mid, new AttachVO());
		assertEquals("COURSE_WEEK_TYPE::MIDHOMEWORK", element(course, mid.getHomeworkSeq(), "COURSE_ELEMENT_TYPE::MIDEXAM").get("course_week_type_cd"));
		assertEquals((long) mid.getHomeworkSeq(), number("SELECT reference_seq FROM cs_course_active_element WHERE active_element_seq = ?", midSlot));
		assertEquals(1, summary("active_middle_supplement_count", course));

		UnivCourseHomeworkVO fin = homework(course, "final report", BASIC);
		fin.setReplaceYn("Y");
		fin.setMiddleFinalTypeCd("MIDDLE_FINAL_TYPE::FINAL");
		fin.setActiveElementSeq(finalSlot);
		homeworkService.insertHomework(fin, new AttachVO());
		assertEquals(1, summary("active_final_supplement_count", course));
		assertNotNull(element(course, fin.getHomeworkSeq(), "COURSE_ELEMENT_TYPE::FINALEXAM"));
		// Deleting the final replacement removes its FINALEXAM element and brings the count to 0,
		// while the slot keeps its ORGANIZATION type.
		assertEquals(1, homeworkService.deleteHomework(fin));
		assertNull(element(course, fin.getHomeworkSeq(), "COURSE_ELEMENT_TYPE::FINALEXAM"));
		assertEquals(0, summary("active_final_supplement_count", course));
		assertEquals("COURSE_ELEMENT_TYPE::ORGANIZATION", row("SELECT * FROM cs_course_active_element WHERE active_element_seq = ?", finalSlot).get("reference_type_cd"));
	}

	@Test
	public void memberAndResultReadsAndRequiredKeys() throws Exception {
		Long course = course();
		UnivCourseHomeworkVO vo = homework(course, "lab", BASIC);
		homeworkService.insertHomework(vo, new AttachVO());
		Long[] done = learner(course, "done");
		learner(course, "idle");
		// Only done has an answer (score 80); idle has none, yet both appear in the member list.
		jdbc.update("INSERT INTO cs_course_homework_answer (homework_seq, course_apply_seq, homework_score, score_dtime) VALUES (?, ?, 80, '2099-03-10')",
				vo.getHomeworkSeq(), done[0]);

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchReferenceSeq(vo.getHomeworkSeq());
		Paginate<ResultSet> members = homeworkService.getListHomeworkMember(condition);
		assertEquals(2, members.getTotalCount());
		assertEquals(2, members.getList().size());
		vo.setCourseApplySeq(done[0]);
		assertEquals(80.0, homeworkService.getDetailHomeworkMember(vo).get("homeworkScore"));
		// Results for done give one row with submitYn Y.
		assertEquals(1, homeworkService.getListHomeworkResult(vo).size());
		assertEquals(1, homeworkService.countListHomeworkResult(vo));
		assertEquals("Y", homeworkService.getDetailHomeworkResult(vo).get("submitYn"));

		final UnivCourseHomeworkVO empty = audit(new UnivCourseHomeworkVO());
		// Insert without courseActiveSeq and delete without homeworkSeq are each expected to be
		// rejected naming that key.
		assertRequired("courseActiveSeq", () -> homeworkService.insertHomework(empty, new AttachVO()));
		assertRequired("homeworkSeq", () -> homeworkService.deleteHomework(empty));
	}

	@Test
	public void designCopyReplacesHomeworkDiscussionsAndTeamProjectsOfTheTarget() throws Exception {
		// The source course holds homework new, discussion talk with rate 20 and project robot;
		// the target holds homework old and discussion old talk beforehand.
		Long source = course();
		Long target = course();
		String homework = "INSERT INTO cs_course_homework (course_active_seq, homework_title, basic_supplement_cd) VALUES (?, ?, 'BASIC_SUPPLEMENT::BASIC')";
		jdbc.update(homework, source, "new");
		jdbc.update(homework, target, "old");
		jdbc.update("INSERT INTO cs_course_discuss (course_active_seq, discuss_title, rate) VALUES (?, 'talk', 20)", source);
		jdbc.update("INSERT INTO cs_course_discuss (course_active_seq, discuss_title) VALUES (?, 'old talk')", target);
		jdbc.update("INSERT INTO cs_course_team_project (course_active_seq, team_project_title) VALUES (?, 'robot')", source);
		UnivCourseActiveVO copy = audit(new UnivCourseActiveVO());
		copy.setSourceCourseActiveSeq(source);
		copy.setTargetCourseActiveSeq(target);
		copy.setCourseElementTypes(new String[] { HOMEWORK, "COURSE_ELEMENT_TYPE::DISCUSS", "COURSE_ELEMENT_TYPE::TEAMPROJECT" });
		courseActiveService.saveCopyCourseActive(Arrays.asList(copy));

		// queryForObject fails unless exactly one row matches, so this also shows old is no longer
		// an undeleted homework of the target.
		Long copied = jdbc.queryForObject("SELECT homework_seq FROM cs_course_homework WHERE course_active_seq = ? AND delete_yn = 'N'", Long.class, target);
		assertEquals("new", row("SELECT * FROM cs_course_homework WHERE homework_seq = ?", copied).get("homework_title"));
		assertNotNull(element(target, copied, HOMEWORK));
		Map<String, Object> discuss = row("SELECT * FROM cs_course_discuss WHERE course_active_seq = ? AND delete_yn = 'N'", target);
		assertEquals("talk", discuss.get("discuss_title"));
		// The copied discussion's element keeps the source rate of 20.
		assertEquals(20.0, element(target, (Long) discuss.get("discuss_seq"), "COURSE_ELEMENT_TYPE::DISCUSS").get("rate"));
		assertEquals(1, number("SELECT COUNT(*) FROM cs_course_team_project WHERE course_active_seq = ? AND team_project_title = 'robot'", target));
	}
}
