/*
 * Exercises the team-project services: a project with its template, activity element, summary
 * count and cascading delete; team members being assigned, removed, made chief and moved between
 * teams; peer scores between team members; and posts on a team board. Teams, projects and boards
 * are inserted directly where a test does not exercise their creation. Each test uses its own
 * course.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTeamVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectVO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 팀 프로젝트, 팀원, 상호 평가, 팀 게시글
 */
public class UnivCourseTeamProjectServiceTest extends UnivCourseWorkTestBase {

	/**
	 * Element type used to find the activity element a team project creates.
	 */
	private static final String TEAMPROJECT = "COURSE_ELEMENT_TYPE::TEAMPROJECT";

	@Resource(name = "UnivCourseTeamProjectService")
	private UnivCourseTeamProjectService projectService;

	@Resource(name = "UnivCourseTeamProjectMemberService")
	private UnivCourseTeamProjectMemberService memberService;

	@Resource(name = "UnivCourseTeamProjectMutualevalService")
	private UnivCourseTeamProjectMutualevalService mutualevalService;

	@Resource(name = "UnivCourseTeamProjectBbsService")
	private UnivCourseTeamProjectBbsService bbsService;

	/**
	 * Inserts a team under a project with a fixed title and sort order.
	 */
	private Long team(Long project) {
		return insert("INSERT INTO cs_course_team_project_team (course_team_project_seq, team_title, sort_order) VALUES (?, 'team', 1)", project);
	}

	/**
	 * Builds an unsaved member VO; chiefYn Y marks the team chief.
	 */
	private UnivCourseTeamProjectMemberVO member(Long team, Long memberSeq, String chiefYn) {
		UnivCourseTeamProjectMemberVO vo = audit(new UnivCourseTeamProjectMemberVO());
		vo.setCourseTeamSeq(team);
		vo.setTeamMemberSeq(memberSeq);
		vo.setChiefYn(chiefYn);
		return vo;
	}

	/**
	 * Reads the team's stored member_count, which member saves keep updated.
	 */
	private long memberCount(Long team) {
		return number("SELECT member_count FROM cs_course_team_project_team WHERE course_team_seq = ?", team);
	}

	@Test
	public void projectWithTemplateElementSummaryAndCascadeDelete() throws Exception {
		Long course = course();
		// The nanoTime suffix makes the template lookup by title find this run's template.
		String title = "robot " + System.nanoTime();
		UnivCourseTeamProjectVO vo = audit(new UnivCourseTeamProjectVO());
		vo.setCourseActiveSeq(course);
		vo.setTeamProjectTitle(title);
		vo.setDescription("build a robot");
		vo.setOpenYn("Y");
		vo.setRate(15.0);
		vo.setSaveYn("Y");
		// saveYn Y also stores a template with its own attachment record.
		assertEquals(1, projectService.insertCourseTeamProject(vo, new UnivCourseTeamProjectTemplateVO(), audit(upload())));
		Long seq = vo.getCourseTeamProjectSeq();
		assertEquals(title, projectService.getDetailCourseTeamProject(vo).get("teamProjectTitle"));
		assertEquals(title, element(course, seq, TEAMPROJECT).get("active_element_title"));
		assertEquals(1, number("SELECT active_team_project_count FROM cs_course_active_summary WHERE course_active_seq = ?", course));
		long templateSeq = number("SELECT MAX(template_seq) FROM cs_course_team_project_template WHERE template_title = ?", title);
		assertEquals(1, attaches(templateSeq, "cs_course_team_project_template").size());

		vo.setTeamProjectTitle(title + " 2");
		vo.setSaveYn(null);
		AttachVO change = new AttachVO();
		// Deletes the project's single attachment during the update.
		change.setAttachDeleteInfo(String.valueOf(attaches(seq, "cs_course_team_project").get(0).get("attach_seq")));
		assertEquals(1, projectService.updateCourseTeamProject(vo, null, change));
		assertEquals(title + " 2", element(course, seq, TEAMPROJECT).get("active_element_title"));
		assertEquals(0, attaches(seq, "cs_course_team_project").size());
		// A VO with only seq, course and rate changes the element rate to 40.
		UnivCourseTeamProjectVO rate = audit(new UnivCourseTeamProjectVO());
		rate.setCourseTeamProjectSeq(seq);
		rate.setCourseActiveSeq(course);
		rate.setRate(40.0);
		assertEquals(1, projectService.updatelistCourseTeamProject(Arrays.asList(rate)));
		assertEquals(40.0, element(course, seq, TEAMPROJECT).get("rate"));

		assertEquals(1, projectService.getListCourseTeamProject(vo).size());
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseActiveSeq(course);
		assertEquals(1, projectService.getListCourseTeamProject(condition).getTotalCount());
		assertEquals(1, projectService.getListAllCourseTeamProjectByUser(course).size());

		Long team = team(seq);
		// This one-argument member call supplies a member seq, unlike the three-argument VO
		// builder.
		memberService.saveCourseTeamProjectMemembers(null, null, Arrays.asList(member(team, member("a"), "Y")));
		// The delete cascades: the team is flagged deleted, its members are gone, the element is
		// removed and the summary count returns to 0.
		assertEquals(1, projectService.deleteCourseTeamProject(vo));
		assertNull(projectService.getDetailCourseTeamProject(vo));
		assertEquals("Y", row("SELECT * FROM cs_course_team_project_team WHERE course_team_seq = ?", team).get("delete_yn"));
		assertEquals(0, number("SELECT COUNT(*) FROM cs_course_team_project_member WHERE course_team_seq = ? AND delete_yn = 'N'", team));
		assertNull(element(course, seq, TEAMPROJECT));
		assertEquals(0, number("SELECT active_team_project_count FROM cs_course_active_summary WHERE course_active_seq = ?", course));
		assertRequired("courseTeamProjectSeq", () -> projectService.deleteCourseTeamProject(audit(new UnivCourseTeamProjectVO())));
	}

