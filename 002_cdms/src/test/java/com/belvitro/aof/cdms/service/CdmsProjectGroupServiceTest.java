/*
 * Tests the project group service together with the company and member rows attached to a group.
 * group() inserts a group along with two companies and two members. The CRUD test then checks
 * those lists, the lookup from a member to their group, the search counts, an update that applies
 * add and remove lists, and the delete. Names include System.nanoTime() so that search and
 * duplicate checks match only rows made in the current test. The uniqueness test shows that insert
 * and update refuse a name already used by another group, but allow a group to keep its own name.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.cdms.vo.CdmsProjectGroupVO;
import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class CdmsProjectGroupServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsProjectGroupService")
	private CdmsProjectGroupService groupService;

	@Resource(name = "CdmsProjectCompanyService")
	private CdmsProjectCompanyService companyService;

	@Resource(name = "CdmsProjectMemberService")
	private CdmsProjectMemberService memberService;

	/**
	 * The group seq can be null before insert; the tests expect insertProjectGroup to link these
	 * rows to the new group.
	 */
	private static CdmsProjectCompanyVO company(Long groupSeq, long companySeq) {
		CdmsProjectCompanyVO company = new CdmsProjectCompanyVO();
		company.setProjectGroupSeq(groupSeq);
		company.setCompanySeq(companySeq);
		return company;
	}

	private static CdmsProjectMemberVO member(Long groupSeq, long memberSeq) {
		CdmsProjectMemberVO member = new CdmsProjectMemberVO();
		member.setProjectGroupSeq(groupSeq);
		member.setMemberSeq(memberSeq);
		return member;
	}

	/**
	 * Companies 11 and 12 and members 876543 and 22 are attached; the caller reads the new key
	 * from getProjectGroupSeq on the returned object.
	 */
	private CdmsProjectGroupVO group(String name) throws Exception {
		CdmsProjectGroupVO group = new CdmsProjectGroupVO();
		group.setGroupName(name);
		groupService.insertProjectGroup(group, Arrays.asList(company(null, 11L), company(null, 12L)),
				Arrays.asList(member(null, 876543L), member(null, 22L)));
		return group;
	}

	@Test
	public void groupCrudWithCompaniesMembersAndMyGroup() throws Exception {
		// A nanoTime suffix keeps the name unique, so searching for it should count only this
		// group.
		String name = "Team " + System.nanoTime();
		CdmsProjectGroupVO group = group(name);
		Long groupSeq = group.getProjectGroupSeq();
		assertEquals(name, groupService.getDetail(group).get("groupName"));
		assertEquals(Arrays.asList(11L, 12L), values(companyService.getListByProjectGroup(groupSeq), "companySeq"));
		assertEquals(Arrays.asList(876543L, 22L), values(memberService.getListProjectGroup(groupSeq), "memberSeq"));
		// getDetailMyGroup maps a member to their group seq and returns null for a member in no
		// group, as in the next line.
		assertEquals(groupSeq, groupService.getDetailMyGroup(876543L));
		assertNull(groupService.getDetailMyGroup(876544L));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord(name);
		assertEquals(1, groupService.getList(condition).getTotalCount());
		assertEquals(1, groupService.countList(condition));

		group.setGroupName(name + " renamed");
		// The arguments add company 13, remove 11, add member 23 and remove 876543, yet 1 is
		// expected, so the count covers only the group row.
		assertEquals(1, groupService.updateProjectGroup(group, Arrays.asList(company(groupSeq, 13L)), Arrays.asList(company(groupSeq, 11L)),
				Arrays.asList(member(groupSeq, 23L)), Arrays.asList(member(groupSeq, 876543L))));
		assertEquals(name + " renamed", groupService.getDetail(group).get("groupName"));
		assertEquals(Arrays.asList(12L, 13L), values(companyService.getListByProjectGroup(groupSeq), "companySeq"));
		assertEquals(Arrays.asList(22L, 23L), values(memberService.getListProjectGroup(groupSeq), "memberSeq"));
		// Member 876543 was just removed, so they no longer resolve to any group.
		assertNull(groupService.getDetailMyGroup(876543L));

		assertEquals(1, groupService.deleteProjectGroup(group));
		assertNull(groupService.getDetail(group));
		assertEquals(0, groupService.countList(condition));
	}

	@Test
	public void groupNameIsUnique() throws Exception {
		String name = "Unique " + System.nanoTime();
		CdmsProjectGroupVO first = group(name);
		CdmsProjectGroupVO second = group(name + " 2");
		// The match is exact: the second group's name has a " 2" suffix and is not counted.
		assertEquals(1, groupService.countGroupName(name, null));
		// Passing the first group's own seq leaves it out of the count, which is what lets a group
		// be saved again under its current name.
		assertEquals(0, groupService.countGroupName(name, first.getProjectGroupSeq()));

		CdmsProjectGroupVO same = new CdmsProjectGroupVO();
		same.setGroupName(name);
		assertFails("data exist : groupName", () -> groupService.insertProjectGroup(same, null, null));
		second.setGroupName(name);
		// The second group is renamed to the first group's name, so the update should be refused
		// with the same message as the insert.
		assertFails("data exist : groupName", () -> groupService.updateProjectGroup(second, null, null, null, null));
		// 자기 이름으로 다시 저장하는 것은 된다
		assertEquals(1, groupService.updateProjectGroup(first, null, null, null, null));
	}

	@Test
	public void requiredFields() throws Exception {
		// An empty group object is refused for a missing name on insert and for a missing key on
		// lookup.
		assertFails("data required : groupName", () -> groupService.insertProjectGroup(new CdmsProjectGroupVO(), null, null));
		assertFails("data required : projectGroupSeq", () -> groupService.getDetail(new CdmsProjectGroupVO()));
	}
}
