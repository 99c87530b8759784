/*
 * Sets up infrastructure service tests: loads the root Spring context and rolls back each test's
 * transaction. It offers helpers that insert member rows over plain JDBC and register them as
 * logged-in principals. login records each member through track, and the @After logout walks that
 * list and removes every session the registry still holds for those principals. assertFails runs a
 * lambda and checks the exact message of the exception the services raise for bad input.
 */
package com.belvitro.aof.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.support.security.SessionRegistry;
import com.belvitro.aof.infra.vo.MemberVO;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.runner.RunWith;
import org.springframework.security.core.session.SessionInformation;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 루트 컨텍스트, 테스트마다 rollback. 회원 행과 로그인 회원(SessionRegistry의 주체)을 만든다.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public abstract class InfraTestSupport {

	@Resource(name = "dataSource")
	private DataSource dataSource;

	@Resource(name = "SessionRegistry")
	protected SessionRegistry sessionRegistry;

	/**
	 * Holds the members registered through track in the current test. JUnit 4 builds a new
	 * instance for each test method, so the list starts empty every time.
	 */
	private final List<MemberVO> principals = new ArrayList<MemberVO>();

	/**
	 * Builds a new template over the injected data source on each call; the template keeps no
	 * state between calls.
	 */
	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(dataSource);
	}

	protected MemberVO member(final String name, final String email, final String phone, final Long categorySeq) {
		KeyHolder key = new GeneratedKeyHolder();
		jdbc().update(connection -> {
			PreparedStatement ps = connection.prepareStatement("INSERT INTO cs_member (member_id, member_name, email, phone_mobile,"
					+ " category_organization_seq) VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
			// Appends the nanosecond clock so repeated names, such as two "Kim" members, still get
			// distinct member_id values.
			ps.setString(1, name + System.nanoTime());
			ps.setString(2, name);
			ps.setString(3, email);
			ps.setString(4, phone);
			// setObject lets categorySeq be null, which the one-argument overload always passes.
			ps.setObject(5, categorySeq);
			return ps;
		}, key);
		MemberVO member = new MemberVO();
		// The key generated by RETURN_GENERATED_KEYS becomes memberSeq. member_id and categorySeq
		// are not copied onto the returned VO.
		member.setMemberSeq(key.getKey().longValue());
		member.setMemberName(name);
		member.setEmail(email);
		member.setPhoneMobile(phone);
		return member;
	}

	protected MemberVO member(String name) {
		return member(name, name + "@example.com", "010-0000-0000", null);
	}

	/**
	 * 로그인 회원: SessionRegistry에 등록된 주체
	 */
	protected MemberVO login(MemberVO member) {
		// The session id comes from memberSeq, so member 42 gets "session-42". track runs first so
		// that logout can find this principal.
		sessionRegistry.registerNewSession("session-" + member.getMemberSeq(), track(member));
		return member;
	}

	/**
	 * 테스트가 끝나면 이 회원의 세션을 SessionRegistry에서 뺀다.
	 */
	protected MemberVO track(MemberVO member) {
		principals.add(member);
		return member;
	}

	@After
	public void logout() {
		for (MemberVO member : principals) {
			// Passing true includes expired sessions, so every session left for the principal is
			// removed.
			for (SessionInformation info : sessionRegistry.getAllSessions(member, true)) {
				sessionRegistry.removeSessionInformation(info.getSessionId());
			}
		}
	}

	/**
	 * fail throws AssertionError, which is not an Exception, so a call that does not throw fails
	 * the test instead of being caught. A thrown Exception must carry exactly the given message.
	 */
	protected static void assertFails(String message, Call call) {
		try {
			call.run();
			fail("expected: " + message);
		} catch (Exception e) {
			assertEquals(message, e.getMessage());
		}
	}

	protected interface Call {
		void run() throws Exception;
	}
}
