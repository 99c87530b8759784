/*
 * Tests the output service against a project made by project(), whose section 1 already holds
 * outputs 1 and 2. The tests cover create, read, update and delete of a single output, a batch
 * save that mixes adds, changes and removals, and a status change that also stores a comment and
 * moves the project's current position. Each test reads rows back through getDetail or list calls
 * and compares the stored values. End dates go in as plain days and are expected back as the last
 * second of that day. Modules are placed under outputs so that the delete can be seen to reach
 * them.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class CdmsOutputServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsOutputService")
	private CdmsOutputService outputService;

	@Resource(name = "CdmsModuleService")
	private CdmsModuleService moduleService;

	@Resource(name = "CdmsCommentService")
	private CdmsCommentService commentService;

	/**
	 * Leaving outputIndex null lets insertOutput choose the index, which the caller then reads
	 * back from the same object.
	 */
	private static CdmsOutputVO output(Long projectSeq, long sectionIndex, Long outputIndex, String name, String endDate) {
		CdmsOutputVO output = new CdmsOutputVO();
		output.setProjectSeq(projectSeq);
		output.setSectionIndex(sectionIndex);
		output.setOutputIndex(outputIndex);
		output.setOutputName(name);
		output.setEndDate(endDate);
		return output;
	}

	@Test
	public void outputCrudDropsItsModules() throws Exception {
		Long projectSeq = project("Outputs").getProjectSeq();
		// The output count before the insert gives the expected new index: if section 1 holds 2
		// outputs, the new one should get index 3.
		int before = outputService.getListBySection(projectSeq, 1L).size();

		CdmsOutputVO output = output(projectSeq, 1L, null, "Manual", "2024-07-01");
		assertEquals(1, outputService.insertOutput(output));
		assertEquals(before + 1, output.getOutputIndex().intValue());
		ResultSet row = outputService.getDetail(output);
		assertEquals("Manual", row.get("outputName"));
		// The end date "2024-07-01" should be stored as the last second of that day; startsWith
		// allows a trailing fraction such as ".0".
		assertTrue(CdmsSectionServiceTest.endDate(row).startsWith("2024-07-01 23:59:59"));

		output.setOutputName("Manual v2");
		output.setEndDate("2024-07-02");
		assertEquals(1, outputService.updateOutput(output));
		row = outputService.getDetail(output);
		assertEquals("Manual v2", row.get("outputName"));
		assertTrue(CdmsSectionServiceTest.endDate(row).startsWith("2024-07-02 23:59:59"));

		// A module is placed under the new output so the next delete can be checked to remove it
		// as well.
		moduleService.insertModule(CdmsModuleServiceTest.module(projectSeq, 1L, output.getOutputIndex(), null, null));
		assertEquals(1, outputService.deleteOutput(output));
		assertNull(outputService.getDetail(output));
		assertTrue(moduleService.getListByOutput(projectSeq, 1L, output.getOutputIndex()).isEmpty());
		// The section count falls back to the first reading, so the delete removed exactly the one
		// output that was added.
		assertEquals(before, outputService.getListBySection(projectSeq, 1L).size());
	}

	@Test
	public void saveListDeletesInsertsAndUpdatesWithEndDatesConverted() throws Exception {
		Long projectSeq = project("Output list").getProjectSeq();
		int total = outputService.getListByProject(projectSeq).size();
		// "Added" goes to section 3 with a null index so the save assigns one; "removed" needs
		// only its three key values.
		CdmsOutputVO added = output(projectSeq, 3L, null, "Added", "2024-08-01");
		CdmsOutputVO changed = output(projectSeq, 1L, 1L, "Changed", "2024-08-02");
		CdmsOutputVO removed = output(projectSeq, 1L, 2L, null, null);
		// A module under output 2 of section 1 lets the test check that removing that output also
		// clears its modules.
		moduleService.insertModule(CdmsModuleServiceTest.module(projectSeq, 1L, 2L, null, null));
		// Three is expected, one for each entry across the add, change and remove lists.
		assertEquals(3, outputService.savelistOutput(Arrays.asList(added), Arrays.asList(changed), Arrays.asList(removed)));

		assertTrue(CdmsSectionServiceTest.endDate(outputService.getDetail(added)).startsWith("2024-08-01 23:59:59"));
		ResultSet row = outputService.getDetail(changed);
		assertEquals("Changed", row.get("outputName"));
		assertTrue(CdmsSectionServiceTest.endDate(row).startsWith("2024-08-02 23:59:59"));
		assertNull(outputService.getDetail(removed));
		assertTrue(moduleService.getListByOutput(projectSeq, 1L, 2L).isEmpty());
		// One output is added and one removed, so the project-wide count ends where it started.
		assertEquals(total, outputService.getListByProject(projectSeq).size());
	}

	@Test
	public void statusChangeStoresCommentAndAdvancesProjectStep() throws Exception {
		CdmsProjectVO project = project("Status");
		Long projectSeq = project.getProjectSeq();
		CdmsOutputVO output = output(projectSeq, 1L, 1L, null, null);
		output.setOutputStatusCd("APPROVED");
		// The next section and output indexes are the position the project should move to, checked
		// through the project detail below.
		output.setNextSectionIndex(1L);
		output.setNextOutputIndex(2L);
		CdmsCommentVO comment = new CdmsCommentVO();
		comment.setProjectSeq(projectSeq);
		comment.setSectionIndex(1L);
		comment.setOutputIndex(1L);
		comment.setOutputStatusCd("APPROVED");
		comment.setDescription("ok");
		assertEquals(1, outputService.updateOutputStatus(output, comment));

		assertEquals("APPROVED", outputService.getDetail(output).get("outputStatusCd"));
		ResultSet detail = projectService.getDetail(project);
		// seq turns both values into Long so they can be compared with a list of long literals.
		assertEquals(Arrays.asList(1L, 2L), Arrays.asList(seq(detail, "currentSectionIndex"), seq(detail, "currentOutputIndex")));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchProjectSeq(projectSeq);
		// Searching comments by project alone should return only the one comment stored with the
		// status change.
		assertEquals(Arrays.asList("ok"), values(commentService.getListProcess(condition).getList(), "description"));
	}

	@Test
	public void requiredFields() throws Exception {
		// A key with a null outputIndex should be refused with an error that names that field.
		assertFails("data required : outputIndex", () -> outputService.getDetail(output(1L, 1L, null, null, null)));
	}
}
