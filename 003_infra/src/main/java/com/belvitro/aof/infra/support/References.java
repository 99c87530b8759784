/*
 * Loads reference.properties from the classpath once into a shared instance and answers key
 * lookups from it. An unknown key raises AofException carrying the INVALID_CODE description.
 */
package com.belvitro.aof.infra.support;

import com.belvitro.aof.infra.support.exception.AofException;
import com.belvitro.aof.infra.support.util.StringUtil;

import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * API에 사용되는  reference 정보 Loader
 */
public class References {
	private static final Log LOG = LogFactory.getLog(References.class);
	
	/**
	 * The leading '/' makes Class.getResourceAsStream resolve this path from the classpath root.
	 */
	private final String location = "/com/belvitro/aof/ui/infra/properties/reference.properties";
	private static References instance;
	
	private Properties properties;
	
	/**
	 * Synchronized, so concurrent first callers create and load only one instance.
	 */
	public static synchronized References getInstance() {
		
		if(instance == null) {
			// The instance is cached before loading. A failed load is only logged, is never
			// retried, and later gets then fail for the keys that did not load.
			instance = new References();
			
			try {
				instance.loadProperties();
				LOG.debug("loaded reference.properties");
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
	 * 참조정보 조회
	 */
	public String get(String key) throws Exception {
		String value = properties.getProperty(key);
		
		if(value == null) {
			StringBuffer error = new StringBuffer();
			// For key "x" the message is the INVALID_CODE description followed by "[x]", and
			// AofException adds its own prefix in front.
			error.append(Errors.INVALID_CODE.desc).append("[").append(key).append("]");
			throw new AofException(error.toString());
		}
		
		return value;
	}
}
