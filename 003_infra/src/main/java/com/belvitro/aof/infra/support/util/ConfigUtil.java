/*
 * Loads aof.properties once, in the constructor of a lazily created singleton that getInstance
 * guards with synchronization. A missing file leaves the properties empty, and a read error is
 * only logged.
 */
package com.belvitro.aof.infra.support.util;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 설정 파일(classpath의 aof.properties)을 읽는다. 같은 이름의 시스템 속성(-D)이 파일 값보다 앞선다.
 */
public class ConfigUtil {
	private static final Log LOG = LogFactory.getLog(ConfigUtil.class);

	private static final String LOCATION = "/aof.properties";
	private static ConfigUtil instance;

	private final Properties properties = new Properties();

	private ConfigUtil() {
		try {
			InputStream inStream = getClass().getResourceAsStream(LOCATION);
			if (inStream != null) {
				properties.load(inStream);
				inStream.close();
			}
		} catch (Exception e) {
			LOG.error(StringUtil.errorToString(e));
		}
	}

	public static synchronized ConfigUtil getInstance() {
		if (instance == null) instance = new ConfigUtil();
		return instance;
	}

	/**
	 * 설정값 조회 (없으면 null)
	 */
	public String getString(String key) {
		// The file value is only the default for System.getProperty. With -Dupload.path=/x and
		// upload.path=/y in the file, /x is returned.
		return System.getProperty(key, properties.getProperty(key));
	}
}
