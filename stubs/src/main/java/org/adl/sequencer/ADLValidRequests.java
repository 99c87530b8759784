/*
 * Stand-in for the SCORM library's org.adl.sequencer.ADLValidRequests, which no registry here serves. Written
 * from the calls of the project's ScormHandler: only the members it calls.
 */
package org.adl.sequencer;

import java.util.Vector;

/**
 * The navigation state after a request; mTOC holds ADLTOC entries.
 */
public class ADLValidRequests {

	public Vector mTOC = null;
}
