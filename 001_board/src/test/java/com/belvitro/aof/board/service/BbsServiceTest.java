package com.belvitro.aof.board.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Exercises BbsService against the database inside the rolled-back transaction of
 * BoardTestSupport. Posts go on one NOTICE board made before each test, files are written under
 * the upload roots, and checks read both service results and raw rows through jdbc. The cases
 * cover insert with photo, attachment and alarm, replies, update with an attachment swap and view
 * counts, deletion, and the paged, always-top and my-page lists.
 */
public class BbsServiceTest extends BoardTestSupport {

	private BoardVO board;

	@Before
	public void setUp() throws Exception {
		// Reference type system with seq 0; the NOTICE type is why stored files land under
		// /bbs/notice.
		board = board("system", 0L, "BOARD_TYPE::NOTICE");
	}

	/**
	 * Counts message receive rows for one member, which is how the alarm is observed.
	 */
	private int received(long memberSeq) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM cs_message_receive WHERE receive_member_seq = ?", Integer.class, memberSeq);
	}

	/**
	 * Takes the last path segment, e.g. /temp/t/123.png gives 123.png, the name the files keep
	 * after moving.
	 */
	private String saveName(String tempPath) {
		return tempPath.substring(tempPath.lastIndexOf('/') + 1);
	}

	@Test
	public void insertMovesPhotosAndAttachmentsAndSendsAlarm() throws Exception {
		// INSERT IGNORE leaves an existing member 1 untouched; member 1 is the regMemberSeq the
		// board helper uses.
		jdbc.update("INSERT IGNORE INTO cs_member (member_seq, member_id, member_name) VALUES (1, 'admin', 'admin')");
		long receiver = member("writer@example.com");
		// A per-run template type code keeps this template apart from any other template rows.
		String templateType = "ALARM_" + System.nanoTime();
		jdbc.update("INSERT INTO cs_message_template (template_title, template_content1, template_type_cd, message_type_cd, use_yn, basic_use_yn) VALUES ('reply', 'a reply came', ?, 'MESSAGE_TYPE::EMAIL', 'Y', 'Y')",
				templateType);

		String photo = tempFile(Constants.UPLOAD_PATH_IMAGE, ".png");
		String file = tempFile(Constants.UPLOAD_PATH_FILE, ".txt");
		BbsVO bbs = new BbsVO();
		bbs.setBoardSeq(board.getBoardSeq());
		bbs.setGroupLevel(1L);
		bbs.setTitle("with photo");
		bbs.setDescription("<img src=\"" + photo + "\">");
		bbs.setEditorPhotoInfo(photo);
		bbs.setAlarmUseYn("Y");
		bbs.setParentRegMemberSeq(receiver);
		bbs.setTemplateTypeCd(templateType);
		AttachVO attach = new AttachVO();
		attach.setAttachUploadInfo(uploadInfo(file));

		assertEquals(1, bbsService.insertBbs(bbs, attach));
		// insertBbs writes the new keys back into the object, so bbsSeq is readable here.
		assertEquals(bbs.getBbsSeq(), bbs.getGroupSeq());

		// The /temp folder is replaced by the board folder while the t subfolder and the name
		// stay: /temp/t/N.png becomes /bbs/notice/t/N.png, both in description and on disk.
		String stored = "/bbs/notice/t/" + saveName(photo);
		assertEquals("<img src=\"" + stored + "\">", bbsService.getDetail(bbs).get("description"));
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + stored).isFile());
		assertTrue(new File(Constants.UPLOAD_PATH_FILE + "/bbs/notice/t/" + saveName(file)).isFile());
		assertEquals(1, attachCount(bbs.getBbsSeq(), "cs_bbs"));
		// Exactly one row: alarmUseYn Y plus a receiver and a template sends one message.
		assertEquals(1, received(receiver));
	}

	@Test
	public void replyKeepsGroupAndSendsNoAlarmUnlessAsked() throws Exception {
		long receiver = member("writer@example.com");
		BbsVO parent = bbs(board.getBoardSeq(), "question", 7L);
		BbsVO reply = new BbsVO();
		reply.setBoardSeq(board.getBoardSeq());
		reply.setGroupLevel(2L);
		reply.setGroupSeq(parent.getBbsSeq());
		reply.setParentSeq(parent.getBbsSeq());
		reply.setTitle("answer");
		reply.setParentRegMemberSeq(receiver);
		reply.setTemplateTypeCd("ANY");
		// alarmUseYn is left null, so the receiver and the template alone send nothing.
		assertEquals(1, bbsService.insertBbs(reply, new AttachVO()));
		assertEquals(parent.getBbsSeq(), reply.getGroupSeq());
		assertEquals(0, received(receiver));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchBbsSeq(parent.getBbsSeq());
		// Replies are looked up by the original's bbsSeq.
		Paginate<ResultSet> replies = bbsService.getListReply(condition);
		assertEquals(1, replies.getTotalCount());
		assertEquals(reply.getBbsSeq(), replies.getList().get(0).get("bbsSeq"));
		assertEquals(1, bbsService.countListReply(condition));

		// 게시판 목록에는 원글만
		condition = new SearchConditionVO();
		condition.setSrchBoardSeq(board.getBoardSeq());
		assertEquals(1, bbsService.countList(condition));
	}

	@Test
	public void updateReplacesAttachmentsAndCountsViews() throws Exception {
		BbsVO bbs = new BbsVO();
		bbs.setBoardSeq(board.getBoardSeq());
		bbs.setGroupLevel(1L);
		bbs.setTitle("first");
		AttachVO attach = new AttachVO();
		attach.setAttachUploadInfo(uploadInfo(tempFile(Constants.UPLOAD_PATH_FILE, ".txt")));
		bbsService.insertBbs(bbs, attach);
		Long oldAttach = jdbc.queryForObject("SELECT attach_seq FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_bbs'",
				Long.class, bbs.getBbsSeq());

		bbs.setTitle("second");
		attach = new AttachVO();
		// The delete info holds the old attach_seq as text, so the update drops the old file and
		// adds the new one, leaving a single active row.
		attach.setAttachDeleteInfo(String.valueOf(oldAttach));
		String file = tempFile(Constants.UPLOAD_PATH_FILE, ".txt");
		attach.setAttachUploadInfo(uploadInfo(file));
		assertEquals(1, bbsService.updateBbs(bbs, attach));
		assertEquals("second", bbsService.getDetail(bbs).get("title"));
		assertEquals(1, attachCount(bbs.getBbsSeq(), "cs_bbs"));
		assertEquals(saveName(file), jdbc.queryForObject("SELECT save_name FROM cs_attach WHERE reference_seq = ? AND delete_yn = 'N'",
				String.class, bbs.getBbsSeq()));

		// Two calls after insert: the second returns 1 updated row and views reach 2, so each call
		// adds one starting from 0.
		bbsService.updateBbsViewCount(bbs);
		assertEquals(1, bbsService.updateBbsViewCount(bbs));
		assertEquals(2, ((Number) bbsService.getDetail(bbs).get("viewCount")).intValue());
	}

	@Test
	public void deleteRemovesPostsAndTheirAttachments() throws Exception {
		BbsVO bbs = new BbsVO();
		bbs.setBoardSeq(board.getBoardSeq());
		bbs.setGroupLevel(1L);
		bbs.setTitle("to delete");
		AttachVO attach = new AttachVO();
		attach.setAttachUploadInfo(uploadInfo(tempFile(Constants.UPLOAD_PATH_FILE, ".txt")));
		bbsService.insertBbs(bbs, attach);

		// Deleting the post also takes its attachment out of the active count.
		assertEquals(1, bbsService.deleteBbs(bbs));
		assertNull(bbsService.getDetail(bbs));
		assertEquals(0, attachCount(bbs.getBbsSeq(), "cs_bbs"));

		BbsVO one = bbs(board.getBoardSeq(), "one", 7L);
		BbsVO two = bbs(board.getBoardSeq(), "two", 7L);
		// deletelistBbs returns the number of posts removed across the list.
		assertEquals(2, bbsService.deletelistBbs(Arrays.asList(one, two)));
		assertNull(bbsService.getDetail(two));
	}

	@Test
	public void pagedListAlwaysTopAndMyPage() throws Exception {
		Long member = System.nanoTime();
		bbs(board.getBoardSeq(), "a", member);
		BbsVO top = bbs(board.getBoardSeq(), "b", member);
		bbs(board.getBoardSeq(), "c", 7L);
		top.setAlwaysTopYn("Y");
		// alwaysTopYn is saved through a plain update with no attachment change.
		bbsService.updateBbs(top, new AttachVO());

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchBoardSeq(board.getBoardSeq());
		condition.setPerPage(2);
		Paginate<ResultSet> page = bbsService.getList(condition);
		assertEquals(3, page.getTotalCount());
		assertEquals(2, page.getList().size());
		// c was inserted last and comes first, ahead of the always-top b.
		assertEquals("c", page.getList().get(0).get("title"));

		List<ResultSet> tops = bbsService.getListAlwaysTop(board.getBoardSeq());
		assertEquals(1, tops.size());
		assertEquals(top.getBbsSeq(), tops.get(0).get("bbsSeq"));

		condition = new SearchConditionVO();
		// A member seq from nanoTime limits my page to the two posts written here; each row
		// carries the board title.
		condition.setSrchMemberSeq(member);
		List<ResultSet> mine = bbsService.getMyPageList(condition);
		assertEquals(2, mine.size());
		assertNotNull(mine.get(0).get("boardTitle"));
	}
}
