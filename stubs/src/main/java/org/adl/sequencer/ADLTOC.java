/*
 * Stand-in for the SCORM library's org.adl.sequencer.ADLTOC, which no registry here serves. Written
 * from the calls of the project's ScormHandler: only the members it calls.
 */
package org.adl.sequencer;

/**
 * One table-of-contents entry: the activity (item) identifier and its depth (organization 0, its
 * items 1, their children 2 ...).
 */
public class ADLTOC {

	public String mID = null;

	public int mDepth = -1;
}
