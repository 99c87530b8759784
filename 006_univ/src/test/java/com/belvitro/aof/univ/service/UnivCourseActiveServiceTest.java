/*
 * Tests course opening, editing, reading and copying. Courses are opened from a subject master,
 * and each opening creates a summary row and a set of boards and moves the master's use count. The
 * tests also cover copying a course design (plan, evaluation, weeks, lecturers and notice posts)
 * from one course to another, creating a nondegree course by copying from a source, listing a
 * professor's courses by degree type, and reporting missing keys. The fixtures come from the
 * UnivCourseTestBase helpers, with raw SQL counts used where the service has no read method.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveOrganizationItemVO;
import com.belvitro.aof.univ.vo.UnivCourseActivePlanVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class UnivCourseActiveServiceTest extends UnivCourseTestBase {

	/**
	 * Counts boards tied to the course across the three reference types: course, team project and
	 * discussion boards.
	 */
	private int boards(Long courseActiveSeq) {
		return count("SELECT COUNT(*) FROM cs_board WHERE reference_seq = ? AND reference_type IN ('course', 'teamproject', 'discuss')", courseActiveSeq);
	}

	/**
	 * The master's useCount goes up for each course opened from it and down for each course
	 * deleted, as the tests trace.
	 */
	private long useCount(UnivCourseMasterVO master) throws Exception {
		return num(courseMasterService.getDetailCourseMaster(master).get("useCount"));
	}

	@Test
	public void openCourseFromMasterWithSummaryAndBoards() throws Exception {
		UnivCourseMasterVO master = master("Algebra");
		UnivCourseActiveVO course = course(master);
		ResultSet detail = detail(course.getCourseActiveSeq());
		assertEquals("Algebra", detail.get("courseActiveTitle"));
		assertEquals("intro of Algebra", detail.get("introduction"));
		assertEquals(1L, useCount(master));
		// Opening a course writes exactly one summary row and five boards.
		assertEquals(1, count("SELECT COUNT(*) FROM cs_course_active_summary WHERE course_active_seq = ?", course.getCourseActiveSeq()));
		assertEquals(5, boards(course.getCourseActiveSeq()));

		// 상시 강좌는 팀 프로젝트 게시판이 없다
		UnivCourseActiveVO always = audit(new UnivCourseActiveVO());
		always.setCourseMasterSeq(master.getCourseMasterSeq());
		always.setCourseTypeCd("COURSE_TYPE::ALWAYS");
		// The insert fills courseActiveSeq on the VO, and the next line reads it back.
		assertEquals(1, courseActiveService.insertlistCourseActive(Arrays.asList(always)));
		assertEquals(4, boards(always.getCourseActiveSeq()));
		// A second course from the same master raises useCount from 1 to 2.
		assertEquals(2L, useCount(master));
	}

	@Test
	public void updateAndDeleteRecountTheMaster() throws Exception {
		UnivCourseMasterVO master = master("Geometry");
		UnivCourseActiveVO course = course(master);
		UnivCourseActiveVO other = course(master);
		course.setCourseActiveTitle("Geometry A");
		assertEquals(1, courseActiveService.updateCourseActive(course));
		assertEquals("Geometry A", detail(course.getCourseActiveSeq()).get("courseActiveTitle"));

		assertEquals(1, courseActiveService.deleteCourseActive(course));
		// The deleted course no longer has a detail row, and the master's count falls from 2 to 1.
		// Deleting the other course brings it to 0.
		assertNull(detail(course.getCourseActiveSeq()));
		assertEquals(1L, useCount(master));
		assertEquals(1, courseActiveService.deletelistCourseActive(Arrays.asList(other)));
		assertEquals(0L, useCount(master));
	}

	@Test
	public void readsForAdminUserClassroomAndCopyTarget() throws Exception {
		UnivCourseMasterVO master = master("Physics");
		UnivCourseActiveVO course = course(master);
		Long student = member("student");
		apply(course.getCourseActiveSeq(), student);

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseMasterSeq(master.getCourseMasterSeq());
		// The admin list is filtered by master, and the master's title comes back as courseTitle.
		assertEquals("Physics", courseActiveService.getListCourseActive(condition).getList().get(0).get("courseTitle"));
		// 복사 원본 후보는 같은 과목의 다른 강좌
		condition.setSrchCourseActiveSeq(course.getCourseActiveSeq());
		// With only one course on the master, there is no copy candidate: the course never matches
		// itself.
		assertNull(courseActiveService.getDetailCopyTargetCourseActive(condition));
		UnivCourseActiveVO earlier = course(master);
		// Once a second course of the same master exists, it is returned as the copy source.
		assertEquals(earlier.getCourseActiveSeq(), courseActiveService.getDetailCopyTargetCourseActive(condition).get("courseActiveSeq"));

		SearchConditionVO user = new SearchConditionVO();
		user.setSrchYearTerm("2099-1");
		user.setSrchMemberSeq(student);
		user.setSrchWord("Physics");
		// Two Physics courses exist by now, so page 2 with one row per page holds a single row.
		// That row carries applyYn "Y" for the student.
		user.setPerPage(1);
		user.setCurrentPageNo(2);
		assertEquals("Y", courseActiveService.getListCourseActiveUser(user).getList().get(0).get("applyYn"));

		assertEquals("Physics", courseActiveService.getDetailCourseActiveByUser(course.getCourseActiveSeq()).getCourseActiveTitle());
		// A new course has no active homework, so the classroom detail reports 0.
		assertEquals(0, num(courseActiveService.getDetailCourseActiveByClassroom(course.getCourseActiveSeq()).get("activeHomeworkCount")));
		SearchConditionVO applicants = new SearchConditionVO();
		applicants.setSrchCourseActiveSeq(course.getCourseActiveSeq());
		// The applicant list for the course returns the student registered through apply().
		assertEquals(student, courseActiveService.getListByCourseActiveUser(applicants).get(0).get("memberSeq"));
	}

	@Test
	public void designCopyHoldsPlanEvaluationElementsLecturerMenusAndPosts() throws Exception {
		UnivCourseMasterVO master = master("Chemistry");
		// Both courses share one master. The source gets a full design, and the target receives
		// the copy.
		Long source = course(master).getCourseActiveSeq();
		Long target = course(master).getCourseActiveSeq();

		UnivCourseActivePlanVO plan = audit(new UnivCourseActivePlanVO());
		plan.setCourseActiveSeq(source);
		plan.setCourseActivePlan("weekly plan");
		planService.insertCourseActivePlan(plan);
		evaluateService.saveCourseActiveEvaluate(Arrays.asList(evaluate(source, "EVALUATE_TYPE::MIDDLE", 40d), evaluate(source, "EVALUATE_TYPE::FINAL", 60d)));
		// The first argument saves elements and the second saves organization items. Either may be
		// null, so weeks and items are saved in separate calls.
		elementService.savelistCourseActiveElement(Arrays.asList(week(source, "week 1", 11L), week(source, "week 2", 12L)), null);
		// The smaller element seq is taken as week 1, since it was saved first.
		Long week1 = jdbc.queryForObject("SELECT MIN(active_element_seq) FROM cs_course_active_element WHERE course_active_seq = ?", Long.class, source);
		UnivCourseActiveOrganizationItemVO item = audit(new UnivCourseActiveOrganizationItemVO());
		item.setCourseActiveSeq(source);
		item.setCourseActiveElementSeq(week1);
		item.setItemSeq(7L);
		item.setAttachUploadInfo("no-file");
		elementService.savelistCourseActiveElement(null, Arrays.asList(item));
		Long prof = member("prof");
		// A professor with one tutor under him. Per the assertion below, this gives three
		// professor menus and two tutor menus.
		lecturerService.insertlistCourseActiveLecturer(Arrays.asList(lecturer(source, prof, null, "ACTIVE_LECTURER_TYPE::PROF"),
				lecturer(source, member("tutor"), prof, "ACTIVE_LECTURER_TYPE::TUTOR")));
		UnivCourseActiveBbsVO post = audit(new UnivCourseActiveBbsVO());
		// Finds the source course's notice board so the post lands on it.
		post.setBoardSeq(jdbc.queryForObject("SELECT board_seq FROM cs_board WHERE reference_seq = ? AND board_type_cd = 'BOARD_TYPE::NOTICE'", Long.class, source));
		post.setCourseActiveSeq(source);
		post.setTitle("welcome");
		post.setGroupLevel(1L);
		bbsService.insertBbs(post, new AttachVO());

		UnivCourseActiveVO copy = audit(new UnivCourseActiveVO());
		copy.setSourceCourseActiveSeq(source);
		copy.setTargetCourseActiveSeq(target);
		// Board types go in the same array as element types, so the notice posts are copied along
		// with the design.
		copy.setCourseElementTypes(new String[] { "COURSE_ELEMENT_TYPE::PLAN", "COURSE_ELEMENT_TYPE::EVALUATE",
				"COURSE_ELEMENT_TYPE::ORGANIZATION", "BOARD_TYPE::NOTICE" });
		for (int i = 0; i < 2; i++) courseActiveService.saveCopyCourseActive(Arrays.asList(copy)); // 두 번 복사해도 한 벌

		UnivCourseActivePlanVO targetPlan = new UnivCourseActivePlanVO();
		targetPlan.setCourseActiveSeq(target);
		assertEquals("weekly plan", planService.getDetailCourseActivePlan(targetPlan).get("courseActivePlan"));
		UnivCourseActiveEvaluateVO targetEvaluate = new UnivCourseActiveEvaluateVO();
		targetEvaluate.setCourseActiveSeq(target);
		List<ResultSet> ratios = evaluateService.getList(targetEvaluate);
		assertEquals(2, ratios.size());
		// Two ratios rather than four despite the double copy. The 60-point final comes first.
		assertEquals(60d, ((Number) ratios.get(0).get("score")).doubleValue(), 0);
		UnivCourseActiveElementVO targetWeeks = new UnivCourseActiveElementVO();
		targetWeeks.setCourseActiveSeq(target);
		List<ResultSet> weeks = elementService.getList(targetWeeks);
		assertEquals(2, weeks.size());
		// Two weeks after two copies. The organization item now points at the target's own week 1
		// seq.
		assertEquals("week 1", weeks.get(0).get("activeElementTitle"));
		assertEquals(1, count("SELECT COUNT(*) FROM cs_course_active_organization_item WHERE course_active_element_seq = ? AND item_seq = 7 AND delete_yn = 'N'",
				weeks.get(0).get("activeElementSeq")));
		// Lecturers are copied with the design even though no lecturer type was listed.
		assertEquals(2, count("SELECT COUNT(*) FROM cs_course_active_lecturer WHERE course_active_seq = ? AND delete_yn = 'N'", target));
		// 교수 메뉴 3개와 튜터 메뉴 2개가 모두 남는다
		assertEquals(5, count("SELECT COUNT(*) FROM cs_course_active_lecturer_menu m JOIN cs_course_active_lecturer l"
				+ " ON l.course_active_prof_seq = m.course_active_prof_seq WHERE l.course_active_seq = ? AND l.delete_yn = 'N'", target));
		SearchConditionVO notices = new SearchConditionVO();
		notices.setSrchCourseActiveSeq(target);
		notices.setSrchBoardTypeCd("BOARD_TYPE::NOTICE");
		List<ResultSet> posts = bbsService.getList(notices).getList();
		// The notice post is copied once despite running the copy twice.
		assertEquals(1, posts.size());
		assertEquals("welcome", posts.get(0).get("title"));
	}

	@Test
	public void copyOfEveryElementTypeFromAnEmptySourceLeavesASummary() throws Exception {
		UnivCourseMasterVO master = master("Biology");
		Long source = course(master).getCourseActiveSeq();
		UnivCourseActiveVO copy = audit(new UnivCourseActiveVO());
		copy.setSourceCourseActiveSeq(source);
		copy.setTargetCourseActiveSeq(course(master).getCourseActiveSeq());
		String[] types = { "PLAN", "EVALUATE", "ONLINE", "OFFLINE", "ORGANIZATION", "MIDEXAM", "FINALEXAM", "HOMEWORK", "TEAMPROJECT",
				"DISCUSS", "EXAM", "QUIZ", "JOIN", "SURVEY" };
		// Fourteen element type codes plus one board code, which is placed in the final slot.
		String[] codes = new String[types.length + 1];
		for (int i = 0; i < types.length; i++) codes[i] = "COURSE_ELEMENT_TYPE::" + types[i];
		codes[types.length] = "BOARD_TYPE::QNA";
		copy.setCourseElementTypes(codes);
		// Removes the target's summary so that the last assertion shows the copy itself writes
		// one.
		jdbc.update("DELETE FROM cs_course_active_summary WHERE course_active_seq = ?", copy.getTargetCourseActiveSeq());
		// An empty source copies nothing, so the call returns 0. The summary row is still created.
		assertEquals(0, courseActiveService.saveCopyCourseActive(Arrays.asList(copy)));
		assertEquals(1, count("SELECT COUNT(*) FROM cs_course_active_summary WHERE course_active_seq = ?", copy.getTargetCourseActiveSeq()));
	}

	@Test
	public void nondegreeCourseIsCopiedFromItsSourceWithDesign() throws Exception {
		UnivCourseMasterVO master = master("Drawing");
		Long source = course(master).getCourseActiveSeq();
		UnivCourseActivePlanVO plan = audit(new UnivCourseActivePlanVO());
		plan.setCourseActiveSeq(source);
		plan.setCourseActivePlan("drawing plan");
		planService.insertCourseActivePlan(plan);

		UnivCourseActiveVO vo = audit(new UnivCourseActiveVO());
		vo.setSourceCourseActiveSeq(source);
		vo.setCourseMasterSeq(master.getCourseMasterSeq());
		vo.setYearTerm("2099-2");
		vo.setCourseElementTypes(new String[] { "COURSE_ELEMENT_TYPE::PLAN" });
		// No target seq is given. The call opens a new course from the master and returns its seq.
		Long created = courseActiveService.insertNondegreeCourseActive(Arrays.asList(vo));
		assertNotNull(created);
		// The new course takes its title from the source course and master, and its year term from
		// the VO.
		assertEquals("Drawing", detail(created).get("courseActiveTitle"));
		assertEquals("2099-2", detail(created).get("yearTerm"));
		// It gets the same five boards as any opened course, and the master's count rises from 1
		// to 2.
		assertEquals(5, boards(created));
		assertEquals(2L, useCount(master));
		plan.setCourseActiveSeq(created);
		// The PLAN type copies the source plan onto the created course.
		assertEquals("drawing plan", planService.getDetailCourseActivePlan(plan).get("courseActivePlan"));
	}

	@Test
	public void chargeListsOfAProfessorByDegreeType() throws Exception {
		UnivCourseActiveVO course = course(master("Economics"));
		Long prof = member("prof");
		lecturerService.insertlistCourseActiveLecturer(Arrays.asList(lecturer(course.getCourseActiveSeq(), prof, null, "ACTIVE_LECTURER_TYPE::PROF")));
		// Degree courses are grouped by the full year term, and this course falls under "2099-1".
		assertEquals("2099-1", courseActiveService.getListChargeOfYearTerm(prof, "CATEGORY_TYPE::DEGREE").get(0).get("yearTerm"));
		assertEquals("Economics", courseActiveService.getListChargeOfCourseActive(prof, "2099-1", "CATEGORY_TYPE::DEGREE").get(0).get("courseActiveTitle"));

		UnivCourseMasterVO nondegree = master("Pottery");
		// Moves the Pottery master's category to nondegree before a course is opened from it.
		jdbc.update("UPDATE cs_category SET category_type_cd = 'CATEGORY_TYPE::NONDEGREE' WHERE category_seq = ?", nondegree.getCategoryOrganizationSeq());
		Long other = course(nondegree).getCourseActiveSeq();
		lecturerService.insertlistCourseActiveLecturer(Arrays.asList(lecturer(other, prof, null, "ACTIVE_LECTURER_TYPE::PROF")));
		// Nondegree lists group by year only, so the "2099-1" term shows as "2099", and that year
		// selects the course.
		assertEquals("2099", courseActiveService.getListChargeOfYearTerm(prof, "CATEGORY_TYPE::NONDEGREE").get(0).get("year"));
		assertEquals(other, courseActiveService.getListChargeOfCourseActive(prof, "2099", "CATEGORY_TYPE::NONDEGREE").get(0).get("courseActiveSeq"));
	}

	@Test
	public void requiredKeysAreReportedByName() throws Exception {
		// Each service names the missing key in its error: courseActiveSeq for a read,
		// courseMasterSeq for an insert.
		assertRequired("courseActiveSeq", () -> courseActiveService.getDetailCourseActive(new UnivCourseActiveVO()));
		assertRequired("courseMasterSeq", () -> courseActiveService.insertlistCourseActive(Arrays.asList(new UnivCourseActiveVO())));
	}

	/**
	 * Builds an evaluation ratio row of a given type and score for a course.
	 */
	private UnivCourseActiveEvaluateVO evaluate(Long courseActiveSeq, String type, double score) {
		UnivCourseActiveEvaluateVO vo = audit(new UnivCourseActiveEvaluateVO());
		vo.setCourseActiveSeq(courseActiveSeq);
		vo.setEvaluateTypeCd(type);
		vo.setScore(score);
		return vo;
	}
}
