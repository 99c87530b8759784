/*
 * Covers discussions as course work and the posts under them. Creating a discussion also creates
 * its course element, its post-count evaluation bands, its attachments and, when saveYn is Y, a
 * template copy; the course summary's discussion count goes up on create and down on delete.
 * Grading turns each learner's post count into a take_score through the bands, and grading again
 * updates the same score row. The last test takes board posts through replies, the single-popup
 * rule, view count, attachment removal and deletion.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussVO;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 토론과 토론 게시글
 */
public class UnivCourseDiscussServiceTest extends UnivCourseWorkTestBase {

	private static final String DISCUSS = "COURSE_ELEMENT_TYPE::DISCUSS";

	@Resource(name = "UnivCourseDiscussService")
	private UnivCourseDiscussService discussService;

	@Resource(name = "UnivCourseDiscussBbsService")
	private UnivCourseDiscussBbsService bbsService;

	/**
	 * Builds a discussion with rate 20, which the test expects to find copied onto the course
	 * element.
	 */
	private UnivCourseDiscussVO discuss(Long course, String title) {
		UnivCourseDiscussVO vo = audit(new UnivCourseDiscussVO());
		vo.setCourseActiveSeq(course);
		vo.setDiscussTitle(title);
		vo.setDescription("talk about " + title);
		vo.setStartDtime("2099-04-01 00:00:00");
		vo.setEndDtime("2099-04-08 00:00:00");
		vo.setRate(20.0);
		return vo;
	}

	/** 글 수 구간별 점수: 1~2 개 50점, 3 개 이상 100점 */
	private List<UnivCoursePostEvaluateVO> evaluations(Long course) {
		UnivCoursePostEvaluateVO few = audit(new UnivCoursePostEvaluateVO());
		few.setCourseActiveSeq(course);
		few.setPostType("discuss");
		few.setFromCount(1L);
		few.setToCount(2L);
		few.setScore(50.0);
		UnivCoursePostEvaluateVO many = audit(new UnivCoursePostEvaluateVO());
		many.setCourseActiveSeq(course);
		many.setPostType("discuss");
		many.setFromCount(3L);
		many.setToCount(99L);
		many.setScore(100.0);
		return Arrays.asList(few, many);
	}

	/**
	 * Each post gets bbs_seq 900000000 plus nanoTime modulo 100000000, so keys fall between
	 * 900000000 and 999999999 and differ as long as the clock does; board and group are both 0.
	 */
	private void posts(Long discussSeq, Long memberSeq, int count) {
		for (int i = 0; i < count; i++) {
			jdbc.update("INSERT INTO cs_course_discuss_bbs (bbs_seq, board_seq, discuss_seq, group_seq, title, reg_member_seq) VALUES (?, 0, ?, 0, 'p', ?)",
					900000000L + System.nanoTime() % 100000000L, discussSeq, memberSeq);
		}
	}

	/**
	 * Reads active_discuss_count, which the tests expect to go from 0 to 1 on create and back to 0
	 * on delete.
	 */
	private long summary(Long course) {
		return number("SELECT active_discuss_count FROM cs_course_active_summary WHERE course_active_seq = ?", course);
	}

