/*
 * Stand-in for the SCORM library's org.adl.samplerte.server.packageimport.ManifestHandler, which no
 * registry here serves. Written from the calls of the project's ScormHandler: only the member it
 * calls, answering from the manifest DOM.
 */
package org.adl.samplerte.server.packageimport;

import java.util.Vector;

import org.adl.samplerte.server.packageimport.parsers.dom.DOMTreeUtility;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ManifestHandler {

	/**
	 * The organization elements under the manifest's organizations element, in document order.
	 * With iDefaultOrganizationOnly only the one named by the default attribute (the first one when
	 * the attribute names none).
	 */
	public static Vector getOrganizationNodes(Node iRootNode, boolean iDefaultOrganizationOnly) {
		Vector<Node> result = new Vector<Node>();
		Node organizations = DOMTreeUtility.getNode(iRootNode, "organizations");
		if (organizations == null) return result;
		NodeList children = organizations.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && "organization".equals(child.getLocalName())) {
				result.add(child);
			}
		}
		if (iDefaultOrganizationOnly && !result.isEmpty()) {
			String defaultId = DOMTreeUtility.getAttributeValue(organizations, "default");
			Node chosen = result.firstElement();
			for (Node organization : result) {
				if (DOMTreeUtility.getAttributeValue(organization, "identifier").equals(defaultId)) {
					chosen = organization;
					break;
				}
			}
			result.clear();
			result.add(chosen);
		}
		return result;
	}
}
