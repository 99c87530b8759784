/*
 * Stand-in for the SCORM library's org.adl.validator.util.ResultCollection, which no registry here
 * serves. Written from the calls of the project's ScormHandler: the results of one validation run.
 */
package org.adl.validator.util;

import java.util.ArrayList;
import java.util.List;

public class ResultCollection {

	private final List<Result> mResults = new ArrayList<Result>();

	public void addPackageResult(Result iResult) {
		mResults.add(iResult);
	}

	/**
	 * The result of the check with that name; an empty (passed, not stopped) result when that check
	 * did not run.
	 */
	public Result getPackageResult(String iName) {
		for (Result result : mResults) {
			if (result.getPackageCheckerName().equals(iName)) return result;
		}
		return new Result();
	}

	/**
	 * Every result, in the order the checks ran.
	 */
	public List getPackageResultsCollection() {
		return mResults;
	}
}
