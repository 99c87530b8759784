/*
 * Stand-in for the SCORM library's org.adl.validator.util.Result, which no registry here serves.
 * Written from the calls of the project's ScormHandler: the outcome of one package check.
 */
package org.adl.validator.util;

public class Result {

	private final String mPackageCheckerName;

	private final boolean mPackageCheckerPassed;

	private final boolean mTestStopped;

	/**
	 * The answer for a check that did not run: passed and not stopped.
	 */
	public Result() {
		this("", true, false);
	}

	public Result(String iPackageCheckerName, boolean iPassed, boolean iTestStopped) {
		mPackageCheckerName = iPackageCheckerName;
		mPackageCheckerPassed = iPassed;
		mTestStopped = iTestStopped;
	}

	public String getPackageCheckerName() {
		return mPackageCheckerName;
	}

	public boolean isPackageCheckerPassed() {
		return mPackageCheckerPassed;
	}

	/**
	 * true when this check ended the validation run.
	 */
	public boolean isTestStopped() {
		return mTestStopped;
	}
}
