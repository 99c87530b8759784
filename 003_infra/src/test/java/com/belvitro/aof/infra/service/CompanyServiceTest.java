/*
 * Tests company create, update, paged search and delete, the refusal to delete a company that
 * still has members, and the required key on getDetail. It declares the Spring context and
 * per-test rollback itself instead of extending the shared base class. It checks exceptions with
 * its own try/catch blocks.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.CompanyMemberVO;
import com.belvitro.aof.infra.vo.CompanyVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class CompanyServiceTest {

	@Resource(name = "CompanyService")
	private CompanyService companyService;

	@Resource(name = "CompanyMemberService")
	private CompanyMemberService companyMemberService;

	private CompanyVO company(String name) throws Exception {
		CompanyVO company = new CompanyVO();
		// insertCompany is expected to set companySeq on this VO, which the later calls use.
		company.setCompanyName(name);
		companyService.insertCompany(company);
		return company;
	}

	@Test
	public void companyCrudAndPagedList() throws Exception {
		CompanyVO company = company("ACME " + System.nanoTime());
		// A second company gives the search a row that does not match.
		company("Other " + System.nanoTime());

		company.setCompanyName("ACME renamed");
		assertEquals(1, companyService.updateCompany(company));
		assertEquals("ACME renamed", companyService.getDetail(company).get("companyName"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setPerPage(1);
		condition.setSrchWord("ACME renamed");
		Paginate<ResultSet> page = companyService.getList(condition);
		// Other rows may match the search word, so only at least one is required; perPage 1 caps
		// the page at one row.
		assertTrue(page.getTotalCount() >= 1);
		assertEquals(1, page.getList().size());

		assertEquals(1, companyService.deleteCompany(company));
		assertNull(companyService.getDetail(company));
	}

	@Test
	public void deletingCompanyWithMembersIsRefused() throws Exception {
		CompanyVO company = company("Busy " + System.nanoTime());
		CompanyMemberVO member = new CompanyMemberVO();
		member.setCompanySeq(company.getCompanySeq());
		// Linking any member makes the company a parent of child data.
		member.setMemberSeq(1L);
		assertEquals(1, companyMemberService.insertCompanyMember(member));
		try {
			companyService.deleteCompany(company);
			// fail throws AssertionError, which catch (Exception) does not catch, so a delete that
			// succeeds fails the test.
			fail("a company with members was deleted");
		} catch (Exception e) {
			// Only the prefix is checked; the full message serves as the assertion text when it
			// does not match.
			assertTrue(e.getMessage(), e.getMessage().startsWith("child data exist"));
		}
	}

	@Test
	public void missingKeyIsRequired() throws Exception {
		try {
			companyService.getDetail(new CompanyVO());
			// As above, the AssertionError from fail escapes the catch.
			fail();
		} catch (Exception e) {
			assertEquals("data required : companySeq", e.getMessage());
		}
	}
}
