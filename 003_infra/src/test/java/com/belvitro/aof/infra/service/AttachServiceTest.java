/*
 * Tests attachment rows and the file moves around them. upload writes two temporary files under
 * the file upload root and passes an encoded upload-info string to AttachUtil.insert with the
 * message-send reference. It then checks that the files moved from /temp to /message and that rows
 * exist for cs_message_send. Later tests reuse those rows to copy attachments to member references
 * and delete them, and check photo, media and editor-image moves under the image and media roots.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.InfraAttachReference;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class AttachServiceTest extends InfraTestSupport {

	@Resource(name = "AttachService")
	private AttachService attachService;

	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	@Resource(name = "UIInfraAttachReference")
	private InfraAttachReference attachReference;

	/**
	 * A unique temporary folder such as "/temp/t123". The tests expect its /temp prefix to be
	 * replaced by a target folder when files move.
	 */
	private final String dir = "/temp/t" + System.nanoTime();

	/**
	 * Creates root plus path with any missing parent folders, and writes the path text as the file
	 * content.
	 */
	private File file(String root, String path) throws Exception {
		File file = new File(root + path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), path.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	private List<AttachVO> list(Long referenceSeq, String table, String type) throws Exception {
		AttachVO attach = new AttachVO();
		attach.setReferenceSeq(referenceSeq);
		attach.setReferenceTablename(table);
		attach.setAttachType(type);
		return attachService.getList(attach);
	}

	/**
	 * 올린 임시 파일마다 첨부 행을 넣고 파일을 저장 폴더로 옮긴다.
	 */
	private List<AttachVO> upload(Long referenceSeq) throws Exception {
		File a = file(Constants.UPLOAD_PATH_FILE, dir + "/a.txt");
		file(Constants.UPLOAD_PATH_FILE, dir + "/b.txt");
		AttachVO upload = new AttachVO();
		upload.setAttachType("doc");
		upload.setRegMemberSeq(7L);
		// Entries are comma-separated, each with tilde-separated fields: mime type, size, real
		// name, save name and folder. The "&#44;" in the first real name comes back as a comma in
		// "a,1.txt". The two-field "broken~1" entry produces no row, so two rows result.
		upload.setAttachUploadInfo("text/plain~3~a&#44;1.txt~a.txt~" + dir + ",text/plain~4~b.txt~b.txt~" + dir + ",broken~1");
		attachUtil.insert(upload, referenceSeq, attachReference.getAttachReference(InfraAttachReference.AttachType.MESSAGE_SEND));

		// The expected saved folder replaces /temp with /message, so /temp/t123 becomes
		// /message/t123.
		String saved = "/message" + dir.substring("/temp".length());
		// The temporary file is moved, not copied.
		assertFalse(a.exists());
		assertTrue(new File(Constants.UPLOAD_PATH_FILE + saved + "/a.txt").exists());
		List<AttachVO> rows = list(referenceSeq, "cs_message_send", null);
		assertEquals(2, rows.size());
		assertEquals("a,1.txt", rows.get(0).getRealName());
		assertEquals(saved, rows.get(0).getSavePath());
		assertEquals("message", rows.get(0).getReference());
		assertEquals(Long.valueOf(7L), rows.get(0).getRegMemberSeq());
		return rows;
	}

	@Test
	public void insertMovesUploadedFilesAndDetailReadsThem() throws Exception {
		List<AttachVO> rows = upload(-11L);
		assertEquals(2, list(-11L, "cs_message_send", "doc").size());
		assertTrue(list(-11L, "cs_message_send", "img").isEmpty());
		// Rows follow the order of the upload info, so the second row is b.txt.
		assertEquals("b.txt", attachService.getDetail(rows.get(1)).getSaveName());
		assertFails("data required : attachSeq", () -> attachService.getDetail(new AttachVO()));
	}

	@Test
	public void copyAndDelete() throws Exception {
		List<AttachVO> rows = upload(-12L);
		String seqs = rows.get(0).getAttachSeq() + "," + rows.get(1).getAttachSeq();
		Long first = rows.get(0).getAttachSeq();
		String savePath = rows.get(0).getSavePath();
		AttachReferenceVO source = attachReference.getAttachReference(InfraAttachReference.AttachType.MESSAGE_SEND);
		AttachReferenceVO target = attachReference.getAttachReference(InfraAttachReference.AttachType.MEMBER);

		// The null seq list copies every row of message-send reference -12 to member reference
		// -13.
		attachUtil.copy(source, target, null, -12L, -13L);
		assertEquals(2, list(-13L, "cs_member", null).size());
		// Copies only the first attachment, as type doc, to reference -14. The copy points at the
		// same save path as its source.
		attachUtil.copy(target, "doc", new Long[] { first }, -14L);
		List<AttachVO> copied = list(-14L, "cs_member", null);
		assertEquals(1, copied.size());
		assertEquals(savePath, copied.get(0).getSavePath());

		// Deletes by a comma-joined string of the two original seqs; the copies at -13 and -14
		// have their own seqs and are untouched.
		attachUtil.deleteByAttachSeqs(seqs, 1L, "127.0.0.1");
		assertTrue(list(-12L, "cs_message_send", null).isEmpty());
		// Deletes by reference -13 only; reference -14 still holds its single copy afterwards.
		attachUtil.deleteByReferenceSeq(-13L, 1L, "127.0.0.1", target);
		assertTrue(list(-13L, "cs_member", null).isEmpty());
		assertEquals(1, list(-14L, "cs_member", null).size());
	}

	@Test
	public void photoMediaAndEditorPhotoMoves() throws Exception {
		file(Constants.UPLOAD_PATH_IMAGE, dir + "/p.jpg");
		file(Constants.UPLOAD_PATH_IMAGE, dir + "/p.jpg.thumb.jpg");
		// With true, the ".thumb.jpg" file next to the photo moves too, as the asserts below
		// check.
		attachUtil.movePhoto(dir + "/p.jpg", "/photo/p.jpg", true);
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + "/photo/p.jpg").exists());
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + "/photo/p.jpg.thumb.jpg").exists());
		assertFalse(new File(Constants.UPLOAD_PATH_IMAGE + dir + "/p.jpg").exists());

		file(Constants.UPLOAD_PATH_MEDIA, dir + "/m.mp4");
		attachUtil.moveMedia(dir + "/m.mp4", "/media/m.mp4");
		// A source outside the temporary folder raises no error, and nothing further is asserted
		// for it.
		attachUtil.moveMedia("/elsewhere/x.mp4", "/media/x.mp4");
		assertTrue(new File(Constants.UPLOAD_PATH_MEDIA + "/media/m.mp4").exists());

		file(Constants.UPLOAD_PATH_IMAGE, dir + "/e.png");
		file(Constants.UPLOAD_PATH_IMAGE, dir + "/unused.png");
		// Of the comma-joined temporary images, only the one used in the HTML is moved and its src
		// rewritten; unused.png stays under /temp.
		String html = attachUtil.moveEditorPhoto(dir + "/e.png," + dir + "/unused.png", "/board", "<img src=\"" + dir + "/e.png\">");
		String moved = "/board" + dir.substring("/temp".length()) + "/e.png";
		assertEquals("<img src=\"" + moved + "\">", html);
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + moved).exists());
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + dir + "/unused.png").exists());
		// getSavePath swaps the leading /temp for the target folder.
		assertEquals("/board/x/y.png", attachUtil.getSavePath("/temp/x/y.png", "/board"));
		AttachVO info = new AttachVO();
		info.setAttachUploadInfo("image/png~5~a.png~s.png~/temp/x,bad");
		// copyToBeans parses the upload info and drops the malformed "bad" entry, leaving one
		// bean.
		assertEquals("/temp/x", attachUtil.copyToBeans(info).get(0).getSavePath());
		assertEquals(1, attachUtil.copyToBeans(info).size());
	}
}
