/*
 * Tests the project service across the rows a project owns: sections, outputs, modules, charges,
 * and company and member rows. Inserting a project should copy the default sections and outputs
 * kept under project -1 and store the given companies and members. Copying should produce
 * copyCount new projects, each carrying the source's group, module count, sections, outputs,
 * modules, charges, companies and members, with the year taken from the request. Updating applies
 * add and remove lists for companies and members, drops the charges of removed members, and clears
 * modules only when asked. Deleting takes the project's sections, outputs and modules with it. The
 * helper methods place a charge at section 1, output 1 and a module at section 2, output 2, so
 * copies and cascades can be checked at known positions.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.cdms.vo.CdmsChargeVO;
import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectGroupVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class CdmsProjectServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsProjectGroupService")
	private CdmsProjectGroupService groupService;

	@Resource(name = "CdmsSectionService")
	private CdmsSectionService sectionService;

	@Resource(name = "CdmsOutputService")
	private CdmsOutputService outputService;

	@Resource(name = "CdmsModuleService")
	private CdmsModuleService moduleService;

	@Resource(name = "CdmsChargeService")
	private CdmsChargeService chargeService;

	@Resource(name = "CdmsProjectCompanyService")
	private CdmsProjectCompanyService companyService;

	@Resource(name = "CdmsProjectMemberService")
	private CdmsProjectMemberService memberService;

	/**
	 * Makes an empty group with a unique name and returns its new key for use as a project's
	 * group.
	 */
	private Long group() throws Exception {
		CdmsProjectGroupVO group = new CdmsProjectGroupVO();
		group.setGroupName("Group " + System.nanoTime());
		groupService.insertProjectGroup(group, null, null);
		return group.getProjectGroupSeq();
	}

	/**
	 * The company and member helpers set a type code; the project or group key can be null so the
	 * service decides the owner.
	 */
	private static CdmsProjectCompanyVO company(Long projectSeq, Long groupSeq, long companySeq) {
		CdmsProjectCompanyVO company = new CdmsProjectCompanyVO();
		company.setProjectSeq(projectSeq);
		company.setProjectGroupSeq(groupSeq);
		company.setCompanySeq(companySeq);
		company.setCompanyTypeCd("DEVELOPER");
		return company;
	}

	private static CdmsProjectMemberVO member(Long projectSeq, Long groupSeq, long memberSeq) {
		CdmsProjectMemberVO member = new CdmsProjectMemberVO();
		member.setProjectSeq(projectSeq);
		member.setProjectGroupSeq(groupSeq);
		member.setMemberSeq(memberSeq);
		member.setMemberCdmsTypeCd("PM");
		return member;
	}

	/**
	 * Assigns the member to section 1, output 1 of the project through savelistCharge.
	 */
	private void charge(Long projectSeq, long memberSeq) throws Exception {
		CdmsChargeVO charge = new CdmsChargeVO();
		charge.setProjectSeq(projectSeq);
		charge.setSectionIndex(1L);
		charge.setOutputIndex(1L);
		charge.setMemberSeq(memberSeq);
		charge.setMemberCdmsTypeCd("PM");
		chargeService.savelistCharge(Collections.singletonList(charge));
	}

	/**
	 * No moduleIndex is set; the copy test expects this module to appear in each copy with index
	 * 1.
	 */
	private void module(Long projectSeq) throws Exception {
		CdmsModuleVO module = new CdmsModuleVO();
		module.setProjectSeq(projectSeq);
		module.setSectionIndex(2L);
		module.setOutputIndex(2L);
		moduleService.insertModule(module);
	}

	@Test
	public void insertProjectTakesDefaultSectionsOutputsCompaniesAndMembers() throws Exception {
		Long groupSeq = group();
		CdmsProjectVO project = new CdmsProjectVO();
		project.setProjectName("New project");
		project.setProjectGroupSeq(groupSeq);
		// The company and member carry the group but no project; after insert they should be
		// listed under the new project.
		assertEquals(1, projectService.insertProject(project, Arrays.asList(company(null, groupSeq, 11L)),
				Arrays.asList(member(null, groupSeq, 21L))));
		Long projectSeq = project.getProjectSeq();
		assertNotNull(projectSeq);

		ResultSet detail = projectService.getDetail(project);
		assertEquals("New project", detail.get("projectName"));
		// A new project should start at section 1.
		assertEquals(1L, seq(detail, "currentSectionIndex").longValue());

		List<ResultSet> templateSections = sectionService.getListByProject(-1L);
		// Checking that the template is not empty stops the next comparisons from passing on two
		// empty lists.
		assertTrue(templateSections.size() > 0);
		// Section names, and output names on the next line, must match the template in the same
		// order.
		assertEquals(values(templateSections, "sectionName"), values(sectionService.getListByProject(projectSeq), "sectionName"));
		assertEquals(values(outputService.getListByProject(-1L), "outputName"), values(outputService.getListByProject(projectSeq), "outputName"));
		assertEquals(Arrays.asList(11L), values(companyService.getListByProject(projectSeq), "companySeq"));
		assertEquals(Arrays.asList(21L), values(memberService.getListProject(projectSeq), "memberSeq"));
	}

	@Test
	public void copyMakesCountCopiesWithEverythingUnderTheSource() throws Exception {
		Long groupSeq = group();
		CdmsProjectVO source = new CdmsProjectVO();
		source.setProjectName("Source");
		source.setProjectGroupSeq(groupSeq);
		// The module count of 4 is expected again on each copy.
		source.setModuleCount(4L);
		// 그룹 없는 참여사는 복사본에서도 그룹이 없어야 한다
		projectService.insertProject(source, Arrays.asList(company(null, groupSeq, 11L), company(null, null, 12L)),
				Arrays.asList(member(null, groupSeq, 21L)));
		Long sourceSeq = source.getProjectSeq();
		module(sourceSeq);
		charge(sourceSeq, 21L);

		String name = "Copy " + System.nanoTime();
		CdmsProjectVO copy = new CdmsProjectVO();
		// The copy request carries the source project's seq, a new name and year, and a copy count
		// of 2.
		copy.setProjectSeq(sourceSeq);
		copy.setProjectName(name);
		copy.setYear("2025");
		copy.setCopyCount(2L);
		// The result is the number of projects created, here 2 for one request with copyCount 2.
		assertEquals(2, projectService.insertCopylistProject(Arrays.asList(copy)));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord(name);
		List<ResultSet> copies = projectService.getList(condition).getList();
		// Copies are named with "(1)" and "(2)" appended; sets are used because the list order is
		// not checked.
		assertEquals(new HashSet<Object>(Arrays.asList(name + "(1)", name + "(2)")), new HashSet<Object>(values(copies, "projectName")));
		for (ResultSet row : copies) {
			Long copySeq = seq(row, "projectSeq");
			assertTrue(!copySeq.equals(sourceSeq));
			// The group comes from the source, because the copy request set none.
			assertEquals(groupSeq, seq(row, "projectGroupSeq"));
			assertEquals(4L, seq(row, "moduleCount").longValue());
			assertEquals("2025", row.get("year"));
			assertEquals(values(sectionService.getListByProject(sourceSeq), "sectionIndex"), values(sectionService.getListByProject(copySeq), "sectionIndex"));
			assertEquals(values(outputService.getListByProject(sourceSeq), "outputName"), values(outputService.getListByProject(copySeq), "outputName"));
			// The module placed at section 2, output 2 of the source is expected once in each copy
			// with index 1.
			assertEquals(Arrays.asList(1L), values(moduleService.getListByOutput(copySeq, 2L, 2L), "moduleIndex"));
			assertEquals(Arrays.asList(21L), values(chargeService.getListByOutput(copySeq, 1L, 1L), "memberSeq"));
			List<ResultSet> companies = companyService.getListByProject(copySeq);
			assertEquals(Arrays.asList(11L, 12L), values(companies, "companySeq"));
			// Company 12 keeps a null group in the copy while 11 keeps the source group.
			assertEquals(Arrays.asList(groupSeq, null), values(companies, "projectGroupSeq"));
			List<ResultSet> members = memberService.getListProject(copySeq);
			assertEquals(Arrays.asList(21L), values(members, "memberSeq"));
			assertEquals(Arrays.asList(groupSeq), values(members, "projectGroupSeq"));
		}
	}

	@Test
	public void updateAppliesCompanyAndMemberDiffAndResetsModulesOnRequest() throws Exception {
		CdmsProjectVO project = project("Before");
		Long projectSeq = project.getProjectSeq();
		companyService.savelistProjectCompany(Arrays.asList(company(projectSeq, null, 11L), company(projectSeq, null, 12L)), null);
		memberService.savelistProjectMember(Arrays.asList(member(projectSeq, null, 21L), member(projectSeq, null, 22L)), null);
		charge(projectSeq, 21L);
		module(projectSeq);

		project.setProjectName("After");
		// Adds company 13 and member 23, removes company 11 and member 21, and passes false so
		// modules are kept.
		assertEquals(1, projectService.updateProject(project, Arrays.asList(company(projectSeq, null, 13L)),
				Arrays.asList(company(projectSeq, null, 11L)), Arrays.asList(member(projectSeq, null, 23L)),
				Arrays.asList(member(projectSeq, null, 21L)), false));
		assertEquals("After", projectService.getDetail(project).get("projectName"));
		assertEquals(Arrays.asList(12L, 13L), values(companyService.getListByProject(projectSeq), "companySeq"));
		assertEquals(Arrays.asList(22L, 23L), values(memberService.getListProject(projectSeq), "memberSeq"));
		// 빠진 멤버의 담당도 지운다
		assertTrue(chargeService.getListByProject(projectSeq).isEmpty());
		// The module added before the update survives because the flag was false.
		assertEquals(1, moduleService.getListByProject(projectSeq).size());

		// Null lists with the flag true change no companies or members but clear every module of
		// the project.
		projectService.updateProject(project, null, null, null, null, true);
		assertTrue(moduleService.getListByProject(projectSeq).isEmpty());
	}

	@Test
	public void updateListDeleteAndLists() throws Exception {
		String tag = "List " + System.nanoTime();
		CdmsProjectVO first = project(tag + " A");
		CdmsProjectVO second = project(tag + " B");
		// Member 987654 joins only the second project, which the my-project search relies on
		// below.
		memberService.savelistProjectMember(Arrays.asList(member(second.getProjectSeq(), null, 987654L)), null);

		first.setProjectName(tag + " A2");
		second.setProjectName(tag + " B2");
		assertEquals(2, projectService.updatelistProject(Arrays.asList(first, second)));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord(tag);
		// One row per page: the total should still be 2, while the page itself holds only the B2
		// row.
		condition.setPerPage(1);
		Paginate<ResultSet> page = projectService.getList(condition);
		assertEquals(2, page.getTotalCount());
		assertEquals(Arrays.asList(tag + " B2"), values(page.getList(), "projectName"));
		assertEquals(2, projectService.countList(condition));

		// Adding a member to the condition narrows the my-project list to projects that have that
		// member.
		condition.setSrchMemberSeq(987654L);
		assertEquals(Arrays.asList(second.getProjectSeq()), values(projectService.getMyProjectList(condition).getList(), "projectSeq"));
		assertEquals(1, projectService.countMyProjectList(condition));

		// A module is added first so the delete can be seen to remove it too.
		module(first.getProjectSeq());
		assertEquals(1, projectService.deleteProject(first));
		assertNull(projectService.getDetail(first));
		assertTrue(sectionService.getListByProject(first.getProjectSeq()).isEmpty());
		assertTrue(outputService.getListByProject(first.getProjectSeq()).isEmpty());
		assertTrue(moduleService.getListByProject(first.getProjectSeq()).isEmpty());
		// With the first project gone, only the second still matches the tag.
		assertEquals(1, projectService.countList(condition));
	}

	@Test
	public void requiredFields() throws Exception {
		assertFails("data required : projectSeq", () -> projectService.getDetail(new CdmsProjectVO()));
		// A new project with no name is refused before anything is stored.
		assertFails("data required : projectName", () -> projectService.insertProject(new CdmsProjectVO(), null, null));
	}
}
