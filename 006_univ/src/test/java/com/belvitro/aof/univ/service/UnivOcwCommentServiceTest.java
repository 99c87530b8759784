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
 * OCW 학습자 의견(동의/반대 한 번)과 만족도 평가(평균)
 */
public class UnivOcwCommentServiceTest extends UnivOcwTestBase {

	@Resource(name = "UnivOcwCommentService")
	private UnivOcwCommentService commentService;

	@Resource(name = "UnivOcwEvaluateService")
	private UnivOcwEvaluateService evaluateService;

	private UnivOcwCommentVO comment(Long courseActiveSeq, String text, Long author) throws Exception {
		UnivOcwCommentVO vo = audit(new UnivOcwCommentVO());
		vo.setRegMemberSeq(author);
		vo.setCourseActiveSeq(courseActiveSeq);
		vo.setItemSeq(7L);
		vo.setDescription(text);
		assertEquals(1, commentService.insertOcwComment(vo));
		return vo;
	}

	private UnivOcwCommentAgreeVO vote(Long commentSeq, Long memberSeq) {
		UnivOcwCommentAgreeVO vo = audit(new UnivOcwCommentAgreeVO());
		vo.setOcwCommentSeq(commentSeq);
		vo.setMemberSeq(memberSeq);
		return vo;
	}

	@Test
	public void commentWriteReadAndPagedList() throws Exception {
		Long courseActiveSeq = System.nanoTime();
		Long author = member("writer");
		comment(courseActiveSeq, "one", 1L);
		comment(courseActiveSeq, "two", 1L);
		UnivOcwCommentVO vo = comment(courseActiveSeq, "three", author);
		vo.setDescription("three!");
		assertEquals(1, commentService.updateOcwComment(vo));
		assertEquals("three!", commentService.getDetail(vo).get("description"));
		assertEquals("writer", commentService.getDetail(vo).get("regMemberName"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCourseActiveSeq(courseActiveSeq);
		condition.setPerPage(2);
		Paginate<ResultSet> page = commentService.getList(condition);
		assertEquals(3, page.getTotalCount());
		assertEquals("three!", page.getList().get(0).get("description"));
		assertEquals(2, page.getList().size());

		assertEquals(1, commentService.deleteOcwComment(vo));
		assertNull(commentService.getDetail(vo));
		assertEquals(2, commentService.countList(condition));
		condition.setSrchItemSeq(8L);
		assertEquals(0, commentService.getList(condition).getTotalCount());
	}

	@Test
	public void oneAgreeOrDisagreePerMember() throws Exception {
		Long seq = comment(1L, "vote", 1L).getOcwCommentSeq();
		assertEquals(1, commentService.updateOcwCommentAgreeCount(vote(seq, 10L)));
		assertEquals(9, commentService.updateOcwCommentAgreeCount(vote(seq, 10L)));
		assertEquals(9, commentService.updateOcwCommentDisagreeCount(vote(seq, 10L)));
		assertEquals(1, commentService.updateOcwCommentDisagreeCount(vote(seq, 11L)));
		assertEquals(1, commentService.updateOcwCommentDisagreeCount(vote(seq, 12L)));
		ResultSet detail = commentService.getDetail(detailKey(seq));
		assertEquals(1L, ((Number) detail.get("agreeCount")).longValue());
		assertEquals(2L, ((Number) detail.get("disagreeCount")).longValue());
		try {
			commentService.updateOcwCommentAgreeCount(vote(seq, null));
			fail();
		} catch (Exception e) {
			assertEquals("data required : memberSeq", e.getMessage());
		}
	}

	private UnivOcwCommentVO detailKey(Long seq) {
		UnivOcwCommentVO vo = new UnivOcwCommentVO();
		vo.setOcwCommentSeq(seq);
		return vo;
	}

	@Test
	public void evaluateWriteAndAverage() throws Exception {
		Long course = System.nanoTime();
		assertNull(evaluateService.getScoreAvg(course));
		UnivOcwEvaluateVO[] rates = new UnivOcwEvaluateVO[3];
		for (int i = 0; i < 3; i++) {
			rates[i] = audit(new UnivOcwEvaluateVO());
			rates[i].setOcwCourseActiveSeq(course);
			rates[i].setMemberSeq(20L + i);
			rates[i].setEvalScore(2.0 * (i + 1));
			assertEquals(1, evaluateService.insertOcwEvaluate(rates[i]));
		}
		assertEquals(4.0, evaluateService.getScoreAvg(course), 0.001);
		rates[0].setEvalScore(5.0);
		assertEquals(1, evaluateService.updateOcwEvaluate(rates[0]));
		assertEquals(5.0, ((Number) evaluateService.getDetailOcwEvaluate(rates[0]).get("evalScore")).doubleValue(), 0.001);
		assertEquals(1, evaluateService.deleteOcwEvaluate(rates[2]));
		assertNull(evaluateService.getDetailOcwEvaluate(rates[2]));
		assertEquals(4.5, evaluateService.getScoreAvg(course), 0.001);
	}

	@Test
	public void keysAreRequired() throws Exception {
		try {
			commentService.getDetail(new UnivOcwCommentVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : ocwCommentSeq", e.getMessage());
		}
		try {
			evaluateService.getScoreAvg(null);
			fail();
		} catch (Exception e) {
			assertEquals("data required : ocwCourseActiveSeq", e.getMessage());
		}
		try {
			evaluateService.insertOcwEvaluate(new UnivOcwEvaluateVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : ocwCourseActiveSeq", e.getMessage());
		}
	}
}
