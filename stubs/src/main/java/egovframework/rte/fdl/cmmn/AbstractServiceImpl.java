/*
 * Stand-in for eGovFrame's egovframework.rte.fdl.cmmn.AbstractServiceImpl, which no registry here
 * serves. It holds only what the project's services use: the log and processException.
 */
package egovframework.rte.fdl.cmmn;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractServiceImpl {

	protected Log log = LogFactory.getLog(getClass());

	/**
	 * An exception whose message is the key, formatted with no arguments.
	 */
	protected Exception processException(String msgKey) {
		return processException(msgKey, new String[] {});
	}

	/**
	 * An exception whose message is the key formatted with the arguments ({0}, {1}, ...).
	 */
	protected Exception processException(String msgKey, String[] args) {
		return new Exception(MessageFormat.format(msgKey, (Object[]) args));
	}
}
