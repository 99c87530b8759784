/*
 * Spring Security authentication exception for access-role failures, carrying only a message.
 */
package com.belvitro.aof.infra.support.security;

import org.springframework.security.core.AuthenticationException;

/*
 * 접근 권한 처리 정의
 */
public class AccessRoleException extends AuthenticationException {
	private static final long serialVersionUID = 1L;

	public AccessRoleException(String msg) {
		super(msg);
	}
}
