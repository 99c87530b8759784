/*
 * Tests the module service together with the output, comment and project services it affects. The
 * module helper builds a module for a project step with an optional index and completion flag. The
 * first test covers inserts that assign indexes, updates, lists by output, section and project,
 * and delete. The second shows that saving a list of modules with a next step stores comments,
 * moves the project's current step forward, and recomputes the output's completion flag.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class CdmsModuleServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsModuleService")
	private CdmsModuleService moduleService;

	@Resource(name = "CdmsOutputService")
	private CdmsOutputService outputService;

	@Resource(name = "CdmsCommentService")
	private CdmsCommentService commentService;

	static CdmsModuleVO module(Long projectSeq, long sectionIndex, long outputIndex, Long moduleIndex, String completeYn) {
		CdmsModuleVO module = new CdmsModuleVO();
		module.setProjectSeq(projectSeq);
		module.setSectionIndex(sectionIndex);
		module.setOutputIndex(outputIndex);
		module.setModuleIndex(moduleIndex);
		module.setCompleteYn(completeYn);
		return module;
	}

	@Test
	public void moduleCrudAndLists() throws Exception {
		Long projectSeq = project("Modules").getProjectSeq();
		// Both leave moduleIndex null, and the service fills it into each VO: 1, then 2, as
		// checked below.
		CdmsModuleVO first = module(projectSeq, 2L, 2L, null, null);
		CdmsModuleVO second = module(projectSeq, 2L, 2L, null, null);
		assertEquals(1, moduleService.insertModule(first));
		assertEquals(1, moduleService.insertModule(second));
		moduleService.insertModule(module(projectSeq, 1L, 1L, null, null));
		assertEquals(Arrays.asList(1L, 2L), Arrays.asList(first.getModuleIndex(), second.getModuleIndex()));

		first.setCompleteYn("Y");
		assertEquals(1, moduleService.updateModule(first));
		// The second module was inserted with a null completeYn and reads back as "N".
		assertEquals(Arrays.asList("Y", "N"), values(moduleService.getListByOutput(projectSeq, 2L, 2L), "completeYn"));
		assertEquals(2, moduleService.getListBySection(projectSeq, 2L).size());
		// Three modules in total: two in section 2 plus the one in step (1,1).
		assertEquals(3, moduleService.getListByProject(projectSeq).size());

		assertEquals(1, moduleService.deleteModule(second));
		assertEquals(Arrays.asList(1L), values(moduleService.getListByOutput(projectSeq, 2L, 2L), "moduleIndex"));
	}

	@Test
	public void saveListAdvancesStepAndRecomputesOutputCompletion() throws Exception {
		CdmsProjectVO project = project("Progress");
		Long projectSeq = project.getProjectSeq();
		// Seeds module 1 as not complete, so the save list below updates one existing row and adds
		// another.
		moduleService.insertModule(module(projectSeq, 1L, 1L, 1L, "N"));

		CdmsModuleVO existing = module(projectSeq, 1L, 1L, 1L, "Y");
		CdmsModuleVO added = module(projectSeq, 1L, 1L, 2L, "Y");
		for (CdmsModuleVO module : Arrays.asList(existing, added)) {
			// Both modules name (1,2) as the next step, which is where the project's current step
			// is later expected.
			module.setNextSectionIndex(1L);
			module.setNextOutputIndex(2L);
		}
		CdmsCommentVO comment = new CdmsCommentVO();
		comment.setProjectSeq(projectSeq);
		comment.setDescription("modules done");
		// Two modules are saved, and the comment is stored for the project, as the comment list
		// check below shows.
		assertEquals(2, moduleService.savelistModule(Arrays.asList(existing, added), Arrays.asList(comment)));

		assertEquals(Arrays.asList("Y", "Y"), values(moduleService.getListByOutput(projectSeq, 1L, 1L), "completeYn"));
		ResultSet detail = projectService.getDetail(project);
		// With both modules of output (1,1) complete, the output reads "Y" and the project's
		// current step becomes section 1, output 2.
		assertEquals(Arrays.asList(1L, 2L), Arrays.asList(seq(detail, "currentSectionIndex"), seq(detail, "currentOutputIndex")));
		CdmsOutputVO output = new CdmsOutputVO();
		output.setProjectSeq(projectSeq);
		output.setSectionIndex(1L);
		output.setOutputIndex(1L);
		assertEquals("Y", outputService.getDetail(output).get("completeYn"));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchProjectSeq(projectSeq);
		assertEquals(Arrays.asList("modules done"), values(commentService.getList(condition).getList(), "description"));

		// 끝나지 않은 모듈이 생기면 산출물도 미완료, 지난 단계의 저장은 프로젝트 단계를 되돌리지 않는다
		CdmsModuleVO open = module(projectSeq, 1L, 1L, 3L, "N");
		open.setNextSectionIndex(1L);
		open.setNextOutputIndex(1L);
		// A null comment list is accepted here; this save names (1,1) as the next step, which is
		// behind the project's (1,2).
		moduleService.savelistModule(Arrays.asList(open), null);
		assertEquals("N", outputService.getDetail(output).get("completeYn"));
		assertEquals(2L, seq(projectService.getDetail(project), "currentOutputIndex").longValue());
	}

	@Test
	public void requiredFields() throws Exception {
		// A null moduleIndex passes key on insert but fails it on update, and the message names
		// moduleIndex.
		assertFails("data required : moduleIndex", () -> moduleService.updateModule(module(1L, 1L, 1L, null, null)));
	}
}
