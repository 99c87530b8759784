/*
 * Covers three services. Login-status rows are kept per member, site and session. Login-history
 * rows feed the overall and daily statistics. A member-access-history insert is read back with
 * plain SQL. Each test creates its own member, and the login-history totals are compared as a
 * difference because other rows may already exist.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.LoginHistoryVO;
import com.belvitro.aof.infra.vo.LoginStatusVO;
import com.belvitro.aof.infra.vo.MemberAccessHistoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class LoginStatusServiceTest extends InfraTestSupport {

	@Resource(name = "LoginStatusService")
	private LoginStatusService loginStatusService;

	@Resource(name = "LoginHistoryService")
	private LoginHistoryService loginHistoryService;

	@Resource(name = "MemberAccessHistoryService")
	private MemberAccessHistoryService memberAccessHistoryService;

	/**
	 * The site is fixed to "site" to match the site that getList and getDetail are queried with.
	 */
	private LoginStatusVO status(Long memberSeq, String sessionId) {
		LoginStatusVO status = new LoginStatusVO();
		status.setMemberSeq(memberSeq);
		status.setSite("site");
		status.setSessionId(sessionId);
		return status;
	}

	@Test
	public void loginStatusRowsPerSession() throws Exception {
		Long memberSeq = member("Kim").getMemberSeq();
		assertEquals(1, loginStatusService.insertLoginStatus(status(memberSeq, "s1")));
		assertEquals(1, loginStatusService.insertLoginStatus(status(memberSeq, "s2")));
		// getList returns the live sessions of the member on this site, with "s1" first.
		List<LoginStatusVO> live = loginStatusService.getList(memberSeq, "site");
		assertEquals("s1", live.get(0).getSessionId());
		assertEquals(2, live.size());

		// Updating the row read back for "s1" flags it deleted ("Y") and leaves "s2" alone. The
		// live listing then shrinks to one row.
		assertEquals(1, loginStatusService.updateLoginStatus(live.get(0)));
		assertEquals("Y", loginStatusService.getDetail(memberSeq, "site", "s1").getDeleteYn());
		assertEquals("N", loginStatusService.getDetail(memberSeq, "site", "s2").getDeleteYn());
		assertEquals(1, loginStatusService.getList(memberSeq, "site").size());

		// dropLoginStatus is keyed by session id alone. Unlike updateLoginStatus, it removes the
		// row, so getDetail returns null.
		assertEquals(1, loginStatusService.dropLoginStatus(status(null, "s2")));
		assertNull(loginStatusService.getDetail(memberSeq, "site", "s2"));
		assertFails("data required : sessionId", () -> loginStatusService.insertLoginStatus(status(memberSeq, null)));
	}

	@Test
	public void loginAndAccessHistory() throws Exception {
		Long memberSeq = member("Lee").getMemberSeq();
		// Reads the total before inserting, so the check below holds whatever rows already exist.
		int total = ((Number) loginHistoryService.getDetailStatistics().get("totalCount")).intValue();
		LoginHistoryVO login = new LoginHistoryVO();
		login.setMemberSeq(memberSeq);
		login.setSite("site");
		assertEquals(1, loginHistoryService.insertLoginHistory(login));
		// The same VO inserted twice gives two history rows.
		assertEquals(1, loginHistoryService.insertLoginHistory(login));
		ResultSet statistics = loginHistoryService.getDetailStatistics();
		assertEquals(total + 2, ((Number) statistics.get("totalCount")).intValue());
		List<ResultSet> days = loginHistoryService.getListStatistics(new SearchConditionVO());
		// The first daily row is expected to be today's, and its count must equal todayCount. Both
		// are compared as strings so that different numeric types still match.
		assertEquals(statistics.get("todayCount").toString(), days.get(0).get("loginCount").toString());
		assertFails("data required : memberSeq", () -> loginHistoryService.insertLoginHistory(new LoginHistoryVO()));

		MemberAccessHistoryVO access = new MemberAccessHistoryVO();
		access.setMemberSeq(memberSeq);
		access.setCrud("R");
		access.setUrl("/board/list");
		assertEquals(1, memberAccessHistoryService.insert(access));
		// The insert filled the new sequence into the VO, and the stored URL is read back by that
		// key.
		assertEquals("/board/list", jdbc().queryForObject("SELECT url FROM cs_member_access_history WHERE member_access_history_seq = ?",
				String.class, access.getMemberAccessHistorySeq()));
		assertFails("data required : memberSeq", () -> memberAccessHistoryService.insert(new MemberAccessHistoryVO()));
	}
}
