/*
 * Stand-in for the SCORM library's org.adl.samplerte.server.packageimport.LaunchData, which no
 * registry here serves. Written from the calls of the project's ScormHandler: the launch facts of
 * one item; every value is "" when the manifest gives none.
 */
package org.adl.samplerte.server.packageimport;

public class LaunchData {

	String organizationIdentifier = "";
	String itemIdentifier = "";
	String itemTitle = "";
	String resourceIdentifier = "";
	String location = "";
	String parameters = "";
	String scormType = "";
	String resourceXMLBase = "";
	String dataFromLMS = "";
	String timeLimitAction = "";
	String minNormalizedMeasure = "";
	String attemptAbsoluteDurationLimit = "";
	String completionThreshold = "";

	public String getOrganizationIdentifier() {
		return organizationIdentifier;
	}

	public String getItemIdentifier() {
		return itemIdentifier;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public String getResourceIdentifier() {
		return resourceIdentifier;
	}

	/**
	 * The resource href with every xml:base applied; "" when the item names no resource.
	 */
	public String getLocation() {
		return location;
	}

	public String getParameters() {
		return parameters;
	}

	public String getSCORMType() {
		return scormType;
	}

	/**
	 * The resource's own xml:base.
	 */
	public String getResourceXMLBase() {
		return resourceXMLBase;
	}

	public String getDataFromLMS() {
		return dataFromLMS;
	}

	public String getTimeLimitAction() {
		return timeLimitAction;
	}

	public String getMinNormalizedMeasure() {
		return minNormalizedMeasure;
	}

	public String getAttemptAbsoluteDurationLimit() {
		return attemptAbsoluteDurationLimit;
	}

	public String getCompletionThreshold() {
		return completionThreshold;
	}
}
