/*
 * Stand-in for the SCORM library's org.adl.validator.Validator, which no registry here serves.
 * Written from the calls of the project's ScormHandler: it runs the named package checks on a
 * content package (PIF zip; ScormHandler never asks for a bare manifest) and collects one Result per
 * check, answering each from the manifest DOM and the package's file list.
 */
package org.adl.validator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.adl.samplerte.server.packageimport.LMSImportHandler;
import org.adl.util.decode.decodeHandler;
import org.adl.validator.util.Result;
import org.adl.validator.util.ResultCollection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

public class Validator {

	private static final String MANIFEST = "imsmanifest.xml";

	private final String mPackage;

	private List<String> mCheckerList = new ArrayList<String>();

	private ResultCollection mResults = new ResultCollection();

	/** file names of the package, "/"-separated, relative to its root */
	private Set<String> mFiles;

	private byte[] mManifestBytes;

	private Document mManifest;

	public Validator(String iPackage, String iApplicationProfile, boolean iManifestOnly) {
		mPackage = iPackage;
	}

	/**
	 * The checks to run, as class names; they run in this order.
	 */
	public void setCheckerList(List<String> iCheckerList) {
		mCheckerList = iCheckerList == null ? new ArrayList<String>() : iCheckerList;
	}

	/**
	 * Runs the checks in list order, one Result each, and stops after the first check that ends
	 * the run. An unknown check name throws.
	 */
	public void validate() throws Exception {
		mResults = new ResultCollection();
		readPackage();
		for (String checker : mCheckerList) {
			String name = checker.substring(checker.lastIndexOf('.') + 1);
			Result result;
			if ("IMSManifestAtRootChecker".equals(name)) {
				boolean passed = mManifestBytes != null;
				result = new Result("IMSMANIFEST_AT_ROOT", passed, !passed);
			} else if ("WellformednessChecker".equals(name)) {
				mManifest = parse(mManifestBytes);
				result = new Result("WELLFORMEDNESS", mManifest != null, mManifest == null);
			} else if ("ManifestRootElementChecker".equals(name)) {
				boolean passed = manifest() != null && "manifest".equals(manifest().getDocumentElement().getLocalName());
				result = new Result("MANIFEST_ROOT_ELEMENT", passed, !passed);
			} else if ("SequencingOrderChecker".equals(name)) {
				result = new Result("SEQUENCING_ORDER", sequencingInOrder(), false);
			} else if ("SubmanifestChecker".equals(name)) {
				// sub-manifests are not imported: a package holding one ends the run
				boolean passed = manifest() != null && elements(manifest().getDocumentElement(), "manifest").isEmpty();
				result = new Result("SUBMANIFEST", passed, !passed);
			} else if ("RequiredFilesChecker".equals(name)) {
				result = new Result("REQUIRED_FILES", requiredFilesPresent(), false);
			} else if ("SchemaValidationChecker".equals(name)) {
				result = new Result("SCHEMA_VALIDATION", structureValid(), false);
			} else if ("ResourceHrefChecker".equals(name)) {
				result = new Result("RESOURCE_HREF", hrefsPresent(), false);
			} else if ("ApplicationProfileChecker".equals(name)) {
				result = new Result("APPLICATION_PROFILE", profileValid(), false);
			} else if ("ExcessBaggageChecker".equals(name)) {
				// files that no <file> names are only reported as warnings: the check passes
				result = new Result("EXCESS_BAGGAGE", manifest() != null, false);
			} else {
				throw new ClassNotFoundException(checker);
			}
			mResults.addPackageResult(result);
			if (result.isTestStopped()) break;
		}
	}

	public ResultCollection getResultCollection() {
		return mResults;
	}

	private void readPackage() throws IOException {
		mFiles = new HashSet<String>();
		mManifestBytes = null;
		mManifest = null;
		File file = new File(mPackage);
		InputStream in = new FileInputStream(file);
		try {
			ZipInputStream zip = new ZipInputStream(in);
			ZipEntry entry;
			while ((entry = zip.getNextEntry()) != null) {
				if (entry.isDirectory()) continue;
				String name = entry.getName().replace('\\', '/');
				while (name.startsWith("./")) name = name.substring(2);
				mFiles.add(name);
				if (MANIFEST.equals(name)) {
					java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					int read;
					while ((read = zip.read(buffer)) > 0) bytes.write(buffer, 0, read);
					mManifestBytes = bytes.toByteArray();
				}
			}
		} finally {
			in.close();
		}
	}

	private Document manifest() {
		if (mManifest == null) mManifest = parse(mManifestBytes);
		return mManifest;
	}

