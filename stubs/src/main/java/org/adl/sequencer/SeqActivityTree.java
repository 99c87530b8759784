/*
 * Stand-in for the SCORM library's org.adl.sequencer.SeqActivityTree, which no registry here serves. Written
 * from the calls of the project's ScormHandler: only the members it calls.
 */
package org.adl.sequencer;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities of one organization in document order, each with its depth.
 */
public class SeqActivityTree {

	final List<String> mIDs = new ArrayList<String>();

	final List<Integer> mDepths = new ArrayList<Integer>();

	private String mScopeID = null;

	private String mCourseID = null;

	private boolean mDataScopedForAllAttempts = true;

	void addActivity(String iID, int iDepth) {
		mIDs.add(iID);
		mDepths.add(Integer.valueOf(iDepth));
	}

	public void setScopeID(String iScopeID) {
		mScopeID = iScopeID;
	}

	public void setCourseID(String iCourseID) {
		mCourseID = iCourseID;
	}

	public void setDataScopedForAllAttempts(boolean iScoped) {
		mDataScopedForAllAttempts = iScoped;
	}
}