	@Test
	public void membersAreAssignedUnassignedMadeChiefAndTransferred() throws Exception {
		Long course = course();
		Long project = insert("INSERT INTO cs_course_team_project (course_active_seq) VALUES (?)", course);
		Long one = team(project);
		Long two = team(project);
		// The second value from learner is used as the team member seq.
		Long a = learner(course, "a")[1];
		Long b = learner(course, "b")[1];
		Long c = learner(course, "c")[1];

		// Team one starts with a as chief and b; c stays unassigned.
		assertEquals(2, memberService.saveCourseTeamProjectMemembers(null, null, Arrays.asList(member(one, a, "Y"), member(one, b, "N"))));
		UnivCourseTeamProjectMemberVO query = new UnivCourseTeamProjectMemberVO();
		query.setCourseActiveSeq(course);
		query.setCourseTeamProjectSeq(project);
		assertEquals(2, memberService.getListAssignTeamMember(query).size());
		assertEquals(c, memberService.getListUnAssignTeamMember(query).get(0).get("teamMemberSeq"));

		UnivCourseTeamProjectTeamVO teamVO = audit(new UnivCourseTeamProjectTeamVO());
		teamVO.setCourseTeamSeq(one);
		teamVO.setCourseTeamProjectSeq(project);
		teamVO.setTeamTitle("first team");
		// The lists passed hold c joining team two, b leaving team one, a losing the chief flag,
		// and a moving from team one to two.
		UnivCourseTeamProjectMemberVO transfer = member(two, a, "N");
		transfer.setOldCourseTeamSeq(one);
		memberService.updatelistCourseTeamProjectMember(teamVO, Arrays.asList(member(two, c, "N")), Arrays.asList(member(one, b, null)),
				Arrays.asList(member(one, a, "N")), Arrays.asList(transfer));
		// Traced: team one had a and b, loses b and a, and ends at 0; team two gains c and a and
		// ends at 2; the team title is updated in the same call.
		assertEquals(0, memberCount(one));
		assertEquals(2, memberCount(two));
		assertEquals("first team", row("SELECT * FROM cs_course_team_project_team WHERE course_team_seq = ?", one).get("team_title"));
		query.setTeamMemberSeq(a);
		assertEquals(two, memberService.getDetail(query).get("courseTeamSeq"));
		query.setCourseTeamProjectSeq(null);
		query.setCourseTeamSeq(two);
		// The list form combines team two's two members with team one's none, giving 2.
		assertEquals(2, memberService.getListAssignTeamMember(Arrays.asList(query, member(one, null, null))).size());

		// A member without courseTeamSeq is expected to be rejected naming that key.
		assertRequired("courseTeamSeq", () -> memberService.saveCourseTeamProjectMemembers(null, null, Arrays.asList(member(null, b, "N"))));
	}

