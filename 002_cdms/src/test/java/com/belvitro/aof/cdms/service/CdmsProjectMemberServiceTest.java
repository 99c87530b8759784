/*
 * Tests how company and member rows are saved for a project and for a project group. Each save
 * call takes a list to add and a list to delete, and returns the number of rows touched. The first
 * test works with project rows; the second shows that rows carrying both a project and a group
 * belong to the project lists only. Group saves and group lists leave such rows alone, even when
 * the group key matches. The last test checks the required-key errors.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;

import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 프로젝트(그룹) 참여사와 참여 멤버 저장: 삭제 후 추가
 */
public class CdmsProjectMemberServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsProjectCompanyService")
	private CdmsProjectCompanyService companyService;

	@Resource(name = "CdmsProjectMemberService")
	private CdmsProjectMemberService memberService;

	/**
	 * Either key may be null; whether projectSeq or projectGroupSeq is set decides whether the row
	 * belongs to the project or to the group.
	 */
	private static CdmsProjectCompanyVO company(Long projectSeq, Long groupSeq, long companySeq) {
		CdmsProjectCompanyVO company = new CdmsProjectCompanyVO();
		company.setProjectSeq(projectSeq);
		company.setProjectGroupSeq(groupSeq);
		company.setCompanySeq(companySeq);
		return company;
	}

	private static CdmsProjectMemberVO member(Long projectSeq, Long groupSeq, long memberSeq) {
		CdmsProjectMemberVO member = new CdmsProjectMemberVO();
		member.setProjectSeq(projectSeq);
		member.setProjectGroupSeq(groupSeq);
		member.setMemberSeq(memberSeq);
		return member;
	}

	@Test
	public void projectCompaniesAndMembers() throws Exception {
		Long projectSeq = project("Members").getProjectSeq();
		// With a null delete list, two adds give 2.
		assertEquals(2, companyService.savelistProjectCompany(Arrays.asList(company(projectSeq, null, 11L), company(projectSeq, null, 12L)), null));
		// One add (13) and one delete (11) give 2; the list that follows should hold 12 and 13 in
		// that order.
		assertEquals(2, companyService.savelistProjectCompany(Arrays.asList(company(projectSeq, null, 13L)), Arrays.asList(company(projectSeq, null, 11L))));
		assertEquals(Arrays.asList(12L, 13L), values(companyService.getListByProject(projectSeq), "companySeq"));

		assertEquals(2, memberService.savelistProjectMember(Arrays.asList(member(projectSeq, null, 21L), member(projectSeq, null, 22L)), null));
		assertEquals(2, memberService.savelistProjectMember(Arrays.asList(member(projectSeq, null, 23L)), Arrays.asList(member(projectSeq, null, 21L))));
		assertEquals(Arrays.asList(22L, 23L), values(memberService.getListProject(projectSeq), "memberSeq"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchProjectSeq(projectSeq);
		// The search by project condition should return the same members as the plain project
		// list.
		assertEquals(Arrays.asList(22L, 23L), values(memberService.getListProjectMember(condition), "memberSeq"));
	}

	@Test
	public void groupCompaniesAndMembersExcludeProjectRows() throws Exception {
		Long projectSeq = project("Group rows").getProjectSeq();
		// A group key taken from nanoTime for this run only; no group row is inserted for it.
		Long groupSeq = 900000L + (System.nanoTime() % 100000L);
		// 그룹에서 온 프로젝트 참여사/멤버는 그룹 목록에 들지 않는다
		companyService.savelistProjectCompany(Arrays.asList(company(projectSeq, groupSeq, 19L)), null);
		memberService.savelistProjectMember(Arrays.asList(member(projectSeq, groupSeq, 29L)), null);

		// Two group-only rows are added under the same key that the project rows carry.
		assertEquals(2, companyService.savelistProjectGroupCompany(Arrays.asList(company(null, groupSeq, 11L), company(null, groupSeq, 12L)), null));
		// 19는 프로젝트 행이라 그룹 삭제로 지워지지 않는다
		assertEquals(1, companyService.savelistProjectGroupCompany(null, Arrays.asList(company(null, groupSeq, 11L), company(null, groupSeq, 19L))));
		assertEquals(Arrays.asList(12L), values(companyService.getListByProjectGroup(groupSeq), "companySeq"));
		// The project row for company 19 is still there after the group delete.
		assertEquals(Arrays.asList(19L), values(companyService.getListByProject(projectSeq), "companySeq"));

		assertEquals(2, memberService.savelistProjectGroupMember(Arrays.asList(member(null, groupSeq, 21L), member(null, groupSeq, 22L)), null));
		// Removing 21 from the group leaves 22, while the project's member 29 shown below is
		// untouched.
		assertEquals(1, memberService.savelistProjectGroupMember(null, Arrays.asList(member(null, groupSeq, 21L))));
		assertEquals(Arrays.asList(22L), values(memberService.getListProjectGroup(groupSeq), "memberSeq"));
		assertEquals(Arrays.asList(29L), values(memberService.getListProject(projectSeq), "memberSeq"));
	}

	@Test
	public void requiredFields() throws Exception {
		CdmsProjectCompanyVO noCompany = new CdmsProjectCompanyVO();
		noCompany.setProjectSeq(1L);
		// projectSeq is set but companySeq is not, so the save should be refused for the company
		// key.
		assertFails("data required : companySeq", () -> companyService.savelistProjectCompany(Arrays.asList(noCompany), null));
		// 프로젝트도 그룹도 없는 삭제는 막는다
		assertFails("data required : projectSeq", () -> memberService.savelistProjectMember(null, Arrays.asList(member(null, null, 21L))));
	}
}
