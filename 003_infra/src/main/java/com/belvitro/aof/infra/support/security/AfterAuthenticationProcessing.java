/*
 * Contract for work run after authentication succeeds. It gets the request, the response and the
 * Authentication, and reports failure by throwing AuthenticationException.
 */
package com.belvitro.aof.infra.support.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;

 /*
  * 인증 후 후처리 업무 인터페이스 정의
  */
public interface AfterAuthenticationProcessing {
	public void process(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws AuthenticationException;
}
