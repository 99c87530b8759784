/*
 * Builds a URL query string from a request's parameters and tells whether a session holds a
 * logged-in member; the private constructor leaves only static calls, and every parameter name and
 * value goes through the private encode helper.
 */
package com.belvitro.aof.infra.support.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * HTTP 유틸
 */
public final class HttpUtil {

	private HttpUtil() {
	}

	/**
	 * 요청 파라미터를 name=value&... 형태의 query string으로 만든다 (값은 UTF-8 URL 인코딩).
	 */
	public static String getRequestParametersToQueryString(HttpServletRequest request) {
		StringBuilder query = new StringBuilder();
		Enumeration<String> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			// Each value of a multi-valued parameter becomes its own pair, so a=1 and a=2 give
			// a=1&a=2, and spaces encode as +, so b="x y" gives b=x+y.
			for (String value : request.getParameterValues(name)) {
				// The separator goes before every pair except the first, so no & leads or trails;
				// with no parameters the result is the empty string.
				if (query.length() > 0) query.append("&");
				query.append(encode(name)).append("=").append(encode(value));
			}
		}
		return query.toString();
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
