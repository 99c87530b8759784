/*
 * Tests the section service on a project made by project(), whose section 1 holds outputs 1 and 2.
 * The tests insert a section alone and with a first output, update sections and outputs together
 * in one call, and delete a section. The delete should take that section's outputs and modules
 * with it and leave the other sections alone. endDate is shared with the output tests so that both
 * compare stored end dates in the same way.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.cdms.vo.CdmsSectionVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class CdmsSectionServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsSectionService")
	private CdmsSectionService sectionService;

	@Resource(name = "CdmsOutputService")
	private CdmsOutputService outputService;

	@Resource(name = "CdmsModuleService")
	private CdmsModuleService moduleService;

	/**
	 * Replaces a 'T' between date and time with a space, so "2024-05-31T23:59:59" and "2024-05-31
	 * 23:59:59" both pass a startsWith check; a missing value becomes the text "null".
	 */
	static String endDate(ResultSet row) {
		return String.valueOf(row.get("endDate")).replace('T', ' ');
	}

	private CdmsSectionVO section(Long projectSeq, String name) {
		CdmsSectionVO section = new CdmsSectionVO();
		section.setProjectSeq(projectSeq);
		section.setSectionName(name);
		return section;
	}

	@Test
	public void insertSectionAloneAndWithFirstOutput() throws Exception {
		Long projectSeq = project("Sections").getProjectSeq();
		// Each insert should take the next index: with 3 sections already there, the plain section
		// gets 4 and the next one gets 5.
		int before = sectionService.getListByProject(projectSeq).size();

		CdmsSectionVO plain = section(projectSeq, "Extra");
		assertEquals(1, sectionService.insertSection(plain));
		assertEquals(before + 1, plain.getSectionIndex().intValue());
		assertEquals("Extra", sectionService.getDetail(plain).get("sectionName"));

		CdmsSectionVO withOutput = section(projectSeq, "With output");
		// The output gets neither project nor section; getDetail works on it afterwards, so
		// insertSection fills those keys and gives it index 1.
		CdmsOutputVO output = new CdmsOutputVO();
		output.setOutputName("First");
		output.setEndDate("2024-05-31");
		assertEquals(1, sectionService.insertSection(withOutput, output));
		assertEquals(before + 2, withOutput.getSectionIndex().intValue());
		ResultSet row = outputService.getDetail(output);
		assertEquals("First", row.get("outputName"));
		assertEquals(1L, seq(row, "outputIndex").longValue());
		// The actual date is passed as the failure message, so a mismatch shows the stored value.
		assertTrue(endDate(row), endDate(row).startsWith("2024-05-31 23:59:59"));
	}

	@Test
	public void updateListChangesSectionsAndOutputs() throws Exception {
		Long projectSeq = project("Update sections").getProjectSeq();
		// Section 1 and its output 2 already exist from the defaults, so both updates hit existing
		// rows.
		CdmsSectionVO section = section(projectSeq, "Plan renamed");
		section.setSectionIndex(1L);
		CdmsOutputVO output = new CdmsOutputVO();
		output.setProjectSeq(projectSeq);
		output.setSectionIndex(1L);
		output.setOutputIndex(2L);
		output.setOutputName("Board renamed");
		output.setEndDate("2024-06-30");
		// The result is 1 even though a section and an output are both changed.
		assertEquals(1, sectionService.updatelistSection(Arrays.asList(section), Arrays.asList(output)));
		assertEquals("Plan renamed", sectionService.getDetail(section).get("sectionName"));
		ResultSet row = outputService.getDetail(output);
		assertEquals("Board renamed", row.get("outputName"));
		assertTrue(endDate(row).startsWith("2024-06-30 23:59:59"));

		section.setSectionName("Plan again");
		assertEquals(1, sectionService.updateSection(section));
		assertEquals("Plan again", sectionService.getDetail(section).get("sectionName"));
	}

	@Test
	public void deleteSectionDropsItsOutputsAndModules() throws Exception {
		Long projectSeq = project("Delete section").getProjectSeq();
		// A module goes under output 1 of sections 1 and 2, so the delete of section 1 can be
		// checked against section 2.
		for (long section = 1; section <= 2; section++) {
			CdmsModuleVO module = new CdmsModuleVO();
			module.setProjectSeq(projectSeq);
			module.setSectionIndex(section);
			module.setOutputIndex(1L);
			moduleService.insertModule(module);
		}
		CdmsSectionVO section = section(projectSeq, null);
		section.setSectionIndex(1L);
		assertEquals(1, sectionService.deleteSection(section));
		assertEquals(null, sectionService.getDetail(section));
		assertTrue(outputService.getListBySection(projectSeq, 1L).isEmpty());
		assertTrue(moduleService.getListBySection(projectSeq, 1L).isEmpty());
		// Section 2 keeps its module and its outputs, so the delete reached only section 1.
		assertEquals(1, moduleService.getListBySection(projectSeq, 2L).size());
		assertTrue(outputService.getListBySection(projectSeq, 2L).size() > 0);
	}

	@Test
	public void requiredFields() throws Exception {
		// A section with a project but no index is refused, with a message naming sectionIndex.
		assertFails("data required : sectionIndex", () -> sectionService.getDetail(section(1L, null)));
	}
}
