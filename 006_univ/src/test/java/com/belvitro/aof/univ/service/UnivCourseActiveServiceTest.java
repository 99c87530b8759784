package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;

import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import org.junit.Test;

public class UnivCourseActiveServiceTest extends UnivCourseTestBase {

	@Test
	public void openCourseFromMasterWithSummaryAndBoards() throws Exception {
		UnivCourseMasterVO master = master("Algebra");
		UnivCourseActiveVO course = course(master);
		assertEquals("Algebra", detail(course.getCourseActiveSeq()).get("courseTitle"));
		assertEquals("Algebra", detail(course.getCourseActiveSeq()).get("courseActiveTitle"));
		assertEquals(1L, ((Number) courseMasterService.getDetailCourseMaster(master).get("useCount")).longValue());
		assertEquals(1, jdbc().queryForObject("SELECT COUNT(*) FROM cs_course_active_summary WHERE course_active_seq = ?", Integer.class, course.getCourseActiveSeq()).intValue());
		assertEquals(5, jdbc().queryForObject("SELECT COUNT(*) FROM cs_board WHERE reference_seq = ? AND delete_yn = 'N'", Integer.class, course.getCourseActiveSeq()).intValue());
	}
}
