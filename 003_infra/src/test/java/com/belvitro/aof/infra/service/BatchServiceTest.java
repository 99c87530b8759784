/*
 * Tests batch definitions and their run history. batch inserts a cs_batch row with a unique id and
 * status RUN. Each test reads the row's batchSeq back through getDetail before it calls anything
 * else. The history test checks that insert returns the new key, and that history rows can be
 * listed, updated and deleted by that key.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.BatchHistoryVO;
import com.belvitro.aof.infra.vo.BatchVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class BatchServiceTest extends InfraTestSupport {

	@Resource(name = "BatchService")
	private BatchService batchService;

	@Resource(name = "BatchHistoryService")
	private BatchHistoryService batchHistoryService;

	private BatchVO batch() {
		String id = "job" + System.nanoTime();
		// The nanosecond clock makes the id unique; at this point getDetail can find the row by
		// batchId alone.
		jdbc().update("INSERT INTO cs_batch (batch_id, batch_name, batch_schedule, batch_status_cd) VALUES (?, 'job', '0 0 * * * ?', 'RUN')", id);
		BatchVO batch = new BatchVO();
		batch.setBatchId(id);
		return batch;
	}

	@Test
	public void batchDefinitionsAreReadAndUpdated() throws Exception {
		BatchVO batch = batch();
		ResultSet row = batchService.getDetail(batch);
		// Copies the key read back so the later update calls carry it.
		batch.setBatchSeq((Long) row.get("batchSeq"));
		assertEquals("RUN", row.get("batchStatusCd"));

		batch.setBatchName("renamed");
		batch.setBatchSchedule("0 30 * * * ?");
		batch.setBatchStatusCd("STOP");
		assertEquals(1, batchService.update(batch));
		batch.setBatchRunningTime(12L);
		batch.setBatchYn("Y");
		assertEquals(1, batchService.updateRunData(batch));
		// Two run updates take batchCount to 2 and set the completion time checked below.
		assertEquals(1, batchService.updateRunData(batch));
		batch.setEditYn("Y");
		assertEquals(1, batchService.updateEditFlag(batch));

		row = batchService.getDetail(batch);
		assertEquals("renamed", row.get("batchName"));
		// The count's Java type depends on the driver, so it is compared as a Number.
		assertEquals(2L, ((Number) row.get("batchCount")).longValue());
		assertEquals("Y", row.get("editYn"));
		assertNotNull(row.get("batchCompletetionDtime"));

		BatchVO byId = new BatchVO();
		byId.setBatchId(batch.getBatchId());
		byId.setBatchStatusCd("RUN");
		assertEquals(1, batchService.updateByBatchId(byId));
		BatchVO running = new BatchVO();
		running.setBatchStatusCd("RUN");
		List<ResultSet> list = batchService.getList(running);
		// Other RUN batches may exist, so the test checks only that this id is among them.
		assertTrue(list.stream().anyMatch(r -> batch.getBatchId().equals(r.get("batchId"))));
		assertEquals("0 30 * * * ?", batchService.getDetail(byId).get("batchSchedule"));
	}

	@Test
	public void historyInsertHandsBackItsKey() throws Exception {
		BatchVO batch = batch();
		Long batchSeq = (Long) batchService.getDetail(batch).get("batchSeq");
		BatchHistoryVO history = new BatchHistoryVO();
		history.setBatchSeq(batchSeq);
		// insert returns the generated history key; a second row is added so the list holds two.
		Long seq = batchHistoryService.insert(history);
		assertNotNull(seq);
		batchHistoryService.insert(history);

		history.setBatchHistorySeq(seq);
		history.setBatchYn("Y");
		history.setBatchLog("done");
		assertEquals(1, batchHistoryService.update(history));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchBatchSeq(batchSeq);
		List<ResultSet> list = batchHistoryService.getList(condition);
		assertEquals(2, list.size());
		// The updated row is the second in the list, and each row also carries the batch's
		// batchId.
		assertEquals("done", list.get(1).get("batchLog"));
		assertEquals(batch.getBatchId(), list.get(1).get("batchId"));

		// Deleting by the first key leaves one history row.
		assertEquals(1, batchHistoryService.delete(history));
		assertEquals(1, batchHistoryService.getList(condition).size());
	}
}
