package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivMigEmsDbVO;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 외부 DB 이관 설정: 수정(스케줄 Y 이면 이력), 동기화(설정으로 이력 한 건), 조회
 */
public class UnivMigEmsDbServiceTest extends UnivOcwTestBase {

	@Resource(name = "UnivMigEmsDbService")
	private UnivMigEmsDbService migEmsDbService;

	private UnivMigEmsDbVO setting(String demonStatusYn) throws Exception {
		UnivMigEmsDbVO vo = audit(new UnivMigEmsDbVO());
		vo.setMigEmsSeq(((Number) migEmsDbService.getDetail().get("migEmsSeq")).longValue());
		vo.setMigInfoItem("member,course");
		vo.setJobTime(3L);
		vo.setYearTerm("2099-1");
		vo.setStartDtime("2099-01-01 00:00:00");
		vo.setDemonStatusYn(demonStatusYn);
		return vo;
	}

	private int historyCount(Long migEmsSeq) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM cs_mig_ems_db_history WHERE mig_ems_seq = ?", Integer.class, migEmsSeq);
	}

	@Test
	public void updateWritesHistoryOnlyWhenDemonIsOn() throws Exception {
		UnivMigEmsDbVO vo = setting("N");
		int before = historyCount(vo.getMigEmsSeq());
		assertEquals(1, migEmsDbService.updateMigEmsDb(vo));
		ResultSet detail = migEmsDbService.getDetail();
		assertEquals("member,course", detail.get("migInfoItem"));
		assertEquals("N", detail.get("demonStatusYn"));
		assertEquals(before, historyCount(vo.getMigEmsSeq()));

		vo.setDemonStatusYn("Y");
		vo.setJobTime(4L);
		assertEquals(1, migEmsDbService.updateMigEmsDb(vo));
		assertEquals(before + 1, historyCount(vo.getMigEmsSeq()));
		Map<String, Object> last = jdbc.queryForMap("SELECT * FROM cs_mig_ems_db_history WHERE mig_ems_seq = ?"
				+ " ORDER BY mig_ems_db_history_seq DESC LIMIT 1", vo.getMigEmsSeq());
		assertEquals(4L, ((Number) last.get("job_time")).longValue());
		assertEquals("2099-1", last.get("year_term"));
		assertNotNull(last.get("mig_last_time"));
	}

	@Test
	public void synchronizeRecordsARunOfTheStoredSetting() throws Exception {
		UnivMigEmsDbVO vo = setting("N");
		migEmsDbService.updateMigEmsDb(vo);
		int before = historyCount(vo.getMigEmsSeq());
		UnivMigEmsDbVO call = audit(new UnivMigEmsDbVO());
		call.setUpdMemberSeq(77L);
		assertEquals(1, migEmsDbService.saveCallSynchronize(call));
		assertEquals(before + 1, historyCount(vo.getMigEmsSeq()));
		Map<String, Object> last = jdbc.queryForMap("SELECT * FROM cs_mig_ems_db_history WHERE mig_ems_seq = ?"
				+ " ORDER BY mig_ems_db_history_seq DESC LIMIT 1", vo.getMigEmsSeq());
		assertEquals("member,course", last.get("mig_info_item"));
		assertEquals(77L, ((Number) last.get("reg_member_seq")).longValue());
		assertNotNull(last.get("mig_last_time"));
	}

	@Test
	public void updateNeedsTheKey() throws Exception {
		try {
			migEmsDbService.updateMigEmsDb(new UnivMigEmsDbVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : migEmsSeq", e.getMessage());
		}
	}
}
