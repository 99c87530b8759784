/*
 * Tests course classroom posts on each opened course's notice board: plain posts with an
 * attachment, an alarm, popup handling, replies and soft deletion. It also covers notices posted
 * from My Page to several courses at once, and per-applicant post counts from the board result
 * service. Each test opens a new course and finds its notice board, and the helpers build posts
 * and search conditions scoped to that board.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/**
 * 강의실 게시글(강좌 연결 + 기본 게시글, 파일, 알림), 마이페이지 공지, 게시판 참여 결과
 */
public class UnivCourseActiveBbsServiceTest extends UnivCourseTestBase {

	@Resource(name = "UnivCourseBbsResultService")
	private UnivCourseBbsResultService bbsResultService;

	private UnivCourseActiveVO course;
	private Long notice;

	@Before
	public void openCourse() throws Exception {
		course = course(master("Literature"));
		notice = noticeBoard(course);
	}

	/**
	 * Reads the notice board that opening a course is expected to create; queryForObject fails
	 * unless exactly one row matches, so a missing or duplicated board stops the test here.
	 */
	private Long noticeBoard(UnivCourseActiveVO vo) {
		return jdbc.queryForObject("SELECT board_seq FROM cs_board WHERE reference_type = 'course' AND reference_seq = ? AND board_type_cd = 'BOARD_TYPE::NOTICE'",
				Long.class, vo.getCourseActiveSeq());
	}

	/**
	 * Builds an unsaved post on the notice board: a top-level post gets level 1 and a null group,
	 * and a reply gets level 2 with the parent's sequence as its group.
	 */
	private UnivCourseActiveBbsVO post(String title, Long groupSeq) {
		UnivCourseActiveBbsVO vo = audit(new UnivCourseActiveBbsVO());
		vo.setBoardSeq(notice);
		vo.setCourseActiveSeq(course.getCourseActiveSeq());
		vo.setTitle(title);
		vo.setDescription("text of " + title);
		vo.setGroupLevel(groupSeq == null ? 1L : 2L);
		vo.setGroupSeq(groupSeq);
		return vo;
	}

	private SearchConditionVO condition() {
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseActiveSeq(course.getCourseActiveSeq());
		condition.setSrchBoardSeq(notice);
		return condition;
	}

	@Test
	public void coursePostIsWrittenToBothBoardsWithFileAndAlarm() throws Exception {
		Long parent = member("parent");
		// Makes sure a member with sequence 1 exists; INSERT IGNORE keeps this from failing when
		// the row is already present.
		jdbc.update("INSERT IGNORE INTO cs_member (member_seq, member_id, member_name) VALUES (1, 'admin', 'admin')");
		// The template type matches the templateTypeCd set on the first post below, so the alarm
		// has a template row of that type.
		jdbc.update("INSERT INTO cs_message_template (template_title, template_content1, template_type_cd, message_type_cd, basic_use_yn)"
				+ " VALUES ('new post', 'a post was written', 'TEMPLATE_TYPE::UNIVBBSTEST', 'MESSAGE_TYPE::EMAIL', 'Y')");
		File file = new File(Constants.UPLOAD_PATH_FILE + Constants.DIR_TEMP + "/coursebbs/" + System.nanoTime() + ".txt");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "hello".getBytes("UTF-8"));
		String saveName = file.getName();
		AttachVO attach = new AttachVO();
		// The tilde-separated upload info carries the MIME type, 5 (the byte length of 'hello'),
		// the saved name in two fields, and the temp subdirectory. The insert is expected to place
		// the file under the course notice path, keeping the subfolder and the name.
		attach.setAttachUploadInfo("text/plain~5~" + saveName + "~" + saveName + "~" + Constants.DIR_TEMP + "/coursebbs");

		UnivCourseActiveBbsVO first = post("first", null);
		first.setPopupYn("Y");
		first.setAlwaysTopYn("Y");
		first.setAlarmUseYn("Y");
		first.setParentRegMemberSeq(parent);
		first.setTemplateTypeCd("TEMPLATE_TYPE::UNIVBBSTEST");
		assertEquals(1, bbsService.insertBbs(first, attach));
		assertEquals(1, count("SELECT COUNT(*) FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_course_active_bbs'", first.getBbsSeq()));
		assertTrue(new File(Constants.UPLOAD_PATH_FILE + "/course/bbs/notice/coursebbs/" + saveName).exists());
		assertEquals(1, count("SELECT COUNT(*) FROM cs_message_receive WHERE receive_member_seq = ?", parent));
		// A top-level post is expected to get its own sequence as groupSeq.
		assertEquals(first.getBbsSeq(), bbsService.getDetail(first).get("groupSeq"));

		// 새 팝업 글은 다른 글의 팝업을 끈다
		UnivCourseActiveBbsVO second = post("second", null);
		second.setPopupYn("Y");
		bbsService.insertBbs(second, new AttachVO());
		assertEquals("N", bbsService.getDetail(first).get("popupYn"));
		bbsService.insertBbs(post("reply", first.getBbsSeq()), new AttachVO());

