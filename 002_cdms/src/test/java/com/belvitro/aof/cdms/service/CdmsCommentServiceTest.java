/*
 * Tests the comment service on one project: plain comments and comments carrying an output status
 * are inserted, edited, read, listed with paging, filtered to the status-bearing ones, and
 * deleted, along with the required-field errors. The comment helper fills in a fixed section,
 * output, IP and writer, and asserts that each insert reports one row.
 */
package com.belvitro.aof.cdms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.Test;

public class CdmsCommentServiceTest extends CdmsServiceTestBase {

	@Resource(name = "CdmsCommentService")
	private CdmsCommentService commentService;

	private CdmsCommentVO comment(Long projectSeq, String statusCd, String description) throws Exception {
		CdmsCommentVO comment = new CdmsCommentVO();
		comment.setProjectSeq(projectSeq);
		comment.setSectionIndex(1L);
		comment.setOutputIndex(1L);
		comment.setOutputStatusCd(statusCd);
		comment.setDescription(description);
		comment.setIp("10.0.0.1");
		comment.setRegMemberSeq(1L);
		assertEquals(1, commentService.insertComment(comment));
		return comment;
	}

	@Test
	public void commentCrudListAndProcessList() throws Exception {
		Long projectSeq = project("Comments").getProjectSeq();
		// One comment has no status and two carry REQUESTED and APPROVED, all on output 1; the
		// process list later returns only the two with a status.
		CdmsCommentVO plain = comment(projectSeq, null, "first");
		comment(projectSeq, "REQUESTED", "please approve");
		comment(projectSeq, "APPROVED", "approved");

		plain.setDescription("first, edited");
		assertEquals(1, commentService.updateComment(plain));
		ResultSet detail = commentService.getDetail(plain);
		assertEquals("first, edited", detail.get("description"));
		assertEquals("10.0.0.1", detail.get("ip"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchProjectSeq(projectSeq);
		condition.setSrchOutputIndex(1L);
		// With perPage 2 and three matching comments, the total count is 3 but the page holds only
		// two rows.
		condition.setPerPage(2);
		Paginate<ResultSet> page = commentService.getList(condition);
		assertEquals(3, page.getTotalCount());
		assertEquals(2, page.getList().size());
		// The process list comes back in reverse insertion order, "approved" before "please
		// approve", and its count leaves out the plain comment.
		assertEquals(Arrays.asList("approved", "please approve"), values(commentService.getListProcess(condition).getList(), "description"));
		assertEquals(2, commentService.countListProcess(condition));

		assertEquals(1, commentService.deleteComment(plain));
		assertNull(commentService.getDetail(plain));
		assertEquals(2, commentService.countList(condition));
		// Output 2 has no comments, so changing only the output filter brings the count to zero.
		condition.setSrchOutputIndex(2L);
		assertEquals(0, commentService.countList(condition));
	}

	@Test
	public void requiredFields() throws Exception {
		assertFails("data required : commentSeq", () -> commentService.getDetail(new CdmsCommentVO()));
		assertFails("data required : projectSeq", () -> commentService.insertComment(new CdmsCommentVO()));
	}
}
