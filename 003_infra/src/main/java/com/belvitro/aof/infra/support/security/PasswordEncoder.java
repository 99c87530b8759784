package com.belvitro.aof.infra.support.security;

/*
 * 비밀번호 암호화를 위한 salt정보 제공 여부 확인
 */
public interface PasswordEncoder extends org.springframework.security.authentication.encoding.PasswordEncoder {
	/**
	 * Tells callers whether a salt must be supplied when encoding.
	 */
	public boolean isUseSalt() throws Exception;
}