	@Test
	public void discussWithAttachmentsTemplateEvaluationsElementAndSummary() throws Exception {
		Long course = course();
		String title = "ethics " + System.nanoTime();
		// An attachment row created with SQL, whose seq goes in attachSeqs to be copied onto the
		// discussion next to the uploaded file.
		Long shared = insert("INSERT INTO cs_attach (reference_seq, reference_tablename, save_path, save_name, real_name) VALUES (0, 'cs_x', '/x', 'a.txt', 'a.txt')");
		UnivCourseDiscussVO vo = discuss(course, title);
		vo.setSaveYn("Y");
		AttachVO attach = audit(upload());
		attach.setAttachSeqs(new Long[] { shared });
		// The two evaluation bands are stored as post evaluate rows against the new discussion, as
		// checked below.
		assertEquals(1, discussService.insertCourseDiscuss(vo, attach, evaluations(course)));
		Long seq = vo.getDiscussSeq();

		assertEquals(title, discussService.getDetailCourseDiscuss(vo).get("discussTitle"));
		assertEquals(20.0, element(course, seq, DISCUSS).get("rate"));
		assertEquals(1, summary(course));
		assertEquals(2, attaches(seq, "cs_course_discuss").size()); // 올린 파일 + 복사한 첨부
		// saveYn Y also saved a template under the same title, with its own two attachments.
		long templateSeq = number("SELECT MAX(template_seq) FROM cs_course_discuss_template WHERE template_title = ?", title);
		assertEquals(2, attaches(templateSeq, "cs_course_discuss_template").size());
		assertEquals(2, number("SELECT COUNT(*) FROM cs_course_post_evaluate WHERE reference_seq = ? AND delete_yn = 'N'", seq));

		vo.setDiscussTitle(title + " 2");
		vo.setSaveYn(null);
		vo.setRate(25.0);
		assertEquals(1, discussService.updateCourseDiscuss(vo, new AttachVO()));
		// The update renames the discussion, and the element title follows it.
		assertEquals(title + " 2", element(course, seq, DISCUSS).get("active_element_title"));
		UnivCourseDiscussVO rate = audit(new UnivCourseDiscussVO());
		rate.setDiscussSeq(seq);
		rate.setCourseActiveSeq(course);
		rate.setRate(30.0);
		// The list update carries only the rate, and 30 lands on the element.
		assertEquals(1, discussService.updatelistCourseDiscuss(Arrays.asList(rate)));
		assertEquals(30.0, element(course, seq, DISCUSS).get("rate"));
		assertEquals(1, discussService.getListCourseDiscuss(vo).size());
		assertEquals(1, discussService.getListAllCourseDiscussByProf(vo).size());

		// Deleting removes the discussion and its element and brings the summary count back to 0.
		assertEquals(1, discussService.deleteCourseDiscuss(vo));
		assertNull(discussService.getDetailCourseDiscuss(vo));
		assertNull(element(course, seq, DISCUSS));
		assertEquals(0, summary(course));
	}

	@Test
	public void gradingTurnsPostCountsIntoApplyElementScores() throws Exception {
		Long course = course();
		UnivCourseDiscussVO vo = discuss(course, "debate");
		discussService.insertCourseDiscuss(vo, new AttachVO(), evaluations(course));
		Long elementSeq = (Long) element(course, vo.getDiscussSeq(), DISCUSS).get("active_element_seq");
		Long[] busy = learner(course, "busy");
		Long[] quiet = learner(course, "quiet");
		// Busy writes 3 posts and falls in the 3 to 99 band for 100; quiet writes 1 and falls in
		// the 1 to 2 band for 50.
		posts(vo.getDiscussSeq(), busy[1], 3);
		posts(vo.getDiscussSeq(), quiet[1], 1);

		UnivCourseDiscussVO busyScore = audit(new UnivCourseDiscussVO());
		busyScore.setDiscussSeq(vo.getDiscussSeq());
		busyScore.setCourseActiveSeq(course);
		busyScore.setCourseApplySeq(busy[0]);
		busyScore.setActiveElementSeq(elementSeq);
		UnivCourseDiscussVO quietScore = audit(new UnivCourseDiscussVO());
		quietScore.setCourseActiveSeq(course);
		quietScore.setCourseApplySeq(quiet[0]);
		quietScore.setActiveElementSeq(elementSeq); // 토론 번호 없이 요소로
		assertEquals(2, discussService.updatelistCourseDiscussTakeScore(Arrays.asList(busyScore, quietScore)));
		// Each learner's score is read from its own apply element row.
		String takeScore = "SELECT take_score FROM cs_course_apply_element WHERE course_apply_seq = ? AND active_element_seq = ?";
		assertEquals(100.0, jdbc.queryForObject(takeScore, Double.class, busy[0], elementSeq), 0);
		assertEquals(50.0, jdbc.queryForObject(takeScore, Double.class, quiet[0], elementSeq), 0);
		// Two more posts bring quiet to 3, so grading again moves the score from 50 to 100 and
		// returns 1 for the existing row.
		posts(vo.getDiscussSeq(), quiet[1], 2);
		assertEquals(1, discussService.updatelistCourseDiscussTakeScore(Arrays.asList(quietScore))); // 있으면 고친다
		assertEquals(100.0, jdbc.queryForObject(takeScore, Double.class, quiet[0], elementSeq), 0);

		busyScore.setCourseApplySeq(busy[0]);
		ResultSet mine = discussService.getListAllCourseDiscussByUser(busyScore).get(0);
		// myBbsCount comes back as a Long, so it is compared with 3L.
		assertEquals(3L, mine.get("myBbsCount"));
		assertEquals(100.0, mine.get("takeScore"));
		assertEquals(3L, discussService.getDetailCourseDiscussByUser(busyScore).get("myBbsCount"));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchReferenceSeq(vo.getDiscussSeq());
		Paginate<ResultSet> byApply = discussService.getListCourseDiscussByApply(condition);
		// Both graded learners appear in the per-enrolment listing for the discussion.
		assertEquals(2, byApply.getTotalCount());

		assertEquals(1, discussService.deletelistCourseDiscuss(Arrays.asList(vo)));
		assertEquals(0, summary(course));
		final UnivCourseDiscussVO empty = audit(new UnivCourseDiscussVO());
		// The empty object lacks discussSeq for the detail call and courseActiveSeq for the
		// insert, which also gets a null evaluation list.
		assertRequired("discussSeq", () -> discussService.getDetailCourseDiscuss(empty));
		assertRequired("courseActiveSeq", () -> discussService.insertCourseDiscuss(empty, new AttachVO(), null));
	}

