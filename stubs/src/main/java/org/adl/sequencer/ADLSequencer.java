/*
 * Stand-in for the SCORM library's org.adl.sequencer.ADLSequencer, which no registry here serves. Written
 * from the calls of the project's ScormHandler: only the members it calls.
 */
package org.adl.sequencer;

import java.util.Vector;

public class ADLSequencer {

	private SeqActivityTree mSeqTree = null;

	public void setActivityTree(SeqActivityTree iTree) {
		mSeqTree = iTree;
	}

	/**
	 * A navigation request on a fresh session. Every request answers with the valid requests of
	 * the start state, whose table of contents lists each activity of the tree with its depth;
	 * with no tree the launch has no navigation state.
	 */
	public ADLLaunch navigate(int iRequest) {
		ADLLaunch launch = new ADLLaunch();
		if (mSeqTree == null) return launch;
		Vector<ADLTOC> toc = new Vector<ADLTOC>();
		for (int i = 0; i < mSeqTree.mIDs.size(); i++) {
			ADLTOC entry = new ADLTOC();
			entry.mID = mSeqTree.mIDs.get(i);
			entry.mDepth = mSeqTree.mDepths.get(i).intValue();
			toc.add(entry);
		}
		launch.mNavState = new ADLValidRequests();
		launch.mNavState.mTOC = toc;
		return launch;
	}
}
