/*
 * Stand-in for the SCORM library's org.adl.sequencer.ADLSeqUtilities, which no registry here serves. Written
 * from the calls of the project's ScormHandler: only the members it calls.
 */
package org.adl.sequencer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ADLSeqUtilities {

	/**
	 * The activity tree of an organization: the organization at depth 0 and each nested item one
	 * deeper than its parent, in document order. null when an activity has no identifier (an
	 * invalid activity). The sequencing collection does not change the tree.
	 */
	public static SeqActivityTree buildActivityTree(Node iOrg, Node iCollection) {
		if (iOrg == null) return null;
		SeqActivityTree tree = new SeqActivityTree();
		return addActivity(tree, iOrg, 0) ? tree : null;
	}

	private static boolean addActivity(SeqActivityTree ioTree, Node iNode, int iDepth) {
		String id = identifier(iNode);
		if (id.length() == 0) return false;
		ioTree.addActivity(id, iDepth);
		NodeList children = iNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && "item".equals(child.getLocalName())) {
				if (!addActivity(ioTree, child, iDepth + 1)) return false;
			}
		}
		return true;
	}

	private static String identifier(Node iNode) {
		Node attribute = iNode.getAttributes().getNamedItem("identifier");
		return attribute == null ? "" : attribute.getNodeValue().trim();
	}
}