	private UnivCourseDiscussBbsVO post(Long board, Long discussSeq, String title, String popupYn) {
		UnivCourseDiscussBbsVO vo = audit(new UnivCourseDiscussBbsVO());
		vo.setBoardSeq(board);
		vo.setDiscussSeq(discussSeq);
		vo.setGroupLevel(1L);
		vo.setTitle(title);
		vo.setDescription("about " + title);
		vo.setPopupYn(popupYn);
		return vo;
	}

	@Test
	public void discussPostsWithRepliesPopupViewCountAndDelete() throws Exception {
		Long board = board("BOARD_TYPE::DISCUSS");
		// The seq only groups the posts; no discussion row is created for it.
		Long discussSeq = 123L;
		UnivCourseDiscussBbsVO first = post(board, discussSeq, "first", "Y");
		first.setAlwaysTopYn("Y");
		assertEquals(1, bbsService.insertBbs(first, audit(upload())));
		// A top-level post takes its own bbsSeq as its groupSeq.
		assertEquals(first.getBbsSeq(), bbsService.getDetail(first).get("groupSeq"));
		List<java.util.Map<String, Object>> files = attaches(first.getBbsSeq(), "cs_course_discuss_bbs");
		assertEquals("/course/discuss/bbs/discuss/w", files.get(0).get("save_path"));
		UnivCourseDiscussBbsVO second = post(board, discussSeq, "second", "Y");
		bbsService.insertBbs(second, new AttachVO());
		assertEquals("N", bbsService.getDetail(first).get("popupYn")); // 팝업은 한 글만
		UnivCourseDiscussBbsVO reply = post(board, discussSeq, "reply", null);
		reply.setGroupLevel(2L);
		// The reply sits at level 2 in the first post's group, with the first post as its parent.
		reply.setGroupSeq(first.getBbsSeq());
		reply.setParentSeq(first.getBbsSeq());
		bbsService.insertBbs(reply, new AttachVO());

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchBoardSeq(board);
		condition.setSrchReferenceSeq(discussSeq);
		// Three posts exist but the list counts 2; the reply is reached through getListReply once
		// srchBbsSeq names its parent.
		assertEquals(2, bbsService.getList(condition).getTotalCount());
		assertEquals(2, bbsService.countList(condition));
		condition.setSrchBbsSeq(first.getBbsSeq());
		assertEquals("reply", bbsService.getListReply(condition).getList().get(0).get("title"));
		assertEquals(1, bbsService.countListReply(condition));
		// Only the first post was marked always on top.
		assertEquals(1, bbsService.getListAlwaysTop(board).size());

		first.setTitle("first 2");
		AttachVO change = new AttachVO();
		// attachDeleteInfo carries the attach seq as text; the update removes that file, which
		// leaves none.
		change.setAttachDeleteInfo(String.valueOf(files.get(0).get("attach_seq")));
		assertEquals(1, bbsService.updateBbs(first, change));
		assertEquals(0, attaches(first.getBbsSeq(), "cs_course_discuss_bbs").size());
		second.setTitle("second 2");
		assertEquals(1, bbsService.updatelistBbs(Arrays.asList(second)));
		assertEquals("second 2", bbsService.getDetail(second).get("title"));
		assertEquals(1, bbsService.updateBbsViewCount(first));
		// One view-count call leaves viewCount at 1.
		assertEquals(1, bbsService.getDetail(first).get("viewCount"));

		assertEquals(1, bbsService.deleteBbs(first));
		assertNull(bbsService.getDetail(first));
		// The list delete removes the second post and the reply, after which the board lists
		// nothing.
		assertEquals(2, bbsService.deletelistBbs(Arrays.asList(second, reply)));
		assertEquals(0, bbsService.getList(condition).getTotalCount());
		assertRequired("bbsSeq", () -> bbsService.getDetail(new UnivCourseDiscussBbsVO()));
	}
}
