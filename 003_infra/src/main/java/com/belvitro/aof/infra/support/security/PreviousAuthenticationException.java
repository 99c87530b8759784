/*
 * Spring Security authentication exception for failures in pre-authentication processing, carrying
 * only a message.
 */
package com.belvitro.aof.infra.support.security;

import org.springframework.security.core.AuthenticationException;

/*
 * 사전 처리 인증 예외 정의
 */
public class PreviousAuthenticationException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	public PreviousAuthenticationException(String msg) {
		super(msg);
	}
}
