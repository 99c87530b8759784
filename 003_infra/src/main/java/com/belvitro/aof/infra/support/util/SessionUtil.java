/*
 * Finds the logged-in member from the Spring Security context kept in the HTTP session and never
 * creates a session. isValid and getMember share one lookup, and getSessionId gives an id only
 * when a session already exists.
 */
package com.belvitro.aof.infra.support.util;

import com.belvitro.aof.infra.vo.MemberVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.web.context.HttpSessionSecurityContextRepository;

/**
 * 세션의 로그인 회원 정보 유틸
 */
public final class SessionUtil {

	private SessionUtil() {
	}

	/**
	 * 세션에 로그인한 회원이 있으면 true
	 */
	public static boolean isValid(HttpServletRequest request) {
		// True exactly when getMember finds a MemberVO principal; an authenticated principal of
		// any other type counts as not logged in.
		return getMember(request) != null;
	}

	public static String getSessionId(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		return session == null ? null : session.getId();
	}

	/**
	 * 세션의 Spring Security 인증 주체 (MemberVO가 아니면 null)
	 */
	public static MemberVO getMember(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		if (session == null) return null;
		// Each step returns null on a miss: no session, an attribute that is not a
		// SecurityContext, no Authentication, or a principal that is not a MemberVO.
		Object context = session.getAttribute(HttpSessionSecurityContextRepository.SPRING_SECURITY_CONTEXT_KEY);
		if (!(context instanceof SecurityContext)) return null;
		Authentication authentication = ((SecurityContext) context).getAuthentication();
		if (authentication == null || !(authentication.getPrincipal() instanceof MemberVO)) return null;
		return (MemberVO) authentication.getPrincipal();
	}
}
