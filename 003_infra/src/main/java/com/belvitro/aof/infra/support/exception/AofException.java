/*
 * Checked exception whose message always starts with "[Aof Exception]". A given message is
 * appended with no separator.
 */
package com.belvitro.aof.infra.support.exception;

/**
 * api 공통 예외 처리
 */
public class AofException  extends Exception {
	
	private static final long serialVersionUID = 1L;

	public AofException() {
		super("[Aof Exception]");
	}
	
	public AofException(String message) {
		super(new StringBuilder("[Aof Exception]").append(message).toString());
	}
}
