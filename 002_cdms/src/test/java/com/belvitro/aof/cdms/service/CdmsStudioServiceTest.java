/*
 * Tests the studio service together with studio members and studio time slots. studio() inserts a
 * studio with members 21 and 22 and one slot from 09:00 to 12:00. The CRUD test updates the name
 * while adding and removing members, searches by name and deletes the studio. The save-list test
 * uses the member and time services directly: a time slot with a seq is updated, one without a seq
 * is inserted, and a delete needs only the seq. The last test checks the required-field messages.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.cdms.vo.CdmsStudioMemberVO;
import com.belvitro.aof.cdms.vo.CdmsStudioTimeVO;
import com.belvitro.aof.cdms.vo.CdmsStudioVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 스튜디오, 스튜디오 멤버, 스튜디오 가동 시간
 */
public class CdmsStudioServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsStudioService")
	private CdmsStudioService studioService;

	@Resource(name = "CdmsStudioMemberService")
	private CdmsStudioMemberService studioMemberService;

	@Resource(name = "CdmsStudioTimeService")
	private CdmsStudioTimeService studioTimeService;

	private static CdmsStudioMemberVO member(Long studioSeq, long memberSeq) {
		CdmsStudioMemberVO member = new CdmsStudioMemberVO();
		member.setStudioSeq(studioSeq);
		member.setMemberSeq(memberSeq);
		return member;
	}

	/**
	 * studioTimeSeq chooses the action in saveStudioTime: set means update or delete, null means a
	 * new slot.
	 */
	private static CdmsStudioTimeVO time(Long studioSeq, Long studioTimeSeq, String start, String end) {
		CdmsStudioTimeVO time = new CdmsStudioTimeVO();
		time.setStudioSeq(studioSeq);
		time.setStudioTimeSeq(studioTimeSeq);
		time.setStartTime(start);
		time.setEndTime(end);
		return time;
	}

	/**
	 * Members and the slot carry no studio key; insertStudio should attach them to the new studio,
	 * whose key is then read from the returned object.
	 */
	private CdmsStudioVO studio(String name) throws Exception {
		CdmsStudioVO studio = new CdmsStudioVO();
		studio.setStudioName(name);
		assertEquals(1, studioService.insertStudio(studio, Arrays.asList(member(null, 21L), member(null, 22L)),
				Arrays.asList(time(null, null, "09:00", "12:00"))));
		return studio;
	}

	@Test
	public void studioCrudWithMembersAndTimes() throws Exception {
		// A nanoTime suffix keeps the name unique, so the search below finds only this studio.
		String name = "Studio " + System.nanoTime();
		CdmsStudioVO studio = studio(name);
		Long studioSeq = studio.getStudioSeq();
		assertEquals(name, studioService.getDetail(studio).get("studioName"));
		assertEquals(Arrays.asList(21L, 22L), values(studioMemberService.getList(studioSeq), "memberSeq"));
		assertEquals(Arrays.asList("09:00"), values(studioTimeService.getList(studioSeq), "startTime"));

		studio.setStudioName(name + " B");
		// 스튜디오 수정 1건 + 멤버 추가 1건
		assertEquals(2, studioService.updateStudio(studio, Arrays.asList(member(null, 23L)), Arrays.asList(member(null, 21L))));
		assertEquals(name + " B", studioService.getDetail(studio).get("studioName"));
		assertEquals(Arrays.asList(22L, 23L), values(studioMemberService.getList(studioSeq), "memberSeq"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord(name);
		assertEquals(Arrays.asList(studioSeq), values(studioService.getList(condition), "studioSeq"));
		assertEquals(1, studioService.deleteStudio(studio));
		assertNull(studioService.getDetail(studio));
		// After the delete, a search by the same name returns an empty list.
		assertTrue(studioService.getList(condition).isEmpty());
	}

	@Test
	public void studioMembersAndTimesSaveLists() throws Exception {
		Long studioSeq = studio("Studio lists").getStudioSeq();
		// One add (24) and one delete (21) give 2, leaving 22 and 24.
		assertEquals(2, studioMemberService.savelistStudioMember(Arrays.asList(member(studioSeq, 24L)), Arrays.asList(member(studioSeq, 21L))));
		assertEquals(Arrays.asList(22L, 24L), values(studioMemberService.getList(studioSeq), "memberSeq"));

		// The seq of the 09:00 slot made by studio(), so the next save updates that slot.
		Long timeSeq = seq(studioTimeService.getList(studioSeq).get(0), "studioTimeSeq");
		// The first slot keeps its seq and moves to 08:00–11:00, while the second has none and is
		// inserted; the two rows give 2.
		assertEquals(2, studioTimeService.saveStudioTime(Arrays.asList(time(studioSeq, timeSeq, "08:00", "11:00"),
				time(studioSeq, null, "13:00", "18:00")), null));
		assertEquals(Arrays.asList("08:00", "13:00"), values(studioTimeService.getList(studioSeq), "startTime"));
		// A delete needs only the studio and slot keys; the times may be null.
		assertEquals(1, studioTimeService.saveStudioTime(null, Arrays.asList(time(studioSeq, timeSeq, null, null))));
		assertEquals(Arrays.asList("13:00"), values(studioTimeService.getList(studioSeq), "startTime"));
	}

	@Test
	public void requiredFields() throws Exception {
		assertFails("data required : studioSeq", () -> studioService.getDetail(new CdmsStudioVO()));
		assertFails("data required : studioName", () -> studioService.insertStudio(new CdmsStudioVO(), null, null));
		CdmsStudioMemberVO noMember = new CdmsStudioMemberVO();
		noMember.setStudioSeq(1L);
		assertFails("data required : memberSeq", () -> studioMemberService.savelistStudioMember(Arrays.asList(noMember), null));
		// A slot to delete with no studioTimeSeq is refused with a message naming that field.
		assertFails("data required : studioTimeSeq", () -> studioTimeService.saveStudioTime(null, Arrays.asList(new CdmsStudioTimeVO())));
	}
}
