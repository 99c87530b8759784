/*
 * Loads code.properties from the classpath once into a shared instance and answers key lookups
 * from it. An unknown key raises AofException.
 */
package com.belvitro.aof.infra.support;

import com.belvitro.aof.infra.support.exception.AofException;
import com.belvitro.aof.infra.support.util.StringUtil;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * API에 사용되는 code 정보 LOADING 업무 정의
 */
public class Codes {
	private static final Log LOG = LogFactory.getLog(Codes.class);
	
	/**
	 * The leading '/' makes Class.getResourceAsStream resolve this path from the classpath root.
	 */
	private final String location = "/com/belvitro/aof/ui/infra/properties/code.properties";
	private static Codes instance;
	
	private Properties properties;
	
	/**
	 * Synchronized, so concurrent first callers create and load only one instance.
	 */
	public static synchronized Codes getInstance() {
		
		if(instance == null) {
			// The instance is cached before loading. A failed load is only logged, is never
			// retried, and leaves the keys that did not load failing in get.
			instance = new Codes();
			
			try {
				instance.loadProperties();
				LOG.debug("loaded code.properties");
			} catch (Exception e) {
				LOG.error(StringUtil.errorToString(e));
			}
		}
		
		return instance;
	}
	
	/*
	 * properties loading
	 */
	private void loadProperties() throws Exception {
		properties = new Properties();
		InputStream inStream = getClass().getResourceAsStream(location);
		properties.load(inStream);
		inStream.close();
	}
	
	/*
	 * 코드정보 조회
	 */
	public String get(String key) throws Exception {
		String value = properties.getProperty(key);
		
		if(value == null) {
			StringBuffer error = new StringBuffer();
			// For key "a.b" the message is the INVALID_CODE description followed by "[a.b]", and
			// AofException adds its own prefix in front.
			error.append(Errors.INVALID_CODE.desc).append("[").append(key).append("]");
			throw new AofException(error.toString());
		}
		
		return value;
	}
}
