/*
 * Spring Security authentication exception for post-authentication processing failures, carrying
 * only a message.
 */
package com.belvitro.aof.infra.support.security;

import org.springframework.security.core.AuthenticationException;

/*
 * 후처리 예외 정의
 */
public class AfterAuthenticationException extends AuthenticationException  {
	private static final long serialVersionUID = 1L;

	public AfterAuthenticationException(String msg) {
		super(msg);
	}
}
