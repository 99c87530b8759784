/*
 * Stand-in for the SCORM library's org.adl.samplerte.server.packageimport.parsers.dom.DOMTreeUtility,
 * which no registry here serves. Written from the calls of the project's ScormHandler: only the
 * members it calls, answering from the manifest DOM.
 */
package org.adl.samplerte.server.packageimport.parsers.dom;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMTreeUtility {

	/**
	 * The value of the attribute with that local name (a prefix such as adlseq: is ignored), or ""
	 * when the node or the attribute is absent. An identifier comes back with its white space
	 * collapsed.
	 */
	public static String getAttributeValue(Node iNode, String iAttribute) {
		if (iNode == null || iAttribute == null) return "";
		NamedNodeMap attributes = iNode.getAttributes();
		if (attributes == null) return "";
		for (int i = 0; i < attributes.getLength(); i++) {
			Node attribute = attributes.item(i);
			if (iAttribute.equals(localName(attribute))) {
				String value = attribute.getNodeValue();
				if (value == null) return "";
				return "identifier".equals(iAttribute) ? value.trim().replaceAll("\\s+", " ") : value;
			}
		}
		return "";
	}

	/**
	 * The first child element whose local name equals iNodeName (case ignored); null when there is
	 * none or when iNode itself is null.
	 */
	public static Node getNode(Node iNode, String iNodeName) {
		if (iNode == null || iNodeName == null) return null;
		NodeList children = iNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && iNodeName.equalsIgnoreCase(localName(child))) {
				return child;
			}
		}
		return null;
	}

	/**
	 * The trimmed text and CDATA children of the node joined together; "" for null.
	 */
	public static String getNodeValue(Node iNode) {
		if (iNode == null) return "";
		StringBuilder value = new StringBuilder();
		NodeList children = iNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
				value.append(child.getNodeValue().trim());
			}
		}
		return value.toString();
	}

	static String localName(Node iNode) {
		String name = iNode.getLocalName();
		if (name == null) {
			name = iNode.getNodeName();
			int colon = name.indexOf(':');
			if (colon > -1) name = name.substring(colon + 1);
		}
		return name;
	}
}
