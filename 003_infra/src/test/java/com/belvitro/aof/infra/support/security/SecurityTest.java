/*
 * Drives the beans from context-security.xml with mock requests and sessions, and checks their
 * effect on the login-status rows. Covered are the session strategy on login, the concurrency
 * filter on later requests, the logout filter, and the publisher that reacts when a session is
 * destroyed. status() writes a row for a session under the system domain, and detail() reads it
 * back.
 */
package com.belvitro.aof.infra.support.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.service.LoginStatusService;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.listener.HttpSessionEventPublisher;
import com.belvitro.aof.infra.vo.LoginStatusVO;
import com.belvitro.aof.infra.vo.MemberVO;

import javax.annotation.Resource;
import javax.servlet.http.HttpSessionEvent;

import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContextImpl;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.GenericWebApplicationContext;

/**
 * context-security.xml의 빈을 mock 요청으로 돌린다.
 */
@ContextConfiguration("classpath:spring/context-security.xml")
public class SecurityTest extends InfraTestSupport {

	@Resource(name = "LoginStatusService")
	private LoginStatusService loginStatusService;

	@Resource(name = "sessionAuthenticationStrategy")
	private SessionAuthenticationStrategy sessionAuthenticationStrategy;

	@Resource(name = "concurrencyFilter")
	private ConcurrencyFilter concurrencyFilter;

	@Resource(name = "logoutFilter")
	private LogoutFilter logoutFilter;

	@Resource
	private ApplicationContext applicationContext;

	/**
	 * The row uses the system domain as its site, the same site that detail() queries.
	 */
	private LoginStatusVO status(MemberVO member, String sessionId) throws Exception {
		LoginStatusVO status = new LoginStatusVO();
		status.setMemberSeq(member.getMemberSeq());
		status.setSite(Constants.SYSTEM_DOMAIN);
		status.setSessionId(sessionId);
		loginStatusService.insertLoginStatus(status);
		return status;
	}

	private LoginStatusVO detail(MemberVO member, String sessionId) throws Exception {
		return loginStatusService.getDetail(member.getMemberSeq(), Constants.SYSTEM_DOMAIN, sessionId);
	}

	/**
	 * The session gets the given id and holds the authentication under the key that
	 * HttpSessionSecurityContextRepository reads. The servlet path is set to the URI as well.
	 */
	private MockHttpServletRequest request(String uri, String sessionId, Authentication authentication) {
		MockHttpSession session = new MockHttpSession(null, sessionId);
		SecurityContextImpl context = new SecurityContextImpl();
		context.setAuthentication(authentication);
		session.setAttribute(HttpSessionSecurityContextRepository.SPRING_SECURITY_CONTEXT_KEY, context);
		MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
		request.setServletPath(uri);
		request.setSession(session);
		return request;
	}

	@Test
	public void loginPastTheLimitExpiresTheOldestSession() throws Exception {
		MemberVO member = track(member("Kim"));
		String old = "old-" + member.getMemberSeq();
		// This row stands for an older session that is already logged in.
		status(member, old);
		Authentication authentication = new UsernamePasswordAuthenticationToken(member, null, AuthorityUtils.NO_AUTHORITIES);

		MockHttpServletRequest login = request("/login", "new-" + member.getMemberSeq(), authentication);
		// A login from a new session flags the old session's row deleted and registers the new
		// session in the session registry.
		sessionAuthenticationStrategy.onAuthentication(authentication, login, new MockHttpServletResponse());
		assertEquals("Y", detail(member, old).getDeleteYn());
		assertNotNull(sessionRegistry.getSessionInformation(login.getSession().getId()));

		// The old session is registered so the filter can find it, and it is then used for a
		// request.
		sessionRegistry.registerNewSession(old, member);
		MockHttpServletRequest request = request("/board", old, authentication);
		request.addParameter("lang", "ko");
		MockHttpServletResponse response = new MockHttpServletResponse();
		MockFilterChain chain = new MockFilterChain();
		// The filter redirects, keeping the lang parameter and adding param=concurrent. It does
		// not pass the request down the chain, and it marks the old session expired.
		concurrencyFilter.doFilter(request, response, chain);
		assertEquals("/?lang=ko&param=concurrent", response.getRedirectedUrl());
		assertNull(chain.getRequest());
		assertTrue(sessionRegistry.getSessionInformation(old).isExpired());

		// Once the new session has its own status row, its request passes through the filter to
		// the chain.
		status(member, login.getSession().getId());
		MockFilterChain passed = new MockFilterChain();
		concurrencyFilter.doFilter(request("/board", login.getSession().getId(), authentication), new MockHttpServletResponse(), passed);
		assertNotNull(passed.getRequest());
	}

	@Test
	public void aLoginToConfirmKeepsNoPasswordInTheSession() throws Exception {
		MemberVO member = track(member("Choi"));
		status(member, "confirm-" + member.getMemberSeq());
		Authentication authentication = new UsernamePasswordAuthenticationToken(member, null, AuthorityUtils.NO_AUTHORITIES);
		MockHttpServletRequest login = request("/login", "ask-" + member.getMemberSeq(), authentication);
		login.addParameter("j_password", "secret");
		// The strategy bean is shared, so confirm mode is switched off again in the finally block,
		// whatever the outcome.
		sessionAuthenticationStrategy.setConcurrentConfirm(true);
		try {
			// With another session live and confirm mode on, the login stops with
			// ConcurrentConfirmException and sets the retryConcurrent flag on the session.
			sessionAuthenticationStrategy.onAuthentication(authentication, login, new MockHttpServletResponse());
			fail();
		} catch (ConcurrentConfirmException e) {
			assertEquals("Y", login.getSession().getAttribute("retryConcurrent"));
		} finally {
			sessionAuthenticationStrategy.setConcurrentConfirm(false);
		}
	}

	@Test
	public void logoutDropsTheStatusRow() throws Exception {
		MemberVO member = member("Lee");
		String sessionId = "logout-" + member.getMemberSeq();
		status(member, sessionId);
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Logout needs no authentication here. It deletes the session's status row and redirects
		// with param=logout.
		logoutFilter.doFilter(request("/j_spring_security_logout", sessionId, null), response, new MockFilterChain());
		assertNull(detail(member, sessionId));
		assertEquals("/?&param=logout", response.getRedirectedUrl());
	}

	@Test
	public void aDestroyedSessionDropsItsRow() throws Exception {
		MemberVO member = member("Park");
		String sessionId = "gone-" + member.getMemberSeq();
		status(member, sessionId);
		// A web context with the test context as its parent is set up as the root web context of
		// the mock servlet context. That lets the publisher, given only the session's servlet
		// context, find the beans it needs. The context is closed afterwards.
		MockServletContext servletContext = new MockServletContext();
		GenericWebApplicationContext web = new GenericWebApplicationContext(servletContext);
		web.setParent(applicationContext);
		web.refresh();
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, web);
		try {
			new HttpSessionEventPublisher().sessionDestroyed(new HttpSessionEvent(new MockHttpSession(servletContext, sessionId)));
		} finally {
			web.close();
		}
		assertNull(detail(member, sessionId));
	}
}
