/*
 * Drives the enrolment service through enrolment, status changes, deletion, bulk loading, lists,
 * attendance sums, completion and team divisions, reading counts back with SQL after each step.
 * use_count follows enrolment rows, and member_count drops when an enrolment is cancelled and
 * returns when it is approved again. Most tests run inside the base class's rolled-back
 * transaction; the bulk test runs without one and removes its own rows in a finally block. The
 * last test checks which key each service call names when that key is missing.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAttendVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class UnivCourseApplyServiceTest extends UnivCourseApplyTestBase {

	@Resource(name = "UnivCourseApplyAttendService")
	private UnivCourseApplyAttendService attendService;

	/**
	 * Reads the course's use_count; the assertions treat it as the number of enrolment rows,
	 * cancelled ones included.
	 */
	private long useCount(Long courseActiveSeq) {
		return number("SELECT use_count FROM cs_course_active WHERE course_active_seq = ?", courseActiveSeq);
	}

	/**
	 * Reads member_count from the course summary row, which moves with cancellation and
	 * re-approval.
	 */
	private long memberCount(Long courseActiveSeq) {
		return number("SELECT member_count FROM cs_course_active_summary WHERE course_active_seq = ?", courseActiveSeq);
	}

	/**
	 * Either argument may be null to leave that filter off; the my-course lists pass only the
	 * member.
	 */
	private SearchConditionVO search(Long courseActiveSeq, Long memberSeq) {
		SearchConditionVO sc = new SearchConditionVO();
		sc.setSrchCourseActiveSeq(courseActiveSeq);
		sc.setSrchMemberSeq(memberSeq);
		return sc;
	}

	@Test
	public void enrolRefreshesCountsAndSecondEnrolmentAnswersDataExist() throws Exception {
		Long course = course();
		UnivCourseApplyVO vo = applyVO(course, member(uniqueId("e")));
		assertEquals(1, applyService.insertCourseApply(vo));
		assertEquals(1L, useCount(course));
		assertEquals(1L, memberCount(course));
		// A duplicate enrolment gets the DATA_EXIST code as its return value instead of an
		// exception, and use_count stays at 1.
		assertEquals(Errors.DATA_EXIST.code, applyService.insertCourseApply(applyVO(course, vo.getMemberSeq())));
		assertEquals(1L, useCount(course));

		ResultSet detail = applyService.getDetail(vo);
		assertEquals(vo.getMemberSeq(), detail.get("memberSeq"));
		// A new enrolment starts with status code 002.
		assertEquals("APPLY_STATUS::002", detail.get("applyStatusCd"));
		assertEquals(vo.getCourseApplySeq(), applyService.getDetailByMemberSeq(vo).get("courseApplySeq"));
		assertEquals(course, applyService.getDetailByUser(vo).getCourseActiveSeq());
		assertEquals(vo.getCourseApplySeq(), applyService.getDetailResultDatamodel(vo).getCourseApplySeq());
	}

	@Test
	public void enrolListCancelStatusAndDeleteKeepCountsInStep() throws Exception {
		Long course = course();
		UnivCourseApplyVO first = applyVO(course, member(uniqueId("l")));
		UnivCourseApplyVO second = applyVO(course, member(uniqueId("l")));
		UnivCourseApplyVO third = applyVO(course, member(uniqueId("l")));
		UnivCourseApplyVO again = applyVO(course, first.getMemberSeq());
		// Four objects go in, but the fourth repeats the first member, so 3 are enrolled and both
		// counts reach 3.
		assertEquals(3, applyService.insertlistCourseApply(Arrays.asList(first, second, third, again)));
		assertEquals(3L, useCount(course));
		assertEquals(3L, memberCount(course));
		assertEquals(3, applyService.countByCourseApplySeq(course));

		first.setApplyStatusCd("APPLY_STATUS::004"); // 취소: 신청은 남고 승인 인원에서 빠진다
		assertEquals(1, applyService.updateStatusCd(first));
		// Worked: member_count goes from 3 to 2 while use_count stays at 3.
		assertEquals(2L, memberCount(course));
		assertEquals(3L, useCount(course));
		first.setApplyStatusCd("APPLY_STATUS::002");
		// Setting status 002 again through the list call brings member_count back to 3; the same
		// pair is repeated below for updateCourseApply and updatelistCourseApply.
		assertEquals(1, applyService.updatelistStatusCd(Arrays.asList(first)));
		assertEquals(3L, memberCount(course));
		second.setApplyStatusCd("APPLY_STATUS::004");
		assertEquals(1, applyService.updateCourseApply(second));
		assertEquals(2L, memberCount(course));
		second.setApplyStatusCd("APPLY_STATUS::002");
		assertEquals(1, applyService.updatelistCourseApply(Arrays.asList(second)));
		assertEquals(3L, memberCount(course));

		// A delete lowers both counts, from 3 to 2; the list delete of the other two then brings
		// both to 0.
		assertEquals(1, applyService.deleteCourseApply(first));
		assertEquals(2L, useCount(course));
		assertEquals(2L, memberCount(course));
		assertEquals(2, applyService.deletelistCourseApply(Arrays.asList(second, third)));
		assertEquals(0L, useCount(course));
		assertEquals(0L, memberCount(course));
		assertNull(applyService.getDetail(first));
	}

	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	public void bulkEnrolmentCommitsRowsAndCountsIncludeThem() throws Exception {
		// 일괄 신청은 자기 배치 세션으로 커밋하므로 이 테스트는 커밋된 데이터를 만들고 끝에 지운다.
		String prefix = uniqueId("b");
		// The course row is inserted with SQL and found again by its unique title.
		jdbc.update("INSERT INTO cs_course_active (course_active_title) VALUES (?)", prefix);
		Long course = number("SELECT course_active_seq FROM cs_course_active WHERE course_active_title = ?", prefix);
		try {
			jdbc.update("INSERT INTO cs_course_active_summary (course_active_seq) VALUES (?)", course);
			List<UnivCourseApplyVO> list = new ArrayList<UnivCourseApplyVO>();
			// Members 1 to 3 get member rows; "unknown" gets an enrolment entry but no member row,
			// so the batch has to skip it.
			for (String id : Arrays.asList("1", "2", "3", "unknown")) {
				if (!"unknown".equals(id)) member(prefix + id);
				UnivCourseApplyVO vo = applyVO(course, null);
				vo.setMemberId(prefix + id);
				list.add(vo);
			}
			UnivCourseApplyVO twice = applyVO(course, null);
			twice.setMemberId(prefix + "1");
			list.add(twice); // 같은 회원이 두 번 있으면 한 번만 신청한다
			// Member 3 is enrolled before the batch, so of the five entries only members 1 and 2
			// are new: the batch returns 2 and the table holds 3 rows.
			applyService.insertCourseApply(applyVO(course, number("SELECT member_seq FROM cs_member WHERE member_id = ?", prefix + "3")));
			assertEquals(2, applyService.insertlistBatchCourseApply(list)); // 없는 회원, 이미 신청한 회원은 건너뛴다
			assertEquals(3L, number("SELECT COUNT(*) FROM cs_course_apply WHERE course_active_seq = ?", course));
			assertEquals(3L, number("SELECT COUNT(DISTINCT member_seq) FROM cs_course_apply WHERE course_active_seq = ?", course)); // 회원마다 자기 행
			// After the batch commits, both counts include its rows and reach 3.
			assertEquals(3L, useCount(course));
			assertEquals(3L, memberCount(course));
		} finally {
			// Enrolments, summary and course rows are removed first, then the members; every
			// member created here has an id starting with the prefix, so the LIKE delete reaches
			// only them.
			jdbc.update("DELETE FROM cs_course_apply WHERE course_active_seq = ?", course);
			jdbc.update("DELETE FROM cs_course_active_summary WHERE course_active_seq = ?", course);
			jdbc.update("DELETE FROM cs_course_active WHERE course_active_seq = ?", course);
			jdbc.update("DELETE FROM cs_member WHERE member_id LIKE ?", prefix + "%");
		}
	}

	@Test
	public void applyListsMyCoursesAndMembersWithout() throws Exception {
		Long course = course();
		String prefix = uniqueId("w");
		// This member's id starts with the prefix, but the enrolment below uses a member whose id
		// does not, so the search word matches only "in" and the outsider.
		UnivCourseApplyVO vo = applyVO(course, member(prefix + "in"));
		applyService.insertCourseApply(vo);
		apply(course);
		Long outsider = member(prefix + "out");
		// Sets the completion score that the underachiever list compares against.
		jdbc.update("UPDATE cs_course_active SET completion_score = 60 WHERE course_active_seq = ?", course);

		assertEquals(2, applyService.getListCourseApply(search(course, null)).getTotalCount());
		assertEquals(2, applyService.countListCourseApply(search(course, null)));
		assertEquals(course, applyService.getListMyCourse(search(null, vo.getMemberSeq())).getList().get(0).get("courseActiveSeq"));
		assertEquals(1, applyService.countListMyCourse(search(null, vo.getMemberSeq())));
		SearchConditionVO without = search(course, null);
		without.setSrchWord(prefix);
		// The without list holds members matching the word who have no enrolment in the course,
		// here only the outsider.
		List<ResultSet> rows = applyService.getListWithoutCourseApply(without).getList();
		assertEquals(1, rows.size());
		assertEquals(outsider, rows.get(0).get("memberSeq"));
		// 성취도 미달: 평가 점수 합이 기준이수점수 60 미만인 두 신청자
		assertEquals(2, applyService.getListCourseApplyUnderachieve(search(course, null)).getTotalCount());
	}

	@Test
	public void attendScoreSumsResultJoinAndCompletion() throws Exception {
		Long course = course();
		UnivCourseApplyVO vo = apply(course);
		// Two online rows at 10 and one offline row at 7 give sums of 20 and 7; endsWith("ON") is
		// false for the offline code because it ends in "OFF".
		for (String onoff : Arrays.asList("ONOFF_TYPE::ON", "ONOFF_TYPE::ON", "ONOFF_TYPE::OFF")) {
			UnivCourseApplyAttendVO attend = audit(new UnivCourseApplyAttendVO());
			attend.setCourseApplySeq(vo.getCourseApplySeq());
			attend.setOnoffCd(onoff);
			attend.setAttendScore(onoff.endsWith("ON") ? 10L : 7L);
			attendService.insertCourseApplyAttend(attend);
		}
		assertEquals(20D, applyService.getSumOnlineAttendScore(vo), 0D);
		assertEquals(7D, applyService.getSumOfflineAttendScore(vo), 0D);

		Long prof = member(uniqueId("p"));
		// A single professor-type lecturer is added, and the completion list returns that one
		// member seq.
		jdbc.update("INSERT INTO cs_course_active_lecturer (course_active_seq, member_seq, active_lecturer_type_cd) VALUES (?, ?, 'ACTIVE_LECTURER_TYPE::PROF')", course, prof);
		List<ResultSet> completion = applyService.getListMemberCompletion(vo);
		assertEquals(1, completion.size());
		assertEquals(prof, completion.get(0).get("memberSeq"));
		// One post is added for each course board, with bbs_seq offset from the board seq so each
		// insert gets its own key; joins then has one entry per board.
		jdbc.update("INSERT INTO cs_bbs (bbs_seq, board_seq, group_seq, title, reg_member_seq) SELECT 900000000 + board_seq, board_seq, 1, 'post', ?"
				+ " FROM cs_board WHERE reference_type = 'course' AND reference_seq = ?", vo.getMemberSeq(), course);
		List<UnivCourseActiveBbsVO> joins = applyService.getDetailResultJoin(vo);
		assertEquals(number("SELECT COUNT(*) FROM cs_board WHERE reference_type = 'course' AND reference_seq = ?", course), joins.size());
		assertEquals("post", joins.get(0).getTitle());
	}

	@Test
	public void teamDivisionsRandomSetListAndReset() throws Exception {
		Long course = course();
		List<UnivCourseApplyVO> applies = new ArrayList<UnivCourseApplyVO>();
		for (int i = 0; i < 5; i++) applies.add(apply(course));
		// The tutor row sits on division 2, so its member_count after the random split is the size
		// of group 2, which is 3.
		jdbc.update("INSERT INTO cs_course_active_lecturer (course_active_seq, member_seq, active_lecturer_type_cd, division) VALUES (?, 1, 'ACTIVE_LECTURER_TYPE::TUTOR', 2)", course);
		String groupSize = "SELECT COUNT(*) FROM cs_course_apply WHERE course_active_seq = ? AND division = ?";

		UnivCourseApplyVO random = applyVO(course, null);
		random.setDivisionCount(2L);
		assertEquals(5, applyService.updateRandomDivision(random)); // 5명을 2조로: 2명, 나머지는 마지막 조 3명
		assertEquals(2L, number(groupSize, course, 1));
		assertEquals(3L, number(groupSize, course, 2));
		assertEquals(3L, number("SELECT member_count FROM cs_course_active_lecturer WHERE course_active_seq = ?", course));

		UnivCourseApplyVO one = applies.get(0);
		// Enrolments 0 and 1 are moved to division 3, one through the single call and one through
		// the list call, so group 3 holds 2.
		one.setDivision(3L);
		assertEquals(1, applyService.updateDivision(one));
		applies.get(1).setDivision(3L);
		assertEquals(1, applyService.updatelistDivision(applies.subList(1, 2)));
		assertEquals(2L, number(groupSize, course, 3));

		// The reset clears the division on all 5 enrolments of the course.
		assertEquals(5, applyService.updateInitDivision(random));
		assertEquals(0L, number("SELECT COUNT(*) FROM cs_course_apply WHERE course_active_seq = ? AND division IS NOT NULL", course));
	}

	@Test
	public void requiredKeysAreNamed() throws Exception {
		UnivCourseApplyVO vo = new UnivCourseApplyVO();
		vo.setCourseActiveSeq(1L);
		// vo carries only courseActiveSeq, so cases 0, 2 and 3 fail on courseApplySeq and case 1
		// on memberSeq; case 4, with an empty object, fails on courseActiveSeq.
		for (int i = 0; i < 5; i++) {
			try {
				switch (i) {
				case 0: applyService.getDetail(vo); break;
				case 1: applyService.getDetailByMemberSeq(vo); break;
				case 2: applyService.getSumOnlineAttendScore(vo); break;
				case 3: applyService.updateDivision(vo); break;
				default: applyService.insertCourseApply(new UnivCourseApplyVO());
				}
				fail("case " + i);
			} catch (Exception e) {
				assertEquals(i == 1 ? "data required : memberSeq" : i == 4 ? "data required : courseActiveSeq" : "data required : courseApplySeq", e.getMessage());
			}
		}
	}
}
