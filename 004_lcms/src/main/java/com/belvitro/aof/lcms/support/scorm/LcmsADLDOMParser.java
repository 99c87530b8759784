package com.belvitro.aof.lcms.support.scorm;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

/**
 * manifest(imsmanifest.xml, adlcp:location 메타데이터 파일)를 namespace 를 아는 DOM 으로 읽는다.
 * 인코딩은 XML 선언(없으면 UTF-8)을 따르고, 외부 DTD 는 읽지 않는다.
 */
public class LcmsADLDOMParser {

	protected final Log log = LogFactory.getLog(getClass());

	private Document document;

	/**
	 * 파일을 읽어 DOM 을 만든다. 파일이 없거나 XML 이 올바르지 않으면 false.
	 *
	 * @param path 파일 경로
	 * @param removeWhitespace true 이면 공백뿐인 텍스트, 주석, 처리 지시문을 지운다 (자식은 모두 요소나 의미 있는 텍스트가 된다)
	 * @param validate 스키마 검증 여부 (쓰지 않는다)
	 */
	public boolean createDocument(String path, boolean removeWhitespace, boolean validate) {
		document = null;
		if (path == null) return false;
		File file = new File(path);
		if (!file.isFile()) return false;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setValidating(false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			Document doc = builder.parse(file);
			if (removeWhitespace) clean(doc.getDocumentElement());
			document = doc;
			return true;
		} catch (Exception e) {
			log.debug("[manifest parse error]" + e.getMessage());
			return false;
		}
	}

	public Document getDocument() {
		return document;
	}

	private void clean(Node node) {
		Node child = node.getFirstChild();
		while (child != null) {
			Node next = child.getNextSibling();
			short type = child.getNodeType();
			if ((type == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
				|| type == Node.COMMENT_NODE || type == Node.PROCESSING_INSTRUCTION_NODE) {
				node.removeChild(child);
			} else if (type == Node.ELEMENT_NODE) {
				clean(child);
			}
			child = next;
		}
	}
}
