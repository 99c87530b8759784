/*
 * Exercises comments and ratings on OCW courses. Comments are written through a helper that
 * asserts one inserted row, then updated, read with the author name, paged, filtered by item and
 * deleted. Votes go through separate agree and disagree calls keyed by member, and ratings are
 * averaged per course key.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivOcwCommentAgreeVO;
import com.belvitro.aof.univ.vo.UnivOcwCommentVO;
import com.belvitro.aof.univ.vo.UnivOcwEvaluateVO;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * OCW 학습자 의견(회원당 동의/반대 한 번)과 만족도 평가(평균)
 */
public class UnivOcwCommentServiceTest extends UnivOcwTestBase {

	@Resource(name = "UnivOcwCommentService")
	private UnivOcwCommentService commentService;

	@Resource(name = "UnivOcwEvaluateService")
	private UnivOcwEvaluateService evaluateService;

	/**
	 * regMemberSeq is the author. Every comment gets item 7, which the item filter check relies
	 * on.
	 */
	private UnivOcwCommentVO comment(Long courseActiveSeq, Long author) throws Exception {
		UnivOcwCommentVO vo = audit(new UnivOcwCommentVO());
		vo.setRegMemberSeq(author);
		vo.setCourseActiveSeq(courseActiveSeq);
		vo.setItemSeq(7L);
		vo.setDescription("text");
		assertEquals(1, commentService.insertOcwComment(vo));
		return vo;
	}

	/**
	 * Only builds the vote; the agree and disagree update methods save it.
	 */
	private UnivOcwCommentAgreeVO vote(Long commentSeq, Long memberSeq) {
		UnivOcwCommentAgreeVO vo = audit(new UnivOcwCommentAgreeVO());
		vo.setOcwCommentSeq(commentSeq);
		vo.setMemberSeq(memberSeq);
		return vo;
	}

	@Test
	public void commentWriteReadAndPagedList() throws Exception {
		// A nanoTime course key keeps other comments out of the counts.
		Long course = System.nanoTime();
		// Author 1 is used as is, without creating a member row. Only the third comment has a real
		// member, whose name the detail must return.
		comment(course, 1L);
		comment(course, 1L);
		UnivOcwCommentVO vo = comment(course, member("writer"));
		vo.setDescription("changed");
		assertEquals(1, commentService.updateOcwComment(vo));
		assertEquals("changed", commentService.getDetail(vo).get("description"));
		assertEquals("writer", commentService.getDetail(vo).get("regMemberName"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseActiveSeq(course);
		condition.setPerPage(2);
		// Three comments at two per page give a total of 3 and a page size of 2.
		Paginate<ResultSet> page = commentService.getList(condition);
		assertEquals(3, page.getTotalCount());
		assertEquals(2, page.getList().size());
		// The comment written last, and then updated, is expected first on the page.
		assertEquals("changed", page.getList().get(0).get("description"));

		assertEquals(1, commentService.deleteOcwComment(vo));
		assertNull(commentService.getDetail(vo));
		// Two remain after delete, so deleted comments are not counted.
		assertEquals(2, commentService.countList(condition));
		condition.setSrchItemSeq(8L);
		// Item 8 matches nothing, since every comment here uses item 7.
		assertEquals(0, commentService.getList(condition).getTotalCount());
		try {
			commentService.getDetail(new UnivOcwCommentVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : ocwCommentSeq", e.getMessage());
		}
	}

	@Test
	public void oneAgreeOrDisagreePerMember() throws Exception {
		UnivOcwCommentVO comment = comment(1L, 1L);
		Long seq = comment.getOcwCommentSeq();
		// Member 10's first agree returns 1. A repeat returns 9 and is not counted again.
		assertEquals(1, commentService.updateOcwCommentAgreeCount(vote(seq, 10L)));
		assertEquals(9, commentService.updateOcwCommentAgreeCount(vote(seq, 10L)));
		// A disagree by the same member also returns 9, so each member gets one vote of either
		// kind.
		assertEquals(9, commentService.updateOcwCommentDisagreeCount(vote(seq, 10L)));
		assertEquals(1, commentService.updateOcwCommentDisagreeCount(vote(seq, 11L)));
		assertEquals(1, commentService.updateOcwCommentDisagreeCount(vote(seq, 12L)));
		// The counts are one agree (member 10) and two disagrees (members 11 and 12).
		assertEquals(1L, commentService.getDetail(comment).get("agreeCount"));
		assertEquals(2L, commentService.getDetail(comment).get("disagreeCount"));
		try {
			commentService.updateOcwCommentAgreeCount(vote(seq, null));
			fail();
		} catch (Exception e) {
			assertEquals("data required : memberSeq", e.getMessage());
		}
	}

	@Test
	public void evaluateWriteAndAverage() throws Exception {
		// A fresh course key has no ratings yet, so the average is null rather than 0.
		Long course = System.nanoTime();
		assertNull(evaluateService.getScoreAvg(course));
		UnivOcwEvaluateVO[] rates = new UnivOcwEvaluateVO[3];
		for (int i = 0; i < 3; i++) {
			rates[i] = audit(new UnivOcwEvaluateVO());
			rates[i].setOcwCourseActiveSeq(course);
			rates[i].setMemberSeq(20L + i);
			// Members 20 to 22 give scores 2, 4 and 6, for an average of 4.0.
			rates[i].setEvalScore(2.0 * (i + 1));
			assertEquals(1, evaluateService.insertOcwEvaluate(rates[i]));
		}
		assertEquals(4.0, evaluateService.getScoreAvg(course), 0.001);
		rates[0].setEvalScore(5.0);
		assertEquals(1, evaluateService.updateOcwEvaluate(rates[0]));
		assertEquals(5.0, evaluateService.getDetailOcwEvaluate(rates[0]).get("evalScore"));
		assertEquals(1, evaluateService.deleteOcwEvaluate(rates[2]));
		assertNull(evaluateService.getDetailOcwEvaluate(rates[2]));
		// After the first score becomes 5 and the 6 is deleted, the average is (5 + 4) / 2 = 4.5.
		assertEquals(4.5, evaluateService.getScoreAvg(course), 0.001);
		try {
			// A null course key is refused with the field name in the message.
			evaluateService.getScoreAvg(null);
			fail();
		} catch (Exception e) {
			assertEquals("data required : ocwCourseActiveSeq", e.getMessage());
		}
	}
}
