package com.belvitro.aof.board.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.board.vo.PopupVO;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * Checks PopupService: on insert and update the temp image and its thumbnail are moved into the
 * popup folder and attachments are stored or swapped. getListToday filters by date range, getList
 * searches titles, and deletes remove popups together with their attachments.
 */
public class PopupServiceTest extends BoardTestSupport {

	@Resource(name = "PopupService")
	private PopupService popupService;

	/**
	 * Dates are passed as yyyy-MM-dd strings from LocalDate.toString(), with no image or
	 * attachment.
	 */
	private PopupVO popup(String title, LocalDate start, LocalDate end) throws Exception {
		PopupVO popup = new PopupVO();
		popup.setPopupTitle(title);
		popup.setStartDate(start.toString());
		popup.setEndDate(end.toString());
		popupService.insertPopup(popup, new AttachVO());
		return popup;
	}

	/** 팝업 이미지와 그 썸네일을 임시 폴더에 만든다. */
	private String tempImage() throws Exception {
		String image = tempFile(Constants.UPLOAD_PATH_IMAGE, ".png");
		// The thumbnail is a copy named image plus .thumb.jpg, so the test can see that the
		// service moves it alongside the image.
		Files.copy(new File(Constants.UPLOAD_PATH_IMAGE + image).toPath(), new File(Constants.UPLOAD_PATH_IMAGE + image + ".thumb.jpg").toPath());
		return image;
	}

	@Test
	public void insertAndUpdateMoveImageAndAttachments() throws Exception {
		String image = tempImage();
		PopupVO popup = new PopupVO();
		popup.setPopupTitle("event");
		popup.setFilePath(image);
		AttachVO attach = new AttachVO();
		attach.setAttachUploadInfo(uploadInfo(tempFile(Constants.UPLOAD_PATH_FILE, ".txt")));
		assertEquals(1, popupService.insertPopup(popup, attach));

		// Only the first /temp/ is replaced: /temp/t/N.png is expected at /popup/t/N.png.
		String stored = image.replaceFirst("/temp/", "/popup/");
		assertEquals(stored, popupService.getDetail(popup).get("filePath"));
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + stored).isFile());
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + stored + ".thumb.jpg").isFile());
		// The uploaded file is attached to cs_popup under the new popupSeq.
		assertEquals(1, attachCount(popup.getPopupSeq(), "cs_popup"));

		// 새 이미지, 첨부 교체
		String image2 = tempImage();
		// The old attachment's seq is read before the update so that the delete info can name it.
		Long oldAttach = jdbc.queryForObject("SELECT attach_seq FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_popup'",
				Long.class, popup.getPopupSeq());
		popup.setPopupTitle("event 2");
		popup.setFilePath(image2);
		attach = new AttachVO();
		attach.setAttachDeleteInfo(String.valueOf(oldAttach));
		attach.setAttachUploadInfo(uploadInfo(tempFile(Constants.UPLOAD_PATH_FILE, ".txt")));
		assertEquals(1, popupService.updatePopup(popup, attach));
		ResultSet detail = popupService.getDetail(popup);
		assertEquals("event 2", detail.get("popupTitle"));
		assertEquals(image2.replaceFirst("/temp/", "/popup/"), detail.get("filePath"));
		assertTrue(new File(Constants.UPLOAD_PATH_IMAGE + detail.get("filePath")).isFile());
		assertEquals(1, attachCount(popup.getPopupSeq(), "cs_popup"));
		// The one active attachment after the update is a new row, not the old one.
		assertFalse(oldAttach.equals(jdbc.queryForObject(
				"SELECT attach_seq FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_popup' AND delete_yn = 'N'",
				Long.class, popup.getPopupSeq())));

		// 이미지 없이 고치면 이미지는 그대로
		popup.setFilePath(null);
		// Compared against the detail read after the second update, that is, image2's popup path.
		popupService.updatePopup(popup, new AttachVO());
		assertEquals(detail.get("filePath"), popupService.getDetail(popup).get("filePath"));
	}

	@Test
	public void deleteAndLists() throws Exception {
		LocalDate today = LocalDate.now();
		// current runs from yesterday to tomorrow and must be in today's list; expired ended
		// yesterday and must not be.
		PopupVO current = popup("current", today.minusDays(1), today.plusDays(1));
		PopupVO expired = popup("expired", today.minusDays(5), today.minusDays(1));
		AttachVO attach = new AttachVO();
		attach.setAttachUploadInfo(uploadInfo(tempFile(Constants.UPLOAD_PATH_FILE, ".txt")));
		PopupVO withFile = new PopupVO();
		withFile.setPopupTitle("with file");
		// withFile has no dates; it serves only the delete with an attachment.
		popupService.insertPopup(withFile, attach);

		List<Long> todays = new ArrayList<Long>();
		for (ResultSet row : popupService.getListToday()) {
			// popupSeq comes back as Long, so contains below compares by value.
			todays.add((Long) row.get("popupSeq"));
		}
		assertTrue(todays.contains(current.getPopupSeq()));
		assertFalse(todays.contains(expired.getPopupSeq()));

		SearchConditionVO condition = new SearchConditionVO();
		// Only the expired title contains the word, so the total is 1.
		condition.setSrchWord("expired");
		Paginate<ResultSet> page = popupService.getList(condition);
		assertEquals(1, page.getTotalCount());
		assertEquals(expired.getPopupSeq(), page.getList().get(0).get("popupSeq"));

		assertEquals(1, popupService.deletePopup(withFile));
		assertNull(popupService.getDetail(withFile));
		// Deleting the popup also leaves no active attachment rows.
		assertEquals(0, attachCount(withFile.getPopupSeq(), "cs_popup"));
		// deletelist returns 2, one per popup removed.
		assertEquals(2, popupService.deletelist(Arrays.asList(current, expired)));
		assertNull(popupService.getDetail(current));
	}
}
