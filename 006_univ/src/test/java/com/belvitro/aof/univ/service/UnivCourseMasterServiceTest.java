/*
 * Checks that course master writes keep cs_category.use_count in step. A new master counts 1 on
 * its category, and moving it recounts both old and new categories. Deleting it brings the count
 * to 0, and deleting from a list skips a master that has an opened course.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import java.util.Arrays;

import org.junit.Test;

public class UnivCourseMasterServiceTest extends UnivCourseTestBase {

	/**
	 * Reads a category's use_count, the number these tests compare after each write.
	 */
	private long categoryUseCount(Long categorySeq) {
		return jdbc.queryForObject("SELECT use_count FROM cs_category WHERE category_seq = ?", Long.class, categorySeq);
	}

	@Test
	public void courseMasterWritesKeepCategoryUseCounts() throws Exception {
		UnivCourseMasterVO master = master("Statistics");
		Long first = master.getCategoryOrganizationSeq();
		// The expected introduction follows the title passed to master.
		assertEquals(1L, categoryUseCount(first));
		assertEquals("intro of Statistics", courseMasterService.getDetailCourseMaster(master).get("introduction"));

		// 분류를 옮기면 새 분류와 옛 분류를 모두 다시 센다
		Long second = category();
		// The old category is passed with the new one so both get recounted: first drops to 0,
		// second rises to 1.
		master.setOldCategoryOrganizationSeq(first);
		master.setCategoryOrganizationSeq(second);
		master.setCourseTitle("Applied Statistics");
		assertEquals(1, courseMasterService.updateCourseMaster(master));
		assertEquals(0L, categoryUseCount(first));
		assertEquals(1L, categoryUseCount(second));

		SearchConditionVO condition = new SearchConditionVO();
		// Filtering by the new category finds the renamed master.
		condition.setSrchCategorySeq(second);
		assertEquals(1, courseMasterService.countListCourseMaster(condition));
		assertEquals("Applied Statistics", courseMasterService.getListCourseMaster(condition).getList().get(0).get("courseTitle"));

		// After deletion the detail is null and the second category's count is back to 0.
		assertEquals(1, courseMasterService.deleteCourseMaster(master));
		assertNull(courseMasterService.getDetailCourseMaster(master));
		assertEquals(0L, categoryUseCount(second));
	}

	@Test
	public void aMasterWithOpenedCoursesIsNotDeletedFromAList() throws Exception {
		UnivCourseMasterVO used = master("Used");
		course(used);
		UnivCourseMasterVO unused = master("Unused");
		// A return of 1 means only the master without a course was deleted; used stays readable
		// and unused's category count drops to 0.
		assertEquals(1, courseMasterService.deletelistCourseMaster(Arrays.asList(used, unused)));
		assertEquals("Used", courseMasterService.getDetailCourseMaster(used).get("courseTitle"));
		assertNull(courseMasterService.getDetailCourseMaster(unused));
		assertEquals(0L, categoryUseCount(unused.getCategoryOrganizationSeq()));
		// Insert without categoryOrganizationSeq and detail without courseMasterSeq are each
		// expected to be rejected naming that key.
		assertRequired("categoryOrganizationSeq", () -> courseMasterService.insertCourseMaster(new UnivCourseMasterVO()));
		assertRequired("courseMasterSeq", () -> courseMasterService.getDetailCourseMaster(new UnivCourseMasterVO()));
	}
}
