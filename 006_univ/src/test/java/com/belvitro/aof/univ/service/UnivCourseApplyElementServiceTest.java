/*
 * Checks the per-element scores of an enrolment through the element service. Scores are saved as
 * lists keyed by enrolment and course element, so saving again replaces the old score. Sums are
 * taken per element type, a retry clears one score, and the member listing returns all three
 * course elements, including one with no score. A team project score is read from a homework
 * answer row and copied to both members of the team.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 수강 요소별 점수 저장, 재응시, 점수 합, 회원 요소 목록, 팀 프로젝트 평가 점수.
 */
public class UnivCourseApplyElementServiceTest extends UnivCourseApplyTestBase {

	private static final String HOMEWORK = "COURSE_ELEMENT_TYPE::HOMEWORK";

	@Resource(name = "UnivCourseApplyElementService")
	private UnivCourseApplyElementService elementService;

	private UnivCourseApplyElementVO score(UnivCourseApplyVO apply, Long activeElementSeq, Double evaluateScore) {
		UnivCourseApplyElementVO vo = audit(new UnivCourseApplyElementVO());
		vo.setCourseActiveSeq(apply.getCourseActiveSeq());
		vo.setCourseApplySeq(apply.getCourseApplySeq());
		vo.setActiveElementSeq(activeElementSeq);
		vo.setEvaluateScore(evaluateScore);
		vo.setCompleteYn("Y");
		return vo;
	}

	/**
	 * Converts a numeric column of any Number type to double, for assertions with a zero delta.
	 */
	private double dbl(Object value) {
		return ((Number) value).doubleValue();
	}

	@Test
	public void elementScoresUpsertSumRetryAndMemberList() throws Exception {
		Long course = course();
		UnivCourseApplyVO apply = apply(course);
		Long first = element(course, HOMEWORK, 1L, null);
		Long second = element(course, HOMEWORK, 2L, null);
		element(course, "COURSE_ELEMENT_TYPE::DISCUSS", 3L, null);
		assertEquals(2, elementService.updatelistCourseApplyElement(Arrays.asList(score(apply, first, 30D), score(apply, second, 40D))));
		// The second element's score of 40 is replaced by 45, so the homework sum is 30 + 45 = 75,
		// not 115.
		assertEquals(1, elementService.updatelistCourseApplyElement(Arrays.asList(score(apply, second, 45D))));
		assertEquals(75D, elementService.getSumScore(apply.getCourseApplySeq(), HOMEWORK), 0D);
		// No discuss score was saved, so the sum is null rather than zero.
		assertNull(elementService.getSumScore(apply.getCourseApplySeq(), "COURSE_ELEMENT_TYPE::DISCUSS"));

		UnivCourseApplyElementVO key = score(apply, second, null);
		ResultSet detail = elementService.getDetail(key);
		assertEquals(45D, dbl(detail.get("evaluateScore")), 0D);
		assertEquals(HOMEWORK, detail.get("referenceTypeCd"));
		// A null element on the key lists both scored homework rows of the enrolment.
		assertEquals(2, elementService.getList(score(apply, null, null)).size());

		// The retry resets completeYn to N and clears evaluateScore on that element.
		assertEquals(1, elementService.updateRetry(key));
		detail = elementService.getDetail(key);
		assertEquals("N", detail.get("completeYn"));
		assertNull(detail.get("evaluateScore"));

		List<ResultSet> members = elementService.getListMemberElement(score(apply, null, null));
		// All three course elements come back; the first still holds 30 and the third has a null
		// seq.
		assertEquals(3, members.size());
		assertEquals(30D, dbl(members.get(0).get("evaluateScore")), 0D);
		assertNull(members.get(2).get("seq"));
	}

	@Test
	public void teamProjectScoreGoesToEachTeamMember() throws Exception {
		Long course = course();
		UnivCourseApplyVO chief = apply(course);
		UnivCourseApplyVO member = apply(course);
		// The project, its team and both memberships are inserted with SQL, and each new seq is
		// read back as the highest under its parent.
		jdbc.update("INSERT INTO cs_course_team_project (course_active_seq, team_project_title) VALUES (?, 'team')", course);
		Long project = number("SELECT MAX(course_team_project_seq) FROM cs_course_team_project WHERE course_active_seq = ?", course);
		jdbc.update("INSERT INTO cs_course_team_project_team (course_team_project_seq, team_title) VALUES (?, 'A')", project);
		Long team = number("SELECT MAX(course_team_seq) FROM cs_course_team_project_team WHERE course_team_project_seq = ?", project);
		for (UnivCourseApplyVO apply : Arrays.asList(chief, member)) {
			jdbc.update("INSERT INTO cs_course_team_project_member (course_team_seq, team_member_seq, course_team_project_seq) VALUES (?, ?, ?)",
					team, apply.getMemberSeq(), project);
		}
		Long element = element(course, "COURSE_ELEMENT_TYPE::TEAMPROJECT", project, null);
		String answer = "INSERT INTO cs_course_homework_answer (course_active_seq, course_team_project_seq, course_team_seq, homework_score) VALUES (?, ?, ?, ?)";
		jdbc.update(answer, course, project, team, 70D);

		UnivCourseApplyElementVO vo = audit(new UnivCourseApplyElementVO());
		vo.setCourseActiveSeq(course);
		vo.setReferenceSeq(project);
		elementService.insertTeamprojectEvaluateScore(vo);
		jdbc.update(answer, course, project, team, 85D); // 다시 채점하면 고친다
		// Running the evaluation a second time after rescoring must update the existing rows; the
		// per-member list size of 1 below checks this.
		elementService.insertTeamprojectEvaluateScore(vo);

		for (UnivCourseApplyVO apply : Arrays.asList(chief, member)) {
			ResultSet detail = elementService.getDetail(score(apply, element, null));
			// Chief and member both end with the rescored 85.
			assertEquals(85D, dbl(detail.get("evaluateScore")), 0D);
			assertEquals(1, elementService.getList(score(apply, element, null)).size());
		}
	}

	@Test
	public void elementKeyIsRequired() throws Exception {
		UnivCourseApplyElementVO vo = new UnivCourseApplyElementVO();
		// Only activeElementSeq is missing from the key, so the message names it.
		vo.setCourseActiveSeq(1L);
		vo.setCourseApplySeq(1L);
		try {
			elementService.getDetail(vo);
			fail();
		} catch (Exception e) {
			assertEquals("data required : activeElementSeq", e.getMessage());
		}
	}
}