	/**
	 * Builds a score given by member from to member to within a team.
	 */
	private UnivCourseTeamProjectMutualevalVO eval(Long team, Long from, Long to, double score) {
		UnivCourseTeamProjectMutualevalVO vo = new UnivCourseTeamProjectMutualevalVO();
		vo.setCourseTeamSeq(team);
		vo.setTeamMemberSeq(from);
		vo.setMutualMemberSeq(to);
		vo.setMutualScore(score);
		return vo;
	}

	@Test
	public void peersEvaluateEachOtherInTheirTeam() throws Exception {
		Long course = course();
		Long project = insert("INSERT INTO cs_course_team_project (course_active_seq) VALUES (?)", course);
		Long team = team(project);
		Long a = member("a");
		Long b = member("b");
		Long c = member("c");
		memberService.saveCourseTeamProjectMemembers(null, null, Arrays.asList(member(team, a, "Y"), member(team, b, "N"), member(team, c, "N")));

		// a scores b 80, then updates it to 90; savelist adds a score for c and replaces b's with
		// 95, returning 2.
		assertEquals(1, mutualevalService.insert(eval(team, a, b, 80)));
		assertEquals(1, mutualevalService.update(eval(team, a, b, 90)));
		assertEquals(2, mutualevalService.savelist(Arrays.asList(eval(team, a, c, 70), eval(team, a, b, 95))));
		assertEquals(2, mutualevalService.countList(eval(null, a, null, 0)));
		List<ResultSet> given = mutualevalService.getListMutualMember(eval(team, a, null, 0));
		assertEquals(2, given.size());
		UnivCourseTeamProjectMutualevalVO ofTeam = new UnivCourseTeamProjectMutualevalVO();
		ofTeam.setCourseTeamProjectSeq(project);
		// The project-wide list has three rows, and b's row shows the latest 95.
		List<ResultSet> received = mutualevalService.getListMutualEvalOfProjectTeam(ofTeam);
		assertEquals(3, received.size());
		for (ResultSet r : received) {
			if (b.equals(r.get("mutualMemberSeq"))) assertEquals(95.0, ((Number) r.get("mutualScore")).doubleValue(), 0);
		}
		// Removing a's score for c leaves a with one given score.
		assertEquals(1, mutualevalService.delete(eval(team, a, c, 0)));
		assertEquals(1, mutualevalService.countList(eval(null, a, null, 0)));

		assertRequired("mutualMemberSeq", () -> mutualevalService.insert(eval(team, a, null, 1)));
	}

	@Test
	public void teamPostsAreWrittenListedCountedAndDeleted() throws Exception {
		Long board = board("BOARD_TYPE::TEAMPROJECT");
		UnivCourseTeamProjectBbsVO vo = audit(new UnivCourseTeamProjectBbsVO());
		vo.setBoardSeq(board);
		// Team seq 77 is never inserted; the list filter below matches posts on it through
		// srchReferenceSeq.
		vo.setCourseTeamSeq(77L);
		vo.setGroupLevel(1L);
		vo.setTitle("plan");
		vo.setAlwaysTopYn("Y");
		assertEquals(1, bbsService.insertBbs(vo, audit(upload())));
		assertEquals(1, attaches(vo.getBbsSeq(), "cs_course_team_project_bbs").size());
		vo.setTitle("plan 2");
		assertEquals(1, bbsService.updateBbs(vo, new AttachVO()));
		assertEquals(1, bbsService.updatelistBbs(Collections.singletonList(vo)));
		// One view-count increment makes viewCount 1.
		assertEquals(1, bbsService.updateBbsViewCount(vo));
		assertEquals(1, bbsService.getDetail(vo).get("viewCount"));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchBoardSeq(board);
		condition.setSrchReferenceSeq(77L);
		assertEquals("plan 2", bbsService.getList(condition).getList().get(0).get("title"));
		assertEquals(1, bbsService.countList(condition));
		condition.setSrchBbsSeq(vo.getBbsSeq());
		assertEquals(0, bbsService.getListReply(condition).getTotalCount());
		assertEquals(0, bbsService.countListReply(condition));
		assertEquals(1, bbsService.getListAlwaysTop(board).size());
		// Deletion also removes the post's attachment, and a second list delete of the same post
		// returns 0.
		assertEquals(1, bbsService.deleteBbs(vo));
		assertEquals(0, attaches(vo.getBbsSeq(), "cs_course_team_project_bbs").size());
		assertEquals(0, bbsService.deletelistBbs(Collections.singletonList(vo)));
		assertRequired("bbsSeq", () -> bbsService.updateBbsViewCount(new UnivCourseTeamProjectBbsVO()));
	}
}
