/*
 * Checks the external DB migration settings service against the settings row that getDetail
 * returns. update reads the current key from getDetail, writes fixed values with the given
 * scheduler flag and expects one changed row. lastHistory reads the newest history row together
 * with the total history count. Totals are compared across updates to show that only a Y flag adds
 * history, and synchronizing is checked to copy the stored setting into a new history row.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.univ.vo.UnivMigEmsDbVO;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 외부 DB 이관 설정: 수정(스케줄 Y 이면 이력), 동기화(저장된 설정으로 이력 한 건), 조회
 */
public class UnivMigEmsDbServiceTest extends UnivOcwTestBase {

	@Resource(name = "UnivMigEmsDbService")
	private UnivMigEmsDbService migEmsDbService;

	/**
	 * The key comes from the stored row, so the test changes the existing settings instead of
	 * inserting new ones. The jobTime 3 and migInfoItem values are later checked in history.
	 */
	private UnivMigEmsDbVO update(String demonStatusYn) throws Exception {
		UnivMigEmsDbVO vo = audit(new UnivMigEmsDbVO());
		vo.setMigEmsSeq((Long) migEmsDbService.getDetail().get("migEmsSeq"));
		vo.setMigInfoItem("member,course");
		vo.setJobTime(3L);
		vo.setYearTerm("2099-1");
		vo.setDemonStatusYn(demonStatusYn);
		assertEquals(1, migEmsDbService.updateMigEmsDb(vo));
		return vo;
	}

	private Map<String, Object> lastHistory() {
		// The subquery adds the whole table's count to the newest row, so one query gives both.
		// queryForMap throws if no history row exists yet.
		return jdbc.queryForMap("SELECT h.*, (SELECT COUNT(*) FROM cs_mig_ems_db_history) AS total FROM cs_mig_ems_db_history h"
				+ " ORDER BY h.mig_ems_db_history_seq DESC LIMIT 1");
	}

	@Test
	public void updateWritesHistoryOnlyWhenDemonIsOn() throws Exception {
		// The first Y update makes sure history has at least one row before the baseline total is
		// read.
		update("Y");
		long total = (Long) lastHistory().get("total");
		update("N");
		assertEquals("N", migEmsDbService.getDetail().get("demonStatusYn"));
		assertEquals("member,course", migEmsDbService.getDetail().get("migInfoItem"));
		// The total is unchanged after the N update, so no history was written.
		assertEquals(total, lastHistory().get("total"));
		UnivMigEmsDbVO vo = update("Y");
		Map<String, Object> history = lastHistory();
		// For example, a baseline of 4 rows must become 5 after the second Y update, and that
		// newest row carries this key and term.
		assertEquals(total + 1, history.get("total"));
		assertEquals(vo.getMigEmsSeq(), history.get("mig_ems_seq"));
		assertEquals("2099-1", history.get("year_term"));
		try {
			migEmsDbService.updateMigEmsDb(new UnivMigEmsDbVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : migEmsSeq", e.getMessage());
		}
	}

	@Test
	public void synchronizeRecordsARunOfTheStoredSetting() throws Exception {
		// Stores known values first so the history row can be compared with them.
		update("N");
		UnivMigEmsDbVO call = new UnivMigEmsDbVO();
		// Only the updater key is set. Everything else must come from the stored setting, and 77
		// must end up as reg_member_seq.
		call.setUpdMemberSeq(77L);
		assertEquals(1, migEmsDbService.saveCallSynchronize(call));
		Map<String, Object> history = lastHistory();
		assertEquals("member,course", history.get("mig_info_item"));
		assertEquals(3L, history.get("job_time"));
		assertEquals(77L, history.get("reg_member_seq"));
		assertNotNull(history.get("mig_last_time"));
	}
}
