/*
 * Checks that inserting a like history is capped per member by maxInsertCount. Each insert or
 * delete also moves the sum column on the referenced row, and sum() reads it back through the
 * company detail. A company made with a nanoTime name gives the test a fresh referenced row.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.CompanyVO;
import com.belvitro.aof.infra.vo.LikeHistoryVO;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 추천 합계 칼럼은 참조 테이블 것이다. 여기서는 cs_company.member_count를 합계 칼럼으로 쓴다.
 */
public class LikeHistoryServiceTest extends InfraTestSupport {

	@Resource(name = "LikeHistoryService")
	private LikeHistoryService likeHistoryService;

	@Resource(name = "CompanyService")
	private CompanyService companyService;

	/**
	 * Names the table, its key column and its sum column, so the service can find and adjust the
	 * company row. The max argument is the cap that this insert is checked against.
	 */
	private LikeHistoryVO like(Long companySeq, Long memberSeq, int max) {
		LikeHistoryVO like = new LikeHistoryVO();
		like.setReferenceSeq(companySeq);
		like.setReferenceTablename("cs_company");
		like.setReferenceSumColumnName("member_count");
		like.setReferenceKeyColumnName("company_seq");
		like.setMemberSeq(memberSeq);
		like.setMaxInsertCount(max);
		return like;
	}

	private int sum(CompanyVO company) throws Exception {
		return ((Number) companyService.getDetail(company).get("memberCount")).intValue();
	}

	@Test
	public void likesAreCappedPerMemberAndSummed() throws Exception {
		CompanyVO company = new CompanyVO();
		company.setCompanyName("Liked " + System.nanoTime());
		companyService.insertCompany(company);
		Long seq = company.getCompanySeq();

		// The first like by member 1 with a cap of 0 goes in. Repeating it with cap 0 fails. With
		// cap 2, member 1's second like is allowed. Member 2's first like passes with cap 1. That
		// gives three likes, so the sum is 3.
		assertEquals(1, likeHistoryService.insert(like(seq, 1L, 0)));
		assertFails("data exist : over count like ", () -> likeHistoryService.insert(like(seq, 1L, 0)));
		assertEquals(1, likeHistoryService.insert(like(seq, 1L, 2)));
		assertEquals(1, likeHistoryService.insert(like(seq, 2L, 1)));
		assertEquals(3, sum(company));

		// Deleting by member 1 removes both of that member's rows, and the sum drops from 3 to 1.
		assertEquals(2, likeHistoryService.delete(like(seq, 1L, 0)));
		assertEquals(1, sum(company));
		LikeHistoryVO noTable = like(seq, 1L, 0);
		noTable.setReferenceTablename(null);
		// An insert without a referenced table name is rejected before anything is written.
		assertFails("data required : referenceTablename", () -> likeHistoryService.insert(noTable));
	}
}
