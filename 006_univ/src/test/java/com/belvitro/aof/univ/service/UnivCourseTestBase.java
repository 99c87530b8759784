/*
 * Gives course-service tests their injected services and small builders. category, member and
 * apply insert rows straight through the inherited jdbc template, and category and member return
 * the new key from LAST_INSERT_ID. master and course save through the master and active-course
 * services instead. lecturer and week only fill value objects for the test to save. master inserts
 * a fresh category first, and course needs a saved master because it copies the master's key.
 * assertRequired runs a job and expects its exception message to name the missing field.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import java.util.Arrays;

import javax.annotation.Resource;

/**
 * 강좌 업무 테스트의 공통 준비: 루트 컨텍스트, 되돌리는 트랜잭션, 새 과목 마스터와 개설 강좌.
 */
public abstract class UnivCourseTestBase extends UnivTestBase {

	@Resource(name = "UnivCourseMasterService")
	protected UnivCourseMasterService courseMasterService;

	@Resource(name = "UnivCourseActiveService")
	protected UnivCourseActiveService courseActiveService;

	@Resource(name = "UnivCourseActiveLecturerService")
	protected UnivCourseActiveLecturerService lecturerService;

	@Resource(name = "UnivCourseActivePlanService")
	protected UnivCourseActivePlanService planService;

	@Resource(name = "UnivCourseActiveEvaluateService")
	protected UnivCourseActiveEvaluateService evaluateService;

	@Resource(name = "UnivCourseActiveElementService")
	protected UnivCourseActiveElementService elementService;

	@Resource(name = "UnivCourseActiveBbsService")
	protected UnivCourseActiveBbsService bbsService;

	/**
	 * Defaults to the degree category type. Each call inserts a new category row rather than
	 * reusing one.
	 */
	protected Long category() {
		return category("CATEGORY_TYPE::DEGREE");
	}

	/**
	 * Inserts a level-1 category and then reads its key with LAST_INSERT_ID. MySQL keeps that
	 * value per connection, so the select must run right after the insert on the same connection.
	 */
	protected Long category(String categoryTypeCd) {
		jdbc.update("INSERT INTO cs_category (group_level, category_name, category_type_cd) VALUES (1, 'univ test', ?)", categoryTypeCd);
		return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
	}

	/**
	 * Saves a course master under a brand-new category. Callers such as course then read
	 * courseMasterSeq from the returned object, so the service must have set it.
	 */
	protected UnivCourseMasterVO master(String title) throws Exception {
		UnivCourseMasterVO vo = audit(new UnivCourseMasterVO());
		vo.setCategoryOrganizationSeq(category());
		vo.setCourseTitle(title);
		vo.setIntroduction("intro of " + title);
		courseMasterService.insertCourseMaster(vo);
		return vo;
	}

	/** 과목 마스터에서 강좌 하나를 연다 (요약, 게시판 포함). */
	protected UnivCourseActiveVO course(UnivCourseMasterVO master) throws Exception {
		// The fixed 2099 term and study dates keep the course in the future. The list insert gets
		// a one-element list, and the returned vo is then used as the saved course.
		UnivCourseActiveVO vo = audit(new UnivCourseActiveVO());
		vo.setCourseMasterSeq(master.getCourseMasterSeq());
		vo.setYearTerm("2099-1");
		vo.setCourseTypeCd("COURSE_TYPE::DEGREE");
		vo.setStudyStartDate("2099-03-01");
		vo.setStudyEndDate("2099-06-30");
		courseActiveService.insertlistCourseActive(Arrays.asList(vo));
		return vo;
	}

	/**
	 * A nanoTime suffix on member_id keeps repeated names distinct. The email uses the reserved
	 * .invalid domain.
	 */
	protected Long member(String name) {
		jdbc.update("INSERT INTO cs_member (member_id, member_name, email) VALUES (?, ?, ?)", name + System.nanoTime(), name, name + "@test.invalid");
		return jdbc.queryForObject("SELECT LAST_INSERT_ID()", Long.class);
	}

	/**
	 * Writes the apply row directly, so no service checks run. It returns nothing, so a caller
	 * that needs the key must query for it.
	 */
	protected void apply(Long courseActiveSeq, Long memberSeq) {
		jdbc.update("INSERT INTO cs_course_apply (course_active_seq, member_seq) VALUES (?, ?)", courseActiveSeq, memberSeq);
	}

	/**
	 * Unboxes any numeric column value, so asserts need not know the driver's type. For example,
	 * Integer 3 and Long 3L both give 3. A null value throws NullPointerException.
	 */
	protected long num(Object value) {
		return ((Number) value).longValue();
	}

	/**
	 * Expects a single-row, single-column result, with args filling the ? markers in order.
	 */
	protected int count(String sql, Object... args) {
		return jdbc.queryForObject(sql, Integer.class, args).intValue();
	}

	/**
	 * Only the course key is set, so the detail lookup is driven by that key alone.
	 */
	protected ResultSet detail(Long courseActiveSeq) throws Exception {
		UnivCourseActiveVO vo = new UnivCourseActiveVO();
		vo.setCourseActiveSeq(courseActiveSeq);
		return courseActiveService.getDetailCourseActive(vo);
	}

	/**
	 * Only fills the object. Nothing is saved until the test hands it to the lecturer service.
	 */
	protected UnivCourseActiveLecturerVO lecturer(Long courseActiveSeq, Long memberSeq, Long profMemberSeq, String typeCd) {
		UnivCourseActiveLecturerVO vo = audit(new UnivCourseActiveLecturerVO());
		vo.setCourseActiveSeq(courseActiveSeq);
		vo.setMemberSeq(memberSeq);
		vo.setProfMemberSeq(profMemberSeq);
		vo.setActiveLecturerTypeCd(typeCd);
		return vo;
	}

	/** 강의 주차 커리큘럼 요소 */
	protected UnivCourseActiveElementVO week(Long courseActiveSeq, String title, Long organizationSeq) {
		// Builds a lecture-week element whose reference is an organization, dated to the first
		// week of the 2099 term. It is not saved here.
		UnivCourseActiveElementVO vo = audit(new UnivCourseActiveElementVO());
		vo.setCourseActiveSeq(courseActiveSeq);
		vo.setActiveElementTitle(title);
		vo.setReferenceSeq(organizationSeq);
		vo.setReferenceTypeCd("COURSE_ELEMENT_TYPE::ORGANIZATION");
		vo.setCourseWeekTypeCd("COURSE_WEEK_TYPE::LECTURE");
		vo.setStartDtime("2099-03-01 00:00:00");
		vo.setEndDtime("2099-03-07 23:59:59");
		return vo;
	}

	/**
	 * Lets lambdas that throw checked exceptions be passed to assertRequired.
	 */
	protected interface Job {
		void run() throws Exception;
	}

	/** 일이 DATA_REQUIRED 로 그 항목 이름을 알리는지 */
	protected void assertRequired(String field, Job job) throws Exception {
		// The job must throw. If it returns, fail raises an AssertionError, and the first catch
		// rethrows it so it is reported rather than compared with the expected message.
		try {
			job.run();
			fail("no error for " + field);
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			// Any other exception passes only if its message is exactly "data required : " plus
			// the field, e.g. "data required : templateSeq".
			assertEquals("data required : " + field, e.getMessage());
		}
	}
}
