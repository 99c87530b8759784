/*
 * Holds a static date helper; the private constructor keeps the class from being instantiated.
 */
package com.belvitro.aof.infra.support.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * 날짜 유틸
 */
public final class DateUtil {

	private DateUtil() {
	}

	/**
	 * fromFormat의 날짜를 그 날의 마지막 시각(23:59:59)으로 하여 toFormat으로 바꾼다. 빈 값은 그대로 돌려준다.
	 */
	public static String convertEndDate(String date, String fromFormat, String toFormat, String timezone)
			throws Exception {
		if (StringUtil.isEmpty(date)) return date;
		// Parsing and formatting share one zone, so the day does not shift; an unknown zone id
		// makes TimeZone.getTimeZone return GMT.
		TimeZone zone = TimeZone.getTimeZone(timezone);
		SimpleDateFormat from = new SimpleDateFormat(fromFormat);
		from.setTimeZone(zone);
		Calendar calendar = Calendar.getInstance(zone);
		calendar.setTime(from.parse(date));
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		SimpleDateFormat to = new SimpleDateFormat(toFormat);
		to.setTimeZone(zone);
		// A day d given as yyyy-MM-dd and returned as yyyy-MM-dd HH:mm:ss comes back as d
		// 23:59:59.
		return to.format(calendar.getTime());
	}
}
