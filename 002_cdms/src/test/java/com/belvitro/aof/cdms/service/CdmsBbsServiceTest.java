/*
 * Tests for the project board service, using the wiring and helpers of CdmsServiceTestBase. Before
 * each test, a notice-type board and a project are created, and the post helper inserts posts into
 * them with a fixed section and writer. The tests cover attachment moving, replies grouped under a
 * root post, filtered lists and counts, updates, view counts, the always-top list, single and list
 * deletes, and required-field errors.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.board.service.BoardService;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.cdms.vo.CdmsBbsVO;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/**
 * 프로젝트 게시판 글
 */
public class CdmsBbsServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsBbsService")
	private CdmsBbsService bbsService;

	@Resource(name = "BoardService")
	private BoardService boardService;

	private Long boardSeq;

	private Long projectSeq;

	/**
	 * Runs before each test, so every test gets its own board and project; the NOTICE board type
	 * is what sends attachments to cdms/notice.
	 */
	@Before
	public void board() throws Exception {
		BoardVO board = new BoardVO();
		board.setBoardTypeCd("BOARD_TYPE::NOTICE");
		board.setBoardTitle("Project notice");
		boardService.insertBoard(board);
		boardSeq = board.getBoardSeq();
		projectSeq = project("Board project").getProjectSeq();
	}

	/**
	 * groupLevel 1 with a null groupSeq makes a root post, and level 2 with the root's bbsSeq
	 * makes a reply. The VO is returned because the service writes bbsSeq and groupSeq back into
	 * it.
	 */
	private CdmsBbsVO post(String title, long groupLevel, Long groupSeq, AttachVO attach) throws Exception {
		CdmsBbsVO post = new CdmsBbsVO();
		post.setBoardSeq(boardSeq);
		post.setProjectSeq(projectSeq);
		post.setSectionIndex(1L);
		post.setTitle(title);
		post.setDescription("body");
		post.setGroupLevel(groupLevel);
		post.setGroupSeq(groupSeq);
		post.setRegMemberSeq(21L);
		assertEquals(1, bbsService.insertBbs(post, attach));
		return post;
	}

	@Test
	public void postWithAttachmentRepliesAndLists() throws Exception {
		// A unique temp folder per run keeps files from earlier runs from satisfying the file
		// check below.
		String folder = "cdms" + System.nanoTime();
		File temp = new File(Constants.UPLOAD_PATH_FILE + Constants.DIR_TEMP + "/" + folder + "/file.txt");
		temp.getParentFile().mkdirs();
		Files.write(temp.toPath(), "data".getBytes("UTF-8"));
		AttachVO attach = new AttachVO();
		// Fields are joined with "~": the content type, 4 (equal to the byte length of "data"),
		// two file names, and the temp folder where file.txt was written.
		attach.setAttachUploadInfo("text/plain~4~plan.txt~file.txt~" + Constants.DIR_TEMP + "/" + folder);

		CdmsBbsVO post = post("Kickoff", 1L, null, attach);
		// A root post is its own group: groupSeq comes back equal to the new bbsSeq.
		assertEquals(post.getBbsSeq(), post.getGroupSeq());
		// 게시판 유형 코드의 값이 저장 폴더를 가른다
		assertTrue(new File(Constants.UPLOAD_PATH_FILE + "/cdms/notice/" + folder + "/file.txt").isFile());
		// The reply carries no attachment and joins the root's group at level 2.
		post("Re: Kickoff", 2L, post.getBbsSeq(), new AttachVO());
		ResultSet detail = bbsService.getDetail(post);
		assertEquals(Arrays.asList("Kickoff", projectSeq), Arrays.asList(detail.get("title"), seq(detail, "projectSeq")));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchBoardSeq(boardSeq);
		condition.setSrchProjectSeq(projectSeq);
		// Only "Kickoff" is returned, so the board list leaves out replies; the reply appears only
		// in getListReply, filtered by the root's bbsSeq.
		assertEquals(Arrays.asList("Kickoff"), values(bbsService.getList(condition).getList(), "title"));
		assertEquals(1, bbsService.countList(condition));
		condition.setSrchBbsSeq(post.getBbsSeq());
		assertEquals(Arrays.asList("Re: Kickoff"), values(bbsService.getListReply(condition).getList(), "title"));
		assertEquals(1, bbsService.countListReply(condition));
		// Changing only the project filter gives zero, so the list is scoped by project as well as
		// by board.
		condition.setSrchProjectSeq(projectSeq + 1);
		assertEquals(0, bbsService.countList(condition));
	}

	@Test
	public void updateViewCountAlwaysTopAndDelete() throws Exception {
		// Two posts let one test cover both the single delete and the list delete.
		CdmsBbsVO post = post("Rules", 1L, null, new AttachVO());
		CdmsBbsVO other = post("Other", 1L, null, new AttachVO());
		post.setTitle("Rules v2");
		post.setAlwaysTopYn("Y");
		assertEquals(1, bbsService.updateBbs(post, new AttachVO()));
		// One view-count update brings the count to 1, as the detail check below expects.
		assertEquals(1, bbsService.updateBbsViewCount(post));
		ResultSet detail = bbsService.getDetail(post);
		assertEquals(Arrays.asList("Rules v2", 1L), Arrays.asList(detail.get("title"), seq(detail, "viewCount")));
		// Setting alwaysTopYn to "Y" through updateBbs puts the post in its board's always-top
		// list.
		assertEquals(Arrays.asList(post.getBbsSeq()), values(bbsService.getListAlwaysTop(boardSeq), "bbsSeq"));

		assertEquals(1, bbsService.deleteBbs(post));
		// After a delete, getDetail returns null rather than throwing.
		assertNull(bbsService.getDetail(post));
		assertEquals(1, bbsService.deletelistBbs(Arrays.asList(other)));
		assertNull(bbsService.getDetail(other));
	}

	@Test
	public void requiredFields() throws Exception {
		// An empty VO fails on bbsSeq for detail; the insert case sets board and level but no
		// title, so its failure names title.
		assertFails("data required : bbsSeq", () -> bbsService.getDetail(new CdmsBbsVO()));
		CdmsBbsVO untitled = new CdmsBbsVO();
		untitled.setBoardSeq(boardSeq);
		untitled.setGroupLevel(1L);
		assertFails("data required : title", () -> bbsService.insertBbs(untitled, new AttachVO()));
	}
}
