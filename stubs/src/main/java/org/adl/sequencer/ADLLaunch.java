/*
 * Stand-in for the SCORM library's org.adl.sequencer.ADLLaunch, which no registry here serves. Written
 * from the calls of the project's ScormHandler: only the members it calls.
 */
package org.adl.sequencer;

/**
 * The answer of a navigation request; mNavState holds the valid requests, the TOC among them.
 */
public class ADLLaunch {

	public ADLValidRequests mNavState = null;
}
