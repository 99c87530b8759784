/*
 * Exercises the studio booking service against a real database. A fresh studio is registered
 * before each test, and bookings for it come from the work helper. Results are checked through the
 * service's return values, through getDetail and through raw counts run with JdbcTemplate. The
 * tests cover a file moved out of the temp upload folder, refusal of overlapping times until a
 * cancellation, descending paging and required-field errors.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.cdms.vo.CdmsStudioVO;
import com.belvitro.aof.cdms.vo.CdmsStudioWorkVO;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class CdmsStudioWorkServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsStudioWorkService")
	private CdmsStudioWorkService workService;

	@Resource(name = "CdmsStudioService")
	private CdmsStudioService studioService;

	@Resource(name = "dataSource")
	private DataSource dataSource;

	private Long studioSeq;

	/**
	 * Each test books against its own new studio, so bookings left by other tests cannot overlap;
	 * insertStudio is expected to set studioSeq on the VO.
	 */
	@Before
	public void studio() throws Exception {
		CdmsStudioVO studio = new CdmsStudioVO();
		studio.setStudioName("Booking studio");
		studioService.insertStudio(studio, null, null);
		studioSeq = studio.getStudioSeq();
	}

	/**
	 * Member 21 registers and updates every booking and later receives the cancel message.
	 */
	private CdmsStudioWorkVO work(String title, String start, String end) {
		CdmsStudioWorkVO work = new CdmsStudioWorkVO();
		work.setStudioSeq(studioSeq);
		work.setWorkTitle(title);
		work.setStartDtime(start);
		work.setEndDtime(end);
		work.setRegMemberSeq(21L);
		work.setUpdMemberSeq(21L);
		return work;
	}

	private int count(String sql, Object... args) {
		return new JdbcTemplate(dataSource).queryForObject(sql, Integer.class, args);
	}

	@Test
	public void bookingWithAttachmentUpdateResultAndDelete() throws Exception {
		// nanoTime gives each run its own folder, so a file left by an earlier run cannot satisfy
		// the isFile check below.
		String folder = "cdms" + System.nanoTime();
		File temp = new File(Constants.UPLOAD_PATH_FILE + Constants.DIR_TEMP + "/" + folder + "/save.txt");
		temp.getParentFile().mkdirs();
		Files.write(temp.toPath(), "data".getBytes("UTF-8"));
		AttachVO attach = new AttachVO();
		// Split on the ~ separator, the fields are the content type, a size of 4 matching the four
		// bytes written above, plan.txt, the stored name save.txt and the temp folder that holds
		// it.
		attach.setAttachUploadInfo("text/plain~4~plan.txt~save.txt~" + Constants.DIR_TEMP + "/" + folder);

		CdmsStudioWorkVO work = work("Shooting", "2024-04-01 10:00:00", "2024-04-01 12:00:00");
		assertEquals(1, workService.insertStudioWork(work, attach));
		// After insert the file is expected under /cdms/studio/ plus the same folder and stored
		// file name.
		assertTrue(new File(Constants.UPLOAD_PATH_FILE + "/cdms/studio/" + folder + "/save.txt").isFile());
		assertEquals(1, count("SELECT COUNT(*) FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_cdms_studio_work' AND delete_yn = 'N'", work.getWorkSeq()));
		assertEquals("Shooting", workService.getDetail(work).get("workTitle"));

		work.setWorkTitle("Shooting 2");
		assertEquals(1, workService.updateStudioWork(work, new AttachVO()));
		work.setResultDescription("done");
		assertEquals(1, workService.updateResultStudioWork(work, new AttachVO()));
		ResultSet detail = workService.getDetail(work);
		assertEquals(Arrays.asList("Shooting 2", "done"), Arrays.asList(detail.get("workTitle"), detail.get("resultDescription")));

		// Deletion must hide the booking from getDetail and leave no attach row marked delete_yn =
		// 'N' for it.
		assertEquals(1, workService.deleteStudioWork(work));
		assertNull(workService.getDetail(work));
		assertEquals(0, count("SELECT COUNT(*) FROM cs_attach WHERE reference_seq = ? AND reference_tablename = 'cs_cdms_studio_work' AND delete_yn = 'N'", work.getWorkSeq()));
	}

	@Test
	public void overlappingBookingIsRefusedUntilCancelled() throws Exception {
		CdmsStudioWorkVO booked = work("Booked", "2024-04-02 10:00:00", "2024-04-02 12:00:00");
		workService.insertStudioWork(booked, new AttachVO());
		// Booked runs 10:00 to 12:00. 11:00-13:00 overlaps its end and 10:30-11:00 lies inside it,
		// so both must fail with the DATA_EXIST message naming studioSeq.
		assertFails("data exist : studioSeq", () -> workService.insertStudioWork(work("Overlap", "2024-04-02 11:00:00", "2024-04-02 13:00:00"), new AttachVO()));
		assertFails("data exist : studioSeq", () -> workService.insertStudioWork(work("Inside", "2024-04-02 10:30:00", "2024-04-02 11:00:00"), new AttachVO()));
		// 끝나는 시각에 바로 이어지는 예약은 된다
		assertEquals(1, workService.insertStudioWork(work("Next", "2024-04-02 12:00:00", "2024-04-02 13:00:00"), new AttachVO()));

		MessageSendVO send = new MessageSendVO();
		send.setMessageTypeCd("MESSAGE_TYPE::MEMO");
		send.setSendMemberSeq(1L);
		send.setMessageTitle("Booking cancelled");
		MessageReceiveVO receive = new MessageReceiveVO();
		receive.setReceiveMemberSeq(21L);
		// messageSendSeq is read from the send VO afterwards, so cancelling is expected to fill it
		// in as well as set cancelYn.
		assertEquals(1, workService.updateCancelStudioWork(booked, send, receive));
		assertEquals("Y", workService.getDetail(booked).get("cancelYn"));
		assertEquals(1, count("SELECT COUNT(*) FROM cs_message_receive WHERE message_send_seq = ? AND receive_member_seq = 21", send.getMessageSendSeq()));
		// The same 10:00-12:00 slot succeeds once Booked is cancelled, and it does not clash with
		// Next, which starts at 12:00.
		assertEquals(1, workService.insertStudioWork(work("Rebooked", "2024-04-02 10:00:00", "2024-04-02 12:00:00"), new AttachVO()));
	}

	@Test
	public void pagedListOfStudio() throws Exception {
		// Hours 10 to 12 have two digits, so the joined times stay in HH:mm:ss form; the three
		// half-hour bookings never overlap.
		for (int hour = 10; hour < 13; hour++) {
			workService.insertStudioWork(work("Work " + hour, "2024-04-03 " + hour + ":00:00", "2024-04-03 " + hour + ":30:00"), new AttachVO());
		}
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchStudioSeq(studioSeq);
		condition.setPerPage(2);
		Paginate<ResultSet> page = workService.getList(condition);
		assertEquals(3, page.getTotalCount());
		// With perPage 2 the first page holds the two latest starts, Work 12 then Work 11, and
		// page 2 holds Work 10; the total stays 3 on both pages.
		assertEquals(Arrays.asList("Work 12", "Work 11"), values(page.getList(), "workTitle"));
		condition.setCurrentPageNo(2);
		assertEquals(Arrays.asList("Work 10"), values(workService.getList(condition).getList(), "workTitle"));
		assertEquals(3, workService.countList(condition));
	}

	@Test
	public void requiredFields() throws Exception {
		assertFails("data required : workSeq", () -> workService.getDetail(new CdmsStudioWorkVO()));
		// A booking with null start and end must fail with the message naming startDtime.
		assertFails("data required : startDtime", () -> workService.insertStudioWork(work("No time", null, null), new AttachVO()));
	}
}
