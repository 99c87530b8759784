package com.belvitro.aof.infra.support.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 문자열 유틸
 */
public final class StringUtil {

	private static final SecureRandom RANDOM = new SecureRandom();

	private StringUtil() {
	}

	/**
	 * null, 빈 문자열(공백만 있는 문자열 포함)이면 true
	 */
	public static boolean isEmpty(Object value) {
		return value == null || value.toString().trim().length() == 0;
	}

	public static boolean isNotEmpty(Object value) {
		return !isEmpty(value);
	}

	/**
	 * 예외의 stack trace 문자열
	 */
	public static String errorToString(Throwable e) {
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	/**
	 * XML/HTML 특수문자 치환
	 */
	public static String escapeXML(String value) {
		if (value == null) return "";
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&#39;");
	}

	/**
	 * AES로 암호화되어 Base64로 저장된 문자열을 복호화한다. 키는 UTF-8 앞 16바이트(모자라면 0으로 채움)를 쓴다.
	 */
	public static String decrypt(String cipherText, String key) throws Exception {
		if (isEmpty(cipherText)) return cipherText;
		return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
	}

	/**
	 * decrypt 의 역: AES로 암호화하여 Base64로 돌려준다 (정답 저장 형식).
	 */
	public static String encrypt(String plainText, String key) throws Exception {
		if (isEmpty(plainText)) return plainText;
		return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
		return cipher;
	}

	/**
	 * from 이상 to 이하의 서로 다른 정수 count개
	 */
	public static int[] randoms(int from, int to, int count) {
		List<Integer> numbers = new ArrayList<Integer>();
		for (int i = from; i <= to; i++) numbers.add(i);
		Collections.shuffle(numbers, RANDOM);
		int[] result = new int[Math.min(count, numbers.size())];
		for (int i = 0; i < result.length; i++) result[i] = numbers.get(i);
		return result;
	}

	/**
	 * from 이상 to 이하의 정수 하나
	 */
	public static int random(int from, int to) {
		return from + RANDOM.nextInt(to - from + 1);
	}

	public static String getRandomUUID() {
		return UUID.randomUUID().toString();
	}

	/**
	 * value의 왼쪽을 pad로 채워 길이 len으로 만든다.
	 */
	public static String leftPad(String value, int len, String pad) {
		StringBuilder builder = new StringBuilder(value == null ? "" : value);
		while (builder.length() < len) builder.insert(0, pad);
		return builder.toString();
	}
}
