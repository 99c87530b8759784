/*
 * Validates SCORM content packages and turns their imsmanifest.xml into LCMS value objects.
 * validatePackage runs a fixed list of ADL package checkers and reduces their results to one
 * pass/fail flag. parseManifest builds a sequencing activity tree for each organization to learn
 * item depths, then maps each launch entry of that organization to an item with its resource, href
 * and metadata. setMetadata flattens metadata elements into path/value entries, following
 * adlcp:location references to external files that isInsideDirectory keeps within the package. The
 * only field is the logger, so calls share no state.
 */
package com.belvitro.aof.lcms.support.scorm;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.exception.AofException;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVO;
import com.belvitro.aof.lcms.vo.LcmsItemVO;
import com.belvitro.aof.lcms.vo.LcmsManifestDataVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataVO;
import com.belvitro.aof.lcms.vo.LcmsOrganizationVO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.adl.samplerte.server.packageimport.LMSImportHandler;
import org.adl.samplerte.server.packageimport.LaunchData;
import org.adl.samplerte.server.packageimport.ManifestHandler;
import org.adl.samplerte.server.packageimport.parsers.dom.DOMTreeUtility;
import org.adl.sequencer.ADLLaunch;
import org.adl.sequencer.ADLSeqUtilities;
import org.adl.sequencer.ADLSequencer;
import org.adl.sequencer.ADLTOC;
import org.adl.sequencer.ADLValidRequests;
import org.adl.sequencer.SeqActivityTree;
import org.adl.util.decode.decodeHandler;
import org.adl.validator.Validator;
import org.adl.validator.util.Result;
import org.adl.validator.util.ResultCollection;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ScormHandler {
	
	protected final Log log = LogFactory.getLog(getClass());
	
	/**
	 * Returns false if the SUBMANIFEST or RESOURCE_HREF check was stopped, or if any checker
	 * result failed. Offline (onlineValidation false), failures of SCHEMA_VALIDATION and
	 * RESOURCE_HREF are ignored. Any exception is rethrown as AofException with the PROCESS_FILE
	 * description and the original cause is dropped.
	 */
	public boolean validatePackage(String packageFile, boolean onlineValidation) throws Exception {
		try {
			List<String> checkerList = new ArrayList<String>();
			checkerList.add("org.adl.validator.packagechecker.checks.IMSManifestAtRootChecker");
			checkerList.add("org.adl.validator.packagechecker.checks.WellformednessChecker");
			checkerList.add("org.adl.validator.packagechecker.checks.ManifestRootElementChecker");
			// The sequencing order checker runs only in offline validation.
			if(!onlineValidation)	checkerList.add("org.adl.samplerte.server.packageimport.sequencingOrderChecker.SequencingOrderChecker");
			checkerList.add("org.adl.validator.packagechecker.checks.SubmanifestChecker");
			checkerList.add("org.adl.validator.packagechecker.checks.RequiredFilesChecker");
			checkerList.add("org.adl.validator.packagechecker.checks.SchemaValidationChecker");
			checkerList.add("org.adl.validator.packagechecker.checks.ResourceHrefChecker");
			checkerList.add("org.adl.validator.packagechecker.checks.ApplicationProfileChecker");
			checkerList.add("org.adl.validator.packagechecker.checks.ExcessBaggageChecker");

			Validator scormValidator = new Validator(packageFile, "contentaggregation", false);
			scormValidator.setCheckerList(checkerList);
			scormValidator.validate();
			ResultCollection resultCollection = scormValidator.getResultCollection();        	
			Result subRes = resultCollection.getPackageResult("SUBMANIFEST");
			Result extRes = resultCollection.getPackageResult("RESOURCE_HREF");
			boolean passed = true;
			boolean stopImport = false;		
			// Both results must be present for a stop to count; if either is null, stopImport
			// stays false.
			if(subRes != null && extRes != null) 
				stopImport = (subRes.isTestStopped() || extRes.isTestStopped());

			boolean validationStatus = !stopImport;

			// 개별 체크 결과로 전체 검증 상태 결정
			List resultList = resultCollection.getPackageResultsCollection();
        	Iterator resIter = resultList.iterator();
        	// When stopImport is true the loop never runs and the status is already false.
        	while (resIter.hasNext() && !stopImport) {
				Result tempRes = (Result)resIter.next();
				if (!onlineValidation && 
					(tempRes.getPackageCheckerName().equals("SCHEMA_VALIDATION") || tempRes.getPackageCheckerName().equals("RESOURCE_HREF")))
					passed = true;
				else
					passed = tempRes.isPackageCheckerPassed();
				// The status is only ever lowered, so a single failing result makes the whole
				// package fail.
				if (!passed)	validationStatus = false;
			}
			return validationStatus;
		}
		catch(Exception e) {
			throw new AofException(Errors.PROCESS_FILE.desc);
		}
	}
	
	/**
	 * Appends a query string to a URL, choosing '?' or '&' by whether the URL already has a query.
	 * For example, ("a.html?y=2", "?x=1") gives "a.html?y=2&x=1". An empty URL or parameter string
	 * returns the URL unchanged, and null arguments throw NullPointerException.
	 */
	public String addParameters(String iURL, String iParameters)
    {
        if (iURL.length() == 0 || iParameters.length() == 0)
        {
            return iURL;
        }
        // Remove any pre-pended '?' or '&'
        while (iParameters.length() > 0 && (iParameters.charAt(0) == '?' || iParameters.charAt(0) == '&'))
        {
            iParameters = iParameters.substring(1);
        }
        // A parameter string made only of '?' and '&' adds nothing.
        if (iParameters.length() == 0)
        {
            return iURL;
        }
        if (iParameters.charAt(0) == '#')
        {
            // Don't append a fragment to a URL that already has '#' or '?'
            if (iURL.indexOf('#') != -1 || iURL.indexOf('?') != -1)
            {
                return iURL;
            }
        }
        if (iURL.indexOf('?') == -1)
        {
            iURL += '?';
        }
        else
        {
            iURL += '&';
        }
        iURL += iParameters;
        return iURL;
    }


	/**
	 * packageDir is joined to "imsmanifest.xml" by plain concatenation, so it needs a trailing
	 * separator. baseDir is prefixed to relative launch locations. Returns one LcmsManifestDataVO
	 * per organization, or an empty list if there are none. Any failure is logged and rethrown as
	 * AofException.
	 */
	public List<LcmsManifestDataVO> parseManifest(String packageDir, String baseDir) throws Exception {
		try {
			String manifestFile = packageDir + "imsmanifest.xml";
			LcmsADLDOMParser domParser = new LcmsADLDOMParser();
			boolean success = domParser.createDocument(manifestFile, true, false);
			if(!success) throw new AofException(Errors.PROCESS_FILE.desc);
			LMSImportHandler importHandler = new LMSImportHandler(domParser.getDocument());
			importHandler.applyXMLBase();
			Document document = importHandler.getDocument();
			
			// Launch data is read once for the whole manifest and filtered by organization
			// identifier inside the loop.
			Vector launchDataList = importHandler.getLaunchData(document, false, false);
			
			Node manifest = document.getDocumentElement();
			Vector organizationList = ManifestHandler.getOrganizationNodes(manifest, false);
			List<LcmsManifestDataVO> manifestDataList = new ArrayList<LcmsManifestDataVO>();
			if(organizationList != null) {
				for(int j=0; j < organizationList.size(); j++) {
					Node orgNode = (Node)organizationList.elementAt(j);
					String orgIdentifier = DOMTreeUtility.getAttributeValue(orgNode, "identifier");					
					Node orgTitleNode = DOMTreeUtility.getNode(orgNode, "title");
					String orgTitle = DOMTreeUtility.getNodeValue(orgTitleNode);

					LcmsManifestDataVO manifestData = new LcmsManifestDataVO();

					LcmsOrganizationVO organization = new LcmsOrganizationVO();
					organization.setTitle(orgTitle);
					organization.setIdentifier(orgIdentifier);

					SeqActivityTree mySeqActivityTree = new SeqActivityTree();
					String tempObjectivesGlobalToSystem = DOMTreeUtility.getAttributeValue(orgNode, "objectivesGlobalToSystem");
					String tempDataScopeVal = DOMTreeUtility.getAttributeValue(orgNode, "sharedDataGlobalToSystem");
					
					// This replaces the empty tree created above, using the organization together
					// with the manifest's shared sequencingCollection.
					mySeqActivityTree = ADLSeqUtilities.buildActivityTree(orgNode, DOMTreeUtility.getNode(manifest, "sequencingCollection"));					
					
					// The course id is always empty; the scope id is set only when
					// objectivesGlobalToSystem is exactly "false".
					String courseId = "";
					if ("false".equals(tempObjectivesGlobalToSystem))
						mySeqActivityTree.setScopeID(courseId);
					
					mySeqActivityTree.setCourseID(courseId);                
					// A missing attribute, or any value other than "false", makes data scoped for
					// all attempts.
					mySeqActivityTree.setDataScopedForAllAttempts((tempDataScopeVal == null) ? true : !tempDataScopeVal.equals("false"));

					ADLSequencer theSequencer = new ADLSequencer();
					ADLLaunch launch = new ADLLaunch();
					theSequencer.setActivityTree(mySeqActivityTree);
					
					// The launch result is used only for its navigation state, whose TOC supplies
					// item depths below.
					launch = theSequencer.navigate(0);					
					
					LaunchData launchData = new LaunchData();		
					if(launchDataList != null) {
						for(int i=0; i < launchDataList.size(); i++) {
							launchData = (LaunchData)(launchDataList).elementAt(i);
							// Launch entries that belong to other organizations are skipped.
							if(launchData.getOrganizationIdentifier().equals(orgIdentifier)) {
								decodeHandler decoder = null;

								decoder = new decodeHandler(launchData.getLocation(), "UTF-8");			
								decoder.decodeName();

								String alteredLocation = "";
								// Empty or absolute http/https locations are used as decoded.
								// Other locations get baseDir in front; for example, baseDir
								// "/content/p1/", location "sco/a.html" and parameters "?id=3"
								// give "/content/p1/sco/a.html?id=3", assuming decoding leaves the
								// name unchanged.
								if(launchData.getLocation().equals("") || 
									launchData.getLocation().startsWith("http://") || 
									launchData.getLocation().startsWith("https://"))
								{
									alteredLocation = decoder.getDecodedFileName();	
									if(launchData.getParameters() != null && !launchData.getParameters().equals(""))
										alteredLocation = addParameters(alteredLocation, launchData.getParameters());
								}
								else 
								{
									alteredLocation = baseDir + decoder.getDecodedFileName();
									if(launchData.getParameters() != null && !launchData.getParameters().equals(""))
										alteredLocation = addParameters(alteredLocation, launchData.getParameters());
								}
								
								LcmsItemVO item = new LcmsItemVO();
								item.setTitle(launchData.getItemTitle());
								item.setIdentifier(launchData.getItemIdentifier());
								item.setParameters(launchData.getParameters());
								item.setDataFromLms(launchData.getDataFromLMS());
								item.setTimeLimitAction(launchData.getTimeLimitAction());
								item.setMinNormalizedMeasure(launchData.getMinNormalizedMeasure());
								item.setAttemptDurationLimit(launchData.getAttemptAbsoluteDurationLimit());
								item.setCompletionThreshold(launchData.getCompletionThreshold());	
								
								
								// The level stays 1 when there is no navigation state, no TOC, or
								// no TOC entry with this item's identifier.
								Long level = new Long(1);
			      				ADLValidRequests validRequests	= launch.mNavState;
			      				if (validRequests != null) {
									Vector tocList	= validRequests.mTOC;
									if (tocList != null) {
										ADLTOC tocItem = new ADLTOC();
										// The scan runs from last to first without breaking, so if
										// an identifier appears twice, the depth of the earliest
										// entry is kept.
										for (int x = tocList.size() - 1; x >= 0 ; x--) {
											if (tocList.elementAt(x) != null) {
												tocItem = (ADLTOC)(tocList).elementAt(x);												
												if(tocItem.mID.equals(item.getIdentifier())){
													level	= 0L + tocItem.mDepth;
												}	
											}
										}
									}
								}
								item.setLevel(level);
							
								LcmsItemResourceVO itemResource = new LcmsItemResourceVO();
								itemResource.setIdentifier(launchData.getResourceIdentifier());
								itemResource.setScormType(launchData.getSCORMType());
								// The resource type is fixed to "webcontent" whatever the SCORM
								// type is.
								itemResource.setResourceType("webcontent");
								itemResource.setHref(alteredLocation);
								itemResource.setBase(launchData.getResourceXMLBase());

								Node resourceMetadataNode = DOMTreeUtility.getNode(importHandler.getNodeWithID(manifest, launchData.getResourceIdentifier()), "metadata");
								itemResource.setMetadataList(new ArrayList<LcmsMetadataVO>());
								// setMetadata does nothing for a null node, so a resource without
								// metadata gets an empty list.
								setMetadata(resourceMetadataNode, itemResource.getMetadataList(), "", "resource", packageDir);
								
								item.setItemResource(itemResource);

								Node itemMetadataNode = DOMTreeUtility.getNode(importHandler.getItemWithID(launchData.getItemIdentifier()), "metadata");
								item.setMetadataList(new ArrayList<LcmsMetadataVO>());
								setMetadata(itemMetadataNode, item.getMetadataList(), "", "item", packageDir);

								manifestData.addItem(item);
							}
						}
					}						
					
					// Organization metadata is gathered after all of its items have been added.
					Node orgMetadataNode = DOMTreeUtility.getNode(orgNode, "metadata");
					organization.setMetadataList(new ArrayList<LcmsMetadataVO>());
					setMetadata(orgMetadataNode, organization.getMetadataList(), "", "organization", packageDir);

					manifestData.setOrganization(organization);
					manifestDataList.add(manifestData);
				}
				return manifestDataList;
			}
			return manifestDataList;
		}
		catch (Exception e) {
			log.error(e.getMessage());
			throw new AofException(Errors.PROCESS_FILE.desc);
		}
	}

	/**
	 * Walks the DOM depth first and adds one entry for each leaf text node, whose path is built
	 * from the element names above it. For example, <title><string
	 * language="en">Intro</string></title> under metadata gives path "/title/string/en" with value
	 * "Intro". Childless nodes that are not text add nothing.
	 */
	public void setMetadata(Node node, List<LcmsMetadataVO> metadataList, String metadataPath, String referenceType, String packageDir) throws Exception {
		if(node != null) {
			// The metadata root passes "/metadata" down to its children, and it is cleared here,
			// so paths start below the metadata element.
			if("/metadata".equals(metadataPath)) metadataPath = "";			
			NodeList children = node.getChildNodes();	
			if(children != null) {
				if(children.getLength()>0) {
					for(int z =0; z<children.getLength(); z++) {
						Node childNode = children.item(z);
						String nodeName = "";
						// For these elements the language attribute value becomes part of the path
						// segment. If there is no language attribute, nodeName stays empty and the
						// element adds no segment at all.
						if("string".equals(node.getNodeName()) || "format".equals(node.getNodeName()) || "value".equals(node.getNodeName()) || "language".equals(node.getNodeName()) || "entity".equals(node.getNodeName())) {
							NamedNodeMap attrList = node.getAttributes();
							for(int y=0; y<attrList.getLength(); y++) {
								Attr currentAttribute = (Attr) (attrList.item(y));
								if("language".equals(currentAttribute.getName())) {
									nodeName = "/" + node.getNodeName() + "/" + currentAttribute.getValue();
									break;
								}
							}
						}
						else nodeName = "/" + node.getNodeName();
						
						setMetadata(childNode, metadataList, metadataPath + nodeName, referenceType, packageDir);
					}
				}
				else {					
					if(Node.TEXT_NODE == node.getNodeType()) {	
						// A location element directly under metadata names an external metadata
						// file relative to packageDir. That file is flattened into the same list
						// starting from an empty path, and then the location text itself is still
						// recorded as an entry.
						if("/adlcp:location".equals(metadataPath)) {
							String metadataFile = packageDir + node.getNodeValue();
							// The reference must resolve inside the package directory; "../x.xml"
							// would resolve outside it and throw.
							if(!isInsideDirectory(packageDir, metadataFile)) throw new AofException(Errors.PROCESS_FILE.desc);
							LcmsADLDOMParser domParser = new LcmsADLDOMParser();
							boolean success = domParser.createDocument(metadataFile, true, false);
							if(!success) throw new AofException(Errors.PROCESS_FILE.desc);
							LMSImportHandler importHandler = new LMSImportHandler(domParser.getDocument());
							Document document = importHandler.getDocument();
							Node metadata = document.getDocumentElement();
							setMetadata(metadata, metadataList, "", referenceType, packageDir);
						}
						LcmsMetadataVO metadata = new LcmsMetadataVO();
						metadata.setMetadataPath(metadataPath);
						metadata.setMetadataValue(node.getNodeValue());
						metadata.setReferenceType(referenceType);
						metadataList.add(metadata);
					}
				}
			}
		}
	}

	/**
	 * Canonical paths resolve ".." segments and symbolic links before the comparison. Adding the
	 * separator stops "/pkg" from matching "/pkg2/a.xml", and a target equal to the base directory
	 * itself returns false.
	 */
	private boolean isInsideDirectory(String baseDir, String filePath) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = new File(filePath).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.startsWith(prefix);
	}
}
