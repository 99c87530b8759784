/*
 * Tests assigning lecturers to a single course, along with their menu permissions. Before each
 * test, assign() opens a course and inserts one professor and two tutors tied to that professor in
 * one batch. The tests then check the menus, division numbers, president lookup and list queries
 * that follow. They also check that deleting a tutor renumbers the divisions, that deleting the
 * professor takes his tutors and hands the presidency to another professor, and that menu saves
 * add, change or drop rows.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerMenuVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/**
 * 강좌 교수/튜터 배정과 해제, 메뉴 권한
 */
public class UnivCourseActiveLecturerServiceTest extends UnivCourseTestBase {

	/**
	 * Lecturer type codes passed to lecturer(). Professor rows pass null as the third argument,
	 * and tutor rows pass the professor's member seq.
	 */
	private static final String PROF = "ACTIVE_LECTURER_TYPE::PROF";
	private static final String TUTOR = "ACTIVE_LECTURER_TYPE::TUTOR";

	@Resource(name = "UnivCourseActiveLecturerMenuService")
	private UnivCourseActiveLecturerMenuService menuService;

	/**
	 * Rebuilt by assign() before every test. The tests read courseActiveProfSeq back from these
	 * VOs after the batch insert.
	 */
	private Long course;
	private Long prof;
	private UnivCourseActiveLecturerVO profRow;
	private UnivCourseActiveLecturerVO tutor1;
	private UnivCourseActiveLecturerVO tutor2;

	@Before
	public void assign() throws Exception {
		course = course(master("Music")).getCourseActiveSeq();
		prof = member("prof");
		profRow = lecturer(course, prof, null, PROF);
		tutor1 = lecturer(course, member("tutor1"), prof, TUTOR);
		tutor2 = lecturer(course, member("tutor2"), prof, TUTOR);
		// The batch insert returns one count per row, so three rows give 3.
		assertEquals(3, lecturerService.insertlistCourseActiveLecturer(Arrays.asList(profRow, tutor1, tutor2)));
	}

	/**
	 * Looks up a lecturer's menu rows by courseActiveProfSeq alone.
	 */
	private List<ResultSet> menus(UnivCourseActiveLecturerVO lecturer) throws Exception {
		UnivCourseActiveLecturerMenuVO vo = new UnivCourseActiveLecturerMenuVO();
		vo.setCourseActiveProfSeq(lecturer.getCourseActiveProfSeq());
		return menuService.getListCourseActiveLecturerMenu(vo);
	}

	private Object division(UnivCourseActiveLecturerVO lecturer) throws Exception {
		return lecturerService.getDetailCourseActiveLecturer(lecturer).get("division");
	}

	@Test
	public void assignedLecturersGetMenusDivisionsAndAPresident() throws Exception {
		// No menu was saved yet, yet the professor already has three menus, so assigning a
		// lecturer creates them.
		assertEquals(3, menus(profRow).size());
		// The tutors are numbered in insert order, so tutor2 gets division 2, and the course
		// detail reports 2 divisions for the two tutors.
		assertEquals(2L, division(tutor2));
		assertEquals(2L, detail(course).get("division"));
		// The president is the one professor inserted, the row with null as its third argument.
		assertEquals(prof, lecturerService.getDetailCourseActiveLecturerByPresident(course).getMemberSeq());
		assertEquals(tutor1.getCourseActiveProfSeq(), lecturerService.getDetailCourseActiveLecturerByMember(tutor1).getCourseActiveProfSeq());
		assertEquals(1, lecturerService.countCourseActiveLecturerByProfMember(prof, tutor1.getMemberSeq()));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseActiveSeq(course);
		// Counts all three rows. The professor's row comes first in the list.
		assertEquals(3, lecturerService.countListCourseActiveLecturer(condition));
		assertEquals("prof", lecturerService.getListCourseActiveLecturer(condition).getList().get(0).get("memberName"));
		SearchConditionVO mine = new SearchConditionVO();
		mine.setSrchMemberSeq(tutor1.getMemberSeq());
		// The my-work list, searched by the tutor's member seq, returns this course.
		assertEquals(course, lecturerService.getListCourseActiveMyWork(mine).getList().get(0).get("courseActiveSeq"));
	}

	@Test
	public void removingATutorRenumbersTheDivisions() throws Exception {
		assertEquals(1, lecturerService.deletelistCourseActiveLecturer(Arrays.asList(tutor1)));
		// With tutor1 gone, tutor2 moves from division 2 to 1, and the course detail drops from 2
		// to 1.
		assertEquals(1L, division(tutor2));
		assertEquals(1L, detail(course).get("division"));
		assertEquals(0, menus(tutor1).size());
	}

	@Test
	public void removingTheProfRemovesHisTutorsAndPassesThePresidency() throws Exception {
		// A second professor is added first so that someone can take the presidency once the first
		// professor is deleted.
		UnivCourseActiveLecturerVO second = lecturer(course, member("prof2"), null, PROF);
		lecturerService.insertlistCourseActiveLecturer(Arrays.asList(second));
		// Sets the professor's member seq on the row handed to the delete, alongside its
		// courseActiveProfSeq.
		profRow.setMemberSeq(prof);
		lecturerService.deletelistCourseActiveLecturer(Arrays.asList(profRow));
		// Four live rows (prof, tutor1, tutor2, prof2) minus the professor and his two tutors
		// leaves 1.
		assertEquals(1, count("SELECT COUNT(*) FROM cs_course_active_lecturer WHERE course_active_seq = ? AND delete_yn = 'N'", course));
		assertEquals(0, menus(tutor1).size());
		assertEquals(second.getMemberSeq(), lecturerService.getDetailCourseActiveLecturerByPresident(course).getMemberSeq());
	}

	/**
	 * Builds a menu permission row for the professor. A null crud marks the menu for removal in
	 * savelistCourseActiveLecturerMenu.
	 */
	private UnivCourseActiveLecturerMenuVO menu(long menuSeq, String crud) {
		UnivCourseActiveLecturerMenuVO vo = audit(new UnivCourseActiveLecturerMenuVO());
		vo.setCourseActiveProfSeq(profRow.getCourseActiveProfSeq());
		vo.setMenuSeq(menuSeq);
		vo.setCrud(crud);
		return vo;
	}

	@Test
	public void lecturerMenuPermissionsAreAddedChangedAndDropped() throws Exception {
		// crud 가 있으면 없는 메뉴는 추가, 있는 메뉴는 수정; 없으면 삭제
		assertEquals(3, menuService.savelistCourseActiveLecturerMenu(Arrays.asList(menu(9, "R"), menu(1, "RU"), menu(2, null))));
		// The professor started with 3 menus. Dropping menu 2 and adding menu 9 leaves 3, menu 1
		// now reads "RU", and menu 9 sorts last.
		List<ResultSet> menus = menus(profRow);
		assertEquals(3, menus.size());
		assertEquals("RU", menus.get(0).get("crud"));
		assertEquals(9L, menus.get(2).get("menuSeq"));
		// The overload keyed by course seq and member seq finds the same three rows.
		assertEquals(3, menuService.getListCourseActiveLecturerMenu(course, prof).size());
		// A missing key is reported by its field name, both for menu reads and for a lecturer
		// insert without a member.
		assertRequired("courseActiveProfSeq", () -> menuService.getListCourseActiveLecturerMenu(new UnivCourseActiveLecturerMenuVO()));
		assertRequired("memberSeq", () -> lecturerService.insertlistCourseActiveLecturer(Arrays.asList(lecturer(course, null, null, PROF))));
	}
}
