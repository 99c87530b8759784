package com.belvitro.aof.board.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.board.vo.CommentAgreeVO;
import com.belvitro.aof.board.vo.CommentVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * Checks CommentService: comment CRUD and paging, the post's commentCount kept in step with
 * inserts and deletes, and one vote per member per comment. Posts come from BoardTestSupport
 * helpers on a QNA board.
 */
public class CommentServiceTest extends BoardTestSupport {

	@Resource(name = "CommentService")
	private CommentService commentService;

	/**
	 * Inserts and returns the comment, now holding the commentSeq the service set.
	 */
	private CommentVO comment(Long bbsSeq, String text) throws Exception {
		CommentVO comment = new CommentVO();
		comment.setBbsSeq(bbsSeq);
		comment.setDescription(text);
		commentService.insertComment(comment);
		return comment;
	}

	/**
	 * Reads the counter stored on the post, not a count of comment rows.
	 */
	private int commentCount(BbsVO bbs) throws Exception {
		return ((Number) bbsService.getDetail(bbs).get("commentCount")).intValue();
	}

	private CommentAgreeVO vote(Long commentSeq, Long memberSeq) {
		CommentAgreeVO vote = new CommentAgreeVO();
		vote.setCommentSeq(commentSeq);
		vote.setMemberSeq(memberSeq);
		return vote;
	}

	@Test
	public void commentCrudKeepsPostCommentCount() throws Exception {
		BbsVO bbs = bbs(board("course", System.nanoTime(), "BOARD_TYPE::QNA").getBoardSeq(), "post", 7L);
		CommentVO first = comment(bbs.getBbsSeq(), "first");
		comment(bbs.getBbsSeq(), "second");
		// Two inserts raise the post's count to 2; the delete below brings it back to 1.
		assertEquals(2, commentCount(bbs));

		first.setDescription("edited");
		assertEquals(1, commentService.updateComment(first));
		assertEquals("edited", commentService.getDetail(first).get("description"));

		assertEquals(1, commentService.deleteComment(first));
		assertNull(commentService.getDetail(first));
		assertEquals(1, commentCount(bbs));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchBbsSeq(bbs.getBbsSeq());
		Paginate<ResultSet> page = commentService.getList(condition);
		assertEquals(1, page.getTotalCount());
		assertEquals("second", page.getList().get(0).get("description"));
		assertEquals(1, commentService.countList(condition));
	}

	@Test
	public void boardWithoutReferenceTypeKeepsNoCommentCount() throws Exception {
		BbsVO bbs = bbs(board(null, null, "BOARD_TYPE::QNA").getBoardSeq(), "post", 7L);
		comment(bbs.getBbsSeq(), "first");
		// The board has a null reference type, so the counter on the post is not raised.
		assertEquals(0, commentCount(bbs));
	}

	@Test
	public void eachMemberVotesOncePerComment() throws Exception {
		BbsVO bbs = bbs(board("course", System.nanoTime(), "BOARD_TYPE::QNA").getBoardSeq(), "post", 7L);
		CommentVO comment = comment(bbs.getBbsSeq(), "vote me");
		CommentVO other = comment(bbs.getBbsSeq(), "other");

		assertEquals(1, commentService.updateCommentAgreeCount(vote(comment.getCommentSeq(), 7L)));
		// A second agree from member 7 on the same comment returns 9 instead of 1 and, as the
		// counts below show, adds nothing.
		assertEquals(9, commentService.updateCommentAgreeCount(vote(comment.getCommentSeq(), 7L)));
		// A disagree after an agree also returns 9: the limit is one vote of either kind per
		// member and comment.
		assertEquals(9, commentService.updateCommentDisagreeCount(vote(comment.getCommentSeq(), 7L)));
		// Another member, or the same member on another comment, votes normally and gets 1.
		assertEquals(1, commentService.updateCommentDisagreeCount(vote(comment.getCommentSeq(), 8L)));
		assertEquals(1, commentService.updateCommentAgreeCount(vote(other.getCommentSeq(), 7L)));

		ResultSet detail = commentService.getDetail(comment);
		// Final tally: agree 1 from member 7, disagree 1 from member 8.
		assertEquals(1, ((Number) detail.get("agreeCount")).intValue());
		assertEquals(1, ((Number) detail.get("disagreeCount")).intValue());
		assertEquals(1, ((Number) commentService.getDetail(other).get("agreeCount")).intValue());
	}
}
