/*
 * Tests how the charge service saves lists of member assignments per project step and reads them
 * back by project, section or output. A charge is matched by project, section index and output
 * index. A save list inserts new steps, replaces the member of existing ones, and removes those
 * whose member is null.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;

import com.belvitro.aof.cdms.vo.CdmsChargeVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class CdmsChargeServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsChargeService")
	private CdmsChargeService chargeService;

	private static CdmsChargeVO charge(Long projectSeq, long sectionIndex, long outputIndex, Long memberSeq) {
		CdmsChargeVO charge = new CdmsChargeVO();
		charge.setProjectSeq(projectSeq);
		charge.setSectionIndex(sectionIndex);
		charge.setOutputIndex(outputIndex);
		charge.setMemberSeq(memberSeq);
		charge.setMemberCdmsTypeCd("WRITER");
		return charge;
	}

	@Test
	public void saveListInsertsUpdatesAndDeletesByMember() throws Exception {
		Long projectSeq = project("Charges").getProjectSeq();
		// Three distinct steps give three saved rows: (1,1) with member 21, (1,2) with 22, and
		// (2,1) with 24.
		assertEquals(3, chargeService.savelistCharge(Arrays.asList(charge(projectSeq, 1L, 1L, 21L), charge(projectSeq, 1L, 2L, 22L),
				charge(projectSeq, 2L, 1L, 24L))));
		assertEquals(Arrays.asList(21L, 22L, 24L), values(chargeService.getListByProject(projectSeq), "memberSeq"));
		assertEquals(Arrays.asList(21L, 22L), values(chargeService.getListBySection(projectSeq, 1L), "memberSeq"));
		assertEquals(Arrays.asList(22L), values(chargeService.getListByOutput(projectSeq, 1L, 2L), "memberSeq"));

		// 있는 담당은 바꾸고, 멤버가 빈 담당은 지운다
		assertEquals(2, chargeService.savelistCharge(Arrays.asList(charge(projectSeq, 1L, 1L, 23L), charge(projectSeq, 1L, 2L, null))));
		// Step (1,1) now holds 23 instead of 21, and step (1,2) is gone, leaving 23 and the
		// untouched 24. Both the replacement and the removal count toward the returned 2.
		assertEquals(Arrays.asList(23L, 24L), values(chargeService.getListByProject(projectSeq), "memberSeq"));
		assertEquals(0, chargeService.getListByOutput(projectSeq, 1L, 2L).size());
	}

	@Test
	public void requiredFields() throws Exception {
		assertFails("data required : projectSeq", () -> chargeService.savelistCharge(Arrays.asList(new CdmsChargeVO())));
	}
}
