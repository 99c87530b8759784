/*
 * Tests linking members to a company. Links are inserted, counted, paged one row per page and
 * removed one at a time or in lists, and a removed link can be made again. The company and both
 * members are created fresh inside the test's rolled-back transaction.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.CompanyMemberVO;
import com.belvitro.aof.infra.vo.CompanyVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class CompanyMemberServiceTest extends InfraTestSupport {

	@Resource(name = "CompanyService")
	private CompanyService companyService;

	@Resource(name = "CompanyMemberService")
	private CompanyMemberService companyMemberService;

	private CompanyMemberVO link(Long companySeq, Long memberSeq) {
		CompanyMemberVO vo = new CompanyMemberVO();
		vo.setCompanySeq(companySeq);
		vo.setMemberSeq(memberSeq);
		return vo;
	}

	@Test
	public void membersAreLinkedListedAndUnlinked() throws Exception {
		CompanyVO company = new CompanyVO();
		// The name is unique; insertCompany is expected to fill companySeq on the VO.
		company.setCompanyName("Linked " + System.nanoTime());
		companyService.insertCompany(company);
		Long kim = member("Kim").getMemberSeq();
		Long lee = member("Lee").getMemberSeq();

		assertEquals(1, companyMemberService.insertCompanyMember(link(company.getCompanySeq(), kim)));
		assertEquals(1, companyMemberService.insertCompanyMember(link(company.getCompanySeq(), lee)));
		// A second link for the same pair returns 0 and adds no row.
		assertEquals(0, companyMemberService.insertCompanyMember(link(company.getCompanySeq(), lee)));
		assertEquals(2, companyMemberService.countMember(company.getCompanySeq()));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCompanySeq(company.getCompanySeq());
		// One link per page over two links gives a total of 2, one row on the page, joined with
		// the company name.
		condition.setPerPage(1);
		Paginate<ResultSet> page = companyMemberService.getList(condition);
		assertEquals(2, page.getTotalCount());
		assertEquals(1, page.getList().size());
		assertEquals(company.getCompanyName(), page.getList().get(0).get("companyName"));

		// The single delete and the list delete each return 1 for the one link they remove.
		assertEquals(1, companyMemberService.deleteCompanyMember(link(company.getCompanySeq(), kim)));
		assertEquals(1, companyMemberService.deletelistCompanyMember(Arrays.asList(link(company.getCompanySeq(), lee))));
		assertEquals(0, companyMemberService.countMember(company.getCompanySeq()));
		// The pair can be linked again once it is unlinked.
		assertEquals(1, companyMemberService.insertCompanyMember(link(company.getCompanySeq(), kim)));
		// memberSeq is required.
		assertFails("data required : memberSeq", () -> companyMemberService.insertCompanyMember(link(company.getCompanySeq(), null)));
	}
}
