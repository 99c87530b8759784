package com.belvitro.aof.infra.support.security;

import org.springframework.security.core.AuthenticationException;

/*
 * 인증 완료 이후 세션 관련 제한처리
 */
public class ConcurrentConfirmException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	public ConcurrentConfirmException(String msg) {
		// An AuthenticationException for session limits checked after authentication completes.
		super(msg);
	}
}
