package com.belvitro.aof.board.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvitro.aof.board.mapper.BoardMapper;
import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * Drives BoardService on boards tied to a course reference with a fresh nanoTime seq, so counts
 * see only rows made by the test, and all changes roll back with the transaction. Covers CRUD and
 * paging, lookup by reference and type, template copy through the mapper, new-post counts per
 * member and required-field errors.
 */
public class BoardServiceTest extends BoardTestSupport {

	/**
	 * The mapper is injected because these tests call the template copy on it, not on the service.
	 */
	@Resource(name = "BoardMapper")
	private BoardMapper boardMapper;

	/**
	 * Builds a condition for type course and the given seq; a new object each time keeps paging
	 * set on one from leaking into the next count.
	 */
	private SearchConditionVO byReference(Long referenceSeq) {
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchReferenceType("course");
		condition.setSrchReferenceSeq(referenceSeq);
		return condition;
	}

	@Test
	public void boardCrudAndPagedList() throws Exception {
		Long ref = System.nanoTime();
		BoardVO notice = board("course", ref, "BOARD_TYPE::NOTICE");
		BoardVO qna = board("course", ref, "BOARD_TYPE::QNA");
		assertNotNull(notice.getBoardSeq());

		notice.setBoardTitle("renamed");
		assertEquals(1, boardService.updateBoard(notice));
		assertEquals("renamed", boardService.getDetail(notice).get("boardTitle"));

		// 목록 수정은 보낸 항목만 고친다
		BoardVO order1 = new BoardVO();
		order1.setBoardSeq(notice.getBoardSeq());
		order1.setSortOrder(2L);
		BoardVO order2 = new BoardVO();
		order2.setBoardSeq(qna.getBoardSeq());
		order2.setSortOrder(1L);
		// Returns one per updated board.
		assertEquals(2, boardService.updatelistBoard(Arrays.asList(order1, order2)));
		assertEquals("renamed", boardService.getDetail(notice).get("boardTitle"));

		SearchConditionVO condition = byReference(ref);
		// perPage 1 limits the page to one row while totalCount still reports both boards.
		condition.setPerPage(1);
		Paginate<ResultSet> page = boardService.getList(condition);
		assertEquals(2, page.getTotalCount());
		assertEquals(1, page.getList().size());
		assertEquals(2, boardService.countList(byReference(ref)));

		assertEquals(1, boardService.deleteBoard(notice));
		assertNull(boardService.getDetail(notice));
		// notice is already gone, so only qna is deleted and 1 is returned.
		assertEquals(1, boardService.deletelistBoard(Arrays.asList(notice, qna)));
		assertEquals(0, boardService.countList(byReference(ref)));
	}

	@Test
	public void boardsByReference() throws Exception {
		Long ref = System.nanoTime();
		BoardVO notice = board("course", ref, "BOARD_TYPE::NOTICE");
		BoardVO qna = board("course", ref, "BOARD_TYPE::QNA");
		// Same seq but type discuss, so it must not appear in the course list.
		board("discuss", ref, "BOARD_TYPE::QNA");
		notice.setSortOrder(2L);
		boardService.updateBoard(notice);

		assertEquals(qna.getBoardSeq(), boardService.getDetailByReference("course", ref, "BOARD_TYPE::QNA").get("boardSeq"));
		List<ResultSet> list = boardService.getListByReference("course", ref);
		assertEquals(2, list.size());
		// With notice at sortOrder 2, qna is expected first.
		assertEquals(qna.getBoardSeq(), list.get(0).get("boardSeq"));
	}

	@Test
	public void templateBoardsAreCopiedToNewReference() throws Exception {
		Long ref = System.nanoTime();
		BoardVO copy = new BoardVO();
		// -1 names the template reference; copying it to ref creates a course NOTICE board but
		// nothing for discuss.
		copy.setSourceReferenceSeq(-1L);
		copy.setTargetReferenceSeq(ref);
		copy.setReferenceType("course");
		assertTrue(boardMapper.insertCopy(copy) > 0);
		assertNotNull(boardService.getDetailByReference("course", ref, "BOARD_TYPE::NOTICE"));
		assertEquals(0, boardService.getListByReference("discuss", ref).size());
	}

	@Test
	public void boardsWithNewPostsOfOtherMembers() throws Exception {
		Long ref = System.nanoTime();
		BoardVO notice = board("course", ref, "BOARD_TYPE::NOTICE");
		BoardVO qna = board("course", ref, "BOARD_TYPE::QNA");
		bbs(notice.getBoardSeq(), "new", 7L);
		bbs(notice.getBoardSeq(), "new too", 7L);
		BbsVO old = bbs(qna.getBoardSeq(), "old", 7L);
		// Backdating the qna post by two days takes it out of the new-post count.
		jdbc.update("UPDATE cs_bbs SET reg_dtime = NOW() - INTERVAL 2 DAY WHERE bbs_seq = ?", old.getBbsSeq());

		SearchConditionVO condition = byReference(ref);
		// Member 8 wrote none of the posts, so notice shows its 2 new posts and qna shows none.
		condition.setSrchMemberSeq(8L);
		List<ResultSet> news = boardService.getNewsCount(condition);
		assertEquals(1, news.size());
		assertEquals(notice.getBoardSeq(), news.get(0).get("boardSeq"));
		assertEquals(2L, ((Number) news.get(0).get("newsCount")).longValue());

		// 자기 글은 새 글이 아니다
		condition.setSrchMemberSeq(7L);
		assertEquals(0, boardService.getNewsCount(condition).size());
	}

	@Test
	public void missingKeyOrFieldIsRequired() throws Exception {
		try {
			// An empty BoardVO fails the key check with the field named in the message.
			boardService.getDetail(new BoardVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : boardSeq", e.getMessage());
		}
		try {
			// A type code alone is not enough to insert; the title is reported missing.
			BoardVO board = new BoardVO();
			board.setBoardTypeCd("BOARD_TYPE::NOTICE");
			boardService.insertBoard(board);
			fail();
		} catch (Exception e) {
			assertEquals("data required : boardTitle", e.getMessage());
		}
	}
}
