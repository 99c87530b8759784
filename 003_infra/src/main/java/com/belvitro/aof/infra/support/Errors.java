package com.belvitro.aof.infra.support;

/**
 * 업무 오류 정의: code는 오류 번호, desc는 인자({0})를 받는 메시지 키
 */
public enum Errors {

	DATA_REQUIRED(-1001, "data required : {0}"),
	DATA_EXIST(-1002, "data exist : {0}"),
	DATA_CHILD_EXIST(-1003, "child data exist : {0}"),
	PROCESS_FILE(-1004, "file process error : {0}"),
	INVALID_CODE(-1005, "invalid code"),
	ETC(-1999, "error : {0}");

	public final int code;

	public final String desc;

	private Errors(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}
}
