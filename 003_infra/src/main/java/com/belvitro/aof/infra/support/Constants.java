package com.belvitro.aof.infra.support;

import com.belvitro.aof.infra.support.util.ConfigUtil;

/**
 * API 공통 상수. 업로드 폴더와 사이트는 설정 파일(aof.properties)에서 읽는다.
 */
public class Constants {

	private static final ConfigUtil CONFIG = ConfigUtil.getInstance();

	/**
	 * 업로드 정보 항목 구분자 (String.split의 정규식으로도 쓰인다)
	 */
	public static String SEPARATOR = "~";

	/**
	 * 업로드 폴더 아래의 임시 폴더
	 */
	public static String DIR_TEMP = "/temp";

	public static String UPLOAD_PATH_FILE = CONFIG.getString("upload.path") + "/file";

	public static String UPLOAD_PATH_IMAGE = CONFIG.getString("upload.path") + "/image";

	public static String UPLOAD_PATH_MEDIA = CONFIG.getString("upload.path") + "/media";

	public static String UPLOAD_PATH_LCMS = CONFIG.getString("upload.path") + "/lcms";

	public static String FORMAT_DATE = "yyyy-MM-dd";

	public static String FORMAT_DBDATETIME = "yyyy-MM-dd HH:mm:ss";

	public static String FORMAT_TIMEZONE = CONFIG.getString("system.timezone");

	/**
	 * 로그인 상태의 사이트
	 */
	public static String SYSTEM_DOMAIN = CONFIG.getString("system.domain");

	/**
	 * 시험 정답 암호화 키
	 */
	public static String ENCODING_KEY = CONFIG.getString("system.encoding.key");
}
