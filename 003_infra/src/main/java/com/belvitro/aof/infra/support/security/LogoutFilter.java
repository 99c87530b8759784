/*
 * Subclass of Spring Security's LogoutFilter that adds nothing. Each constructor passes its
 * success URL or success handler, and the logout handlers, straight to the parent.
 */
package com.belvitro.aof.infra.support.security;

public class LogoutFilter extends org.springframework.security.web.authentication.logout.LogoutFilter {
	
	public LogoutFilter(String logoutSuccessUrl, org.springframework.security.web.authentication.logout.LogoutHandler... handlers) {
		super(logoutSuccessUrl, handlers);
	}

	public LogoutFilter(org.springframework.security.web.authentication.logout.LogoutSuccessHandler logoutSuccessHandler, org.springframework.security.web.authentication.logout.LogoutHandler... handlers) {
		super(logoutSuccessHandler, handlers);
	}
}