		first.setTitle("first, edited");
		assertEquals(1, bbsService.updateBbs(first, new AttachVO()));
		assertEquals(1, bbsService.updateBbsViewCount(first));
		assertEquals("first, edited", bbsService.getDetail(first).get("title"));
		assertEquals(1, num(bbsService.getDetail(first).get("viewCount")));
		// Three posts exist but the list totals 2, so the reply is not counted there; replies are
		// read through getListReply with the parent's sequence.
		assertEquals(2, bbsService.getList(condition()).getTotalCount());
		SearchConditionVO replies = condition();
		replies.setSrchBbsSeq(first.getBbsSeq());
		assertEquals("reply", bbsService.getListReply(replies).getList().get(0).get("title"));
		// Only the first post set alwaysTopYn, so one always-on-top post is expected.
		assertEquals(1, bbsService.getListAlwaysTop(notice).size());

		assertEquals(1, bbsService.deleteBbs(first));
		// Deletion is soft: the detail read returns null while the cs_bbs row stays, with
		// delete_yn set to 'Y'.
		assertNull(bbsService.getDetail(first));
		assertEquals(1, count("SELECT COUNT(*) FROM cs_bbs WHERE bbs_seq = ? AND delete_yn = 'Y'", first.getBbsSeq()));
		assertEquals(1, bbsService.deletelistBbs(Arrays.asList(second)));
		assertEquals(1, count("SELECT COUNT(*) FROM cs_bbs WHERE bbs_seq = ? AND delete_yn = 'Y'", second.getBbsSeq()));
		// Both top-level posts are deleted and the reply never counted, so the list count falls to
		// 0.
		assertEquals(0, bbsService.countList(condition()));
	}

	@Test
	public void myPageNoticeIsPostedToSeveralCourses() throws Exception {
		UnivCourseActiveVO other = course(master("Poetry"));
		Long student = member("student");
		apply(other.getCourseActiveSeq(), student);
		UnivCourseActiveBbsVO vo = post("to all", null);
		vo.setAlwaysTopYn("Y");
		// One post is linked to both courses, while the student applied only to the other course;
		// this lets the later reads check what an applicant of one course sees.
		assertEquals(1, bbsService.insertMyPageCourseBbs(vo, new AttachVO(), Arrays.asList(course, other)));
		assertEquals(2, bbsService.getMyPageCourseActiveBbsList(vo.getBbsSeq()).size());
		assertEquals("to all", bbsService.getMyPageBbsDetail(vo.getBbsSeq()).get("title"));

		SearchConditionVO mine = new SearchConditionVO();
		mine.setSrchMemberSeq(student);
		// The student's My Page row points at the other course's own notice board rather than the
		// board set on the post, so the post is expected to land on each course's notice board.
		assertEquals(noticeBoard(other), bbsService.getMyPageList(mine).get(0).get("boardSeq"));
		assertEquals(1, bbsService.getMyPageBbsList(mine).getTotalCount());

		// 강좌를 하나로 줄이면 그 강좌의 수강생에게서 사라진다
		vo.setTitle("to one");
		bbsService.updateMyPageCourseBbs(vo, new AttachVO(), Arrays.asList(course));
		List<ResultSet> courses = bbsService.getMyPageCourseActiveBbsList(vo.getBbsSeq());
		assertEquals(1, courses.size());
		assertEquals(course.getCourseActiveSeq(), courses.get(0).get("courseActiveSeq"));
		assertEquals(0, bbsService.getMyPageBbsList(mine).getTotalCount());
	}

	@Test
	public void boardResultsCountEachApplicantsPosts() throws Exception {
		Long writer = member("writer");
		Long silent = member("silent");
		// Both members are applied directly by SQL so that they show up in the results; silent
		// writes nothing.
		jdbc.update("INSERT INTO cs_course_apply (course_active_seq, member_seq) VALUES (?, ?), (?, ?)",
				course.getCourseActiveSeq(), writer, course.getCourseActiveSeq(), silent);
		UnivCourseActiveBbsVO written = post("mine", null);
		written.setRegMemberSeq(writer);
		bbsService.insertBbs(written, new AttachVO());
		UnivCourseActiveBbsVO reply = post("re", written.getBbsSeq());
		reply.setRegMemberSeq(writer);
		bbsService.insertBbs(reply, new AttachVO());

		SearchConditionVO condition = condition();
		condition.setSrchWord("writer");
		// Searching with the same word used to create the member, the first row counts the
		// top-level post and the reply separately, 1 each.
		ResultSet row = bbsResultService.getList(condition).getList().get(0);
		assertEquals(1, num(row.get("bbsCount")));
		assertEquals(1, num(row.get("replyCount")));
		condition.setSrchWord(null);
		// Without a search word both applicants are listed, including silent, who has no posts.
		assertEquals(2, bbsResultService.getList(condition).getTotalCount());

		UnivCourseActiveBbsVO noCourse = new UnivCourseActiveBbsVO();
		noCourse.setBbsSeq(written.getBbsSeq());
		// getDetail needs courseActiveSeq even when bbsSeq is set.
		assertRequired("courseActiveSeq", () -> bbsService.getDetail(noCourse));
	}
}
