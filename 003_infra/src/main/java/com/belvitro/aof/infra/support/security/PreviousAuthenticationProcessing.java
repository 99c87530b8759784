/*
 * Contract for work run before authentication. authenticate examines the request and response and
 * returns an int result, and obtainPassword supplies a password.
 */
package com.belvitro.aof.infra.support.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;

/*
 * 인증 사전 처리 업무 Interface 정의
 */
public interface PreviousAuthenticationProcessing {
	public int authenticate(HttpServletRequest request,	 HttpServletResponse response) throws AuthenticationException; 
	public String obtainPassword() throws AuthenticationException;
}
