/*
 * Stand-in for the SCORM library's org.adl.samplerte.server.packageimport.LMSImportHandler, which no
 * registry here serves. Written from the calls of the project's ScormHandler: only the members it
 * calls, answering from the manifest DOM.
 */
package org.adl.samplerte.server.packageimport;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.adl.samplerte.server.packageimport.parsers.dom.DOMTreeUtility;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LMSImportHandler {

	private final Document mDocument;

	public LMSImportHandler(Document iDocument) {
		mDocument = iDocument;
	}

	public Document getDocument() {
		return mDocument;
	}

	/**
	 * Rewrites every resource href and file href to manifest xml:base + resources xml:base +
	 * resource xml:base + href (a sub-manifest adds its own bases to its parent's), joined with "/"
	 * where a part lacks it. An href with a scheme (http:) or a leading "/" is left as it is.
	 */
	public void applyXMLBase() {
		if (mDocument != null) applyXMLBase(mDocument.getDocumentElement(), "");
	}

	private void applyXMLBase(Node iManifest, String iParentBase) {
		String manifestBase = join(iParentBase, DOMTreeUtility.getAttributeValue(iManifest, "base"));
		for (Node child : elements(iManifest)) {
			String name = child.getLocalName();
			if ("manifest".equals(name)) {
				applyXMLBase(child, manifestBase);
			} else if ("resources".equals(name)) {
				String resourcesBase = join(manifestBase, DOMTreeUtility.getAttributeValue(child, "base"));
				for (Node resource : elements(child)) {
					if (!"resource".equals(resource.getLocalName())) continue;
					String resourceBase = join(resourcesBase, DOMTreeUtility.getAttributeValue(resource, "base"));
					rebase((Element)resource, resourceBase);
					for (Node file : elements(resource)) {
						if ("file".equals(file.getLocalName())) rebase((Element)file, resourceBase);
					}
				}
			}
		}
	}

	private void rebase(Element iElement, String iBase) {
		if (!iElement.hasAttribute("href")) return;
		String href = iElement.getAttribute("href");
		if (href.length() == 0 || href.startsWith("/") || href.matches("^[A-Za-z][A-Za-z0-9+.-]*:.*")) return;
		iElement.setAttribute("href", join(iBase, href));
	}

	private static String join(String iFirst, String iSecond) {
		if (iFirst == null || iFirst.length() == 0) return iSecond == null ? "" : iSecond;
		if (iSecond == null || iSecond.length() == 0) return iFirst;
		if (iFirst.endsWith("/") || iSecond.startsWith("/")) return iFirst + iSecond;
		return iFirst + "/" + iSecond;
	}

	/**
	 * One LaunchData per item that names a resource (identifierref), over every organization (or
	 * only the default one), in document order; parent items without identifierref give none.
	 * With iRemoveAssets only SCOs are kept. An item and resource pair appears once.
	 */
	public Vector getLaunchData(Document iDocument, boolean iDefaultOrganizationOnly, boolean iRemoveAssets) {
		Vector<LaunchData> result = new Vector<LaunchData>();
		if (iDocument == null) return result;
		Node manifest = iDocument.getDocumentElement();
		Set<String> seen = new HashSet<String>();
		Vector organizations = ManifestHandler.getOrganizationNodes(manifest, iDefaultOrganizationOnly);
		for (Object organization : organizations) {
			String orgId = DOMTreeUtility.getAttributeValue((Node)organization, "identifier");
			collect((Node)organization, orgId, manifest, result, seen, iRemoveAssets);
		}
		return result;
	}

	private void collect(Node iParent, String iOrgId, Node iManifest, Vector<LaunchData> oList, Set<String> ioSeen, boolean iRemoveAssets) {
		for (Node item : elements(iParent)) {
			if (!"item".equals(item.getLocalName())) continue;
			String resourceId = DOMTreeUtility.getAttributeValue(item, "identifierref");
			if (resourceId.length() > 0) {
				LaunchData data = new LaunchData();
				data.organizationIdentifier = iOrgId;
				data.itemIdentifier = DOMTreeUtility.getAttributeValue(item, "identifier");
				data.itemTitle = DOMTreeUtility.getNodeValue(DOMTreeUtility.getNode(item, "title"));
				data.resourceIdentifier = resourceId;
				data.parameters = DOMTreeUtility.getAttributeValue(item, "parameters");
				data.dataFromLMS = DOMTreeUtility.getNodeValue(DOMTreeUtility.getNode(item, "dataFromLMS"));
				data.timeLimitAction = DOMTreeUtility.getNodeValue(DOMTreeUtility.getNode(item, "timeLimitAction"));
				Node threshold = DOMTreeUtility.getNode(item, "completionThreshold");
				data.completionThreshold = DOMTreeUtility.getNodeValue(threshold);
				if (data.completionThreshold.length() == 0) {
					data.completionThreshold = DOMTreeUtility.getAttributeValue(threshold, "minProgressMeasure");
				}
				Node sequencing = DOMTreeUtility.getNode(item, "sequencing");
				data.attemptAbsoluteDurationLimit = DOMTreeUtility.getAttributeValue(
					DOMTreeUtility.getNode(sequencing, "limitConditions"), "attemptAbsoluteDurationLimit");
				Node primary = DOMTreeUtility.getNode(DOMTreeUtility.getNode(sequencing, "objectives"), "primaryObjective");
				if ("true".equals(DOMTreeUtility.getAttributeValue(primary, "satisfiedByMeasure"))) {
					String measure = DOMTreeUtility.getNodeValue(DOMTreeUtility.getNode(primary, "minNormalizedMeasure"));
					data.minNormalizedMeasure = measure.length() == 0 ? "1.0" : measure;
				}
				Node resource = findResource(iManifest, resourceId);
				if (resource != null) {
					data.location = DOMTreeUtility.getAttributeValue(resource, "href");
					data.scormType = DOMTreeUtility.getAttributeValue(resource, "scormType");
					data.resourceXMLBase = DOMTreeUtility.getAttributeValue(resource, "base");
				}
				boolean asset = !"sco".equalsIgnoreCase(data.scormType);
				if (!(iRemoveAssets && asset) && ioSeen.add(iOrgId + "\n" + data.itemIdentifier + "\n" + resourceId)) {
					oList.add(data);
				}
			}
			collect(item, iOrgId, iManifest, oList, ioSeen, iRemoveAssets);
		}
	}

	private Node findResource(Node iManifest, String iId) {
		Node node = getNodeWithID(iManifest, iId);
		return node != null && "resource".equals(node.getLocalName()) ? node : null;
	}

	/**
	 * The (sub-)manifest or resource element below iNode whose identifier equals iId (case
	 * ignored); null when there is none.
	 */
	public Node getNodeWithID(Node iNode, String iId) {
		if (iNode == null || iId == null) return null;
		for (Node child : elements(iNode)) {
			String name = child.getLocalName();
			if (("manifest".equals(name) || "resource".equals(name))
				&& iId.equalsIgnoreCase(DOMTreeUtility.getAttributeValue(child, "identifier"))) {
				return child;
			}
			if ("manifest".equals(name) || "resources".equals(name)) {
				Node found = getNodeWithID(child, iId);
				if (found != null) return found;
			}
		}
		return null;
	}

	/**
	 * The item element with that identifier in the manifest or its sub-manifests; null when none.
	 */
	public Node getItemWithID(String iId) {
		if (mDocument == null || iId == null) return null;
		NodeList items = mDocument.getElementsByTagNameNS("*", "item");
		for (int i = 0; i < items.getLength(); i++) {
			if (iId.equals(DOMTreeUtility.getAttributeValue(items.item(i), "identifier"))) return items.item(i);
		}
		return null;
	}

	static Vector<Node> elements(Node iParent) {
		Vector<Node> result = new Vector<Node>();
		if (iParent == null) return result;
		NodeList children = iParent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE) result.add(children.item(i));
		}
		return result;
	}
}