	private static Document parse(byte[] iBytes) {
		if (iBytes == null) return null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// a DOCTYPE's DTD is not fetched: the manifest parses with no network
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			return builder.parse(new ByteArrayInputStream(iBytes));
		} catch (Exception e) {
			return null;
		}
	}

	/** sequencing must come after an item's (or organization's) child items */
	private boolean sequencingInOrder() {
		if (manifest() == null) return false;
		for (String tag : new String[] { "organization", "item" }) {
			NodeList nodes = manifest().getElementsByTagNameNS("*", tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				boolean sequencingSeen = false;
				for (Node child : elements(nodes.item(i), null)) {
					if ("sequencing".equals(child.getLocalName())) sequencingSeen = true;
					else if ("item".equals(child.getLocalName()) && sequencingSeen) return false;
				}
			}
		}
		return true;
	}

	/** every schema named in xsi:schemaLocation by a local path is in the package */
	private boolean requiredFilesPresent() {
		if (manifest() == null) return false;
		String locations = manifest().getDocumentElement().getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "schemaLocation");
		String[] parts = locations.trim().split("\\s+");
		for (int i = 1; i < parts.length; i += 2) {
			if (isLocal(parts[i]) && !exists(parts[i])) return false;
		}
		return true;
	}

	/** organizations and resources present, identifiers on every element that needs one and unique, a type on every resource */
	private boolean structureValid() {
		if (manifest() == null) return false;
		Element root = manifest().getDocumentElement();
		if (elements(root, "organizations").isEmpty() || elements(root, "resources").isEmpty()) return false;
		Set<String> ids = new HashSet<String>();
		for (String tag : new String[] { "manifest", "organization", "item", "resource" }) {
			NodeList nodes = manifest().getElementsByTagNameNS("*", tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				String id = ((Element)nodes.item(i)).getAttribute("identifier").trim();
				if (id.length() == 0 && !"manifest".equals(tag)) return false;
				if (id.length() > 0 && !ids.add(id)) return false;
				if ("resource".equals(tag) && ((Element)nodes.item(i)).getAttribute("type").length() == 0) return false;
			}
		}
		return true;
	}

	/** every local resource href and file href (xml:base applied) is a file of the package */
	private boolean hrefsPresent() {
		if (manifest() == null) return false;
		Document copy = (Document)manifest().cloneNode(true);
		new LMSImportHandler(copy).applyXMLBase();
		for (String tag : new String[] { "resource", "file" }) {
			NodeList nodes = copy.getElementsByTagNameNS("*", tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element)nodes.item(i);
				if (!element.hasAttribute("href")) continue;
				String href = element.getAttribute("href");
				if (isLocal(href) && !exists(href)) return false;
			}
		}
		return true;
	}

	/** content aggregation: an organization with items, each leaf item naming an existing resource or sub-manifest, each sco with an href */
	private boolean profileValid() {
		if (manifest() == null) return false;
		Element root = manifest().getDocumentElement();
		NodeList organizations = root.getElementsByTagNameNS("*", "organization");
		if (organizations.getLength() == 0) return false;
		for (int i = 0; i < organizations.getLength(); i++) {
			if (elements(organizations.item(i), "item").isEmpty()) return false;
		}
		Set<String> targets = new HashSet<String>();
		for (String tag : new String[] { "resource", "manifest" }) {
			NodeList nodes = root.getElementsByTagNameNS("*", tag);
			for (int i = 0; i < nodes.getLength(); i++) targets.add(((Element)nodes.item(i)).getAttribute("identifier").trim());
		}
		NodeList items = root.getElementsByTagNameNS("*", "item");
		for (int i = 0; i < items.getLength(); i++) {
			Element item = (Element)items.item(i);
			String ref = item.getAttribute("identifierref").trim();
			if (ref.length() > 0 && !targets.contains(ref)) return false;
			if (ref.length() == 0 && elements(item, "item").isEmpty()) return false;
		}
		NodeList resources = root.getElementsByTagNameNS("*", "resource");
		for (int i = 0; i < resources.getLength(); i++) {
			Element resource = (Element)resources.item(i);
			String type = "";
			for (int a = 0; a < resource.getAttributes().getLength(); a++) {
				Node attribute = resource.getAttributes().item(a);
				if ("scormType".equals(attribute.getLocalName())) type = attribute.getNodeValue();
			}
			if ("sco".equalsIgnoreCase(type) && resource.getAttribute("href").length() == 0) return false;
		}
		return true;
	}

	private static boolean isLocal(String iHref) {
		return iHref.length() > 0 && !iHref.startsWith("/") && !iHref.matches("^[A-Za-z][A-Za-z0-9+.-]*:.*");
	}

	private boolean exists(String iHref) {
		String path = iHref;
		int cut = path.indexOf('?');
		if (cut > -1) path = path.substring(0, cut);
		cut = path.indexOf('#');
		if (cut > -1) path = path.substring(0, cut);
		decodeHandler decoder = new decodeHandler(path, "UTF-8");
		decoder.decodeName();
		path = decoder.getDecodedFileName().replace('\\', '/');
		try {
			path = new URI(null, null, "/" + path, null).normalize().getPath().substring(1);
		} catch (Exception e) {
			return false;
		}
		return mFiles.contains(path);
	}

	/** element children with that local name (any name for null) */
	private static List<Node> elements(Node iParent, String iLocalName) {
		List<Node> result = new ArrayList<Node>();
		NodeList children = iParent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && (iLocalName == null || iLocalName.equals(child.getLocalName()))) {
				result.add(child);
			}
		}
		return result;
	}
}
