/*
 * Tests course registration through the organization service, using real files under the LCMS
 * upload folder. Each test writes a SCORM zip, a start file or nothing into the temp folder. It
 * then calls insertOrganization with a filepath relative to that folder and reads back content
 * mappings, items, metadata and the moved files. Database rows are rolled back after each test,
 * but files on disk are not, so folder names carry System.nanoTime. Other tests cover link
 * content, plain HTML uploads, update and delete rules, and ScormHandler package validation.
 */
package com.belvitro.aof.lcms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.support.scorm.ScormHandler;
import com.belvitro.aof.lcms.vo.LcmsContentsOrganizationVO;
import com.belvitro.aof.lcms.vo.LcmsOrganizationVO;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 과정 등록: 테스트가 만든 SCORM zip 가져오기, 링크, 일반 업로드, 삭제, 패키지 검증
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class LcmsOrganizationServiceTest {

	/**
	 * Two organizations. ORG-A has a parent item A1 with leaves A1-1 and A1-2, plus a leaf A2
	 * placed directly under the organization. A1-1 carries parameters, a completion threshold, LOM
	 * metadata and sequencing limits. The resources element's xml:base "content/" combines with
	 * RES-1's base "unit1" and its href to give content/unit1/sco1/index.html. RES-2's href is
	 * percent-encoded and must resolve to the "content/page 한.html" entry in scormPackage.
	 */
	static final String MANIFEST = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
		+ "<manifest identifier=\"MANIFEST-1\" xmlns=\"http://www.imsglobal.org/xsd/imscp_v1p1\"\n"
		+ "  xmlns:adlcp=\"http://www.adlnet.org/xsd/adlcp_v1p3\" xmlns:imsss=\"http://www.imsglobal.org/xsd/imsss\">\n"
		+ "  <metadata><schema>ADL SCORM</schema></metadata>\n"
		+ "  <organizations default=\"ORG-A\">\n"
		+ "    <organization identifier=\"ORG-A\">\n"
		+ "      <title>Course A</title>\n"
		+ "      <item identifier=\"A1\">\n"
		+ "        <title>Chapter 1</title>\n"
		+ "        <item identifier=\"A1-1\" identifierref=\"RES-1\" parameters=\"?page=1\">\n"
		+ "          <title>Lesson 1.1</title>\n"
		+ "          <adlcp:completionThreshold>0.8</adlcp:completionThreshold>\n"
		+ "          <metadata><lom xmlns=\"http://ltsc.ieee.org/xsd/LOM\"><general><title>"
		+ "<string language=\"en\">Lesson one</string></title></general></lom></metadata>\n"
		+ "          <imsss:sequencing><imsss:limitConditions attemptAbsoluteDurationLimit=\"PT1H\"/>\n"
		+ "            <imsss:objectives><imsss:primaryObjective satisfiedByMeasure=\"true\">"
		+ "<imsss:minNormalizedMeasure>0.6</imsss:minNormalizedMeasure></imsss:primaryObjective></imsss:objectives>\n"
		+ "          </imsss:sequencing>\n"
		+ "        </item>\n"
		+ "        <item identifier=\"A1-2\" identifierref=\"RES-2\"><title>Lesson 1.2</title></item>\n"
		+ "      </item>\n"
		+ "      <item identifier=\"A2\" identifierref=\"RES-1\"><title>Chapter 2</title></item>\n"
		+ "      <metadata><lom xmlns=\"http://ltsc.ieee.org/xsd/LOM\"><general><description>"
		+ "<string language=\"ko\">과정 설명</string></description></general></lom></metadata>\n"
		+ "    </organization>\n"
		+ "    <organization identifier=\"ORG-B\">\n"
		+ "      <title>Course B</title>\n"
		+ "      <item identifier=\"B1\" identifierref=\"RES-2\"><title>Only lesson</title></item>\n"
		+ "    </organization>\n"
		+ "  </organizations>\n"
		+ "  <resources xml:base=\"content/\">\n"
		+ "    <resource identifier=\"RES-1\" type=\"webcontent\" adlcp:scormType=\"sco\" xml:base=\"unit1\" href=\"sco1/index.html\">\n"
		+ "      <metadata><adlcp:location>res1-meta.xml</adlcp:location></metadata>\n"
		+ "      <file href=\"sco1/index.html\"/>\n"
		+ "    </resource>\n"
		+ "    <resource identifier=\"RES-2\" type=\"webcontent\" adlcp:scormType=\"asset\" href=\"page%20%ED%95%9C.html\">\n"
		+ "      <file href=\"page%20%ED%95%9C.html\"/>\n"
		+ "    </resource>\n"
		+ "  </resources>\n"
		+ "</manifest>\n";

	/**
	 * Resource metadata stored at the zip root; RES-1 points to it through adlcp:location.
	 */
	static final String RESOURCE_METADATA = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
		+ "<lom xmlns=\"http://ltsc.ieee.org/xsd/LOM\"><general><keyword><string language=\"en\">scorm</string></keyword></general></lom>";

	@Resource(name = "LcmsOrganizationService")
	private LcmsOrganizationService organizationService;

	@Resource(name = "LcmsItemService")
	private LcmsItemService itemService;

	@Resource(name = "LcmsMetadataService")
	private LcmsMetadataService metadataService;

	@Resource(name = "LcmsContentsOrganizationService")
	private LcmsContentsOrganizationService contentsOrganizationService;

	@Resource(name = "dataSource")
	private javax.sql.DataSource dataSource;

	/** SCORM 패키지 파일: 이름 -> 내용 */
	static Map<String, String> scormPackage(String manifest) {
		// With a null manifest, imsmanifest.xml is left out; that builds the broken package. Entry
		// paths match the hrefs that the manifest resolves to. HashMap gives no fixed entry order.
		Map<String, String> files = new HashMap<String, String>();
		if (manifest != null) files.put("imsmanifest.xml", manifest);
		files.put("res1-meta.xml", RESOURCE_METADATA);
		files.put("content/unit1/sco1/index.html", "<html>sco</html>");
		files.put("content/page 한.html", "<html>asset</html>");
		return files;
	}

	/**
	 * Creates the parent folders first. Entry names are written as UTF-8 so the non-ASCII file
	 * name survives. The stream is closed in finally even if a write fails. Returns the same file
	 * so callers can chain getPath().
	 */
	static File zip(File file, Map<String, String> files) throws Exception {
		file.getParentFile().mkdirs();
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file), StandardCharsets.UTF_8);
		try {
			for (Map.Entry<String, String> entry : files.entrySet()) {
				out.putNextEntry(new ZipEntry(entry.getKey()));
				out.write(entry.getValue().getBytes(StandardCharsets.UTF_8));
				out.closeEntry();
			}
		} finally {
			out.close();
		}
		return file;
	}

	/**
	 * The filepath is relative to the LCMS upload root and sits under the temp folder. Member seqs
	 * and IP fill the registration columns.
	 */
	private LcmsOrganizationVO upload(String typeCd, String name) {
		LcmsOrganizationVO vo = new LcmsOrganizationVO();
		vo.setContentsTypeCd(typeCd);
		vo.setFilepath(Constants.DIR_TEMP + "/" + name);
		vo.setMemberSeq(7L);
		vo.setRegMemberSeq(7L);
		vo.setRegIp("127.0.0.1");
		return vo;
	}

	/**
	 * Finds the first row with the given identifier. A missing row throws AssertionError, so it
	 * fails the test like an assertion would.
	 */
	private Object column(List<ResultSet> rows, String identifier, String column) {
		for (ResultSet row : rows) {
			if (identifier.equals(row.get("identifier"))) return row.get(column);
		}
		throw new AssertionError("no row " + identifier);
	}

	/**
	 * The seq comes from a ResultSet as Object, so it is converted through Number.
	 */
	private List<String> metadata(String type, Object seq) throws Exception {
		List<String> values = new ArrayList<String>();
		for (ResultSet row : metadataService.getListByReference(type, ((Number)seq).longValue())) {
			values.add(row.get("metadataPath") + "=" + row.get("metadataValue"));
		}
		return values;
	}

	@Test
	public void scormImportGivesOrganizationsItemsResourcesAndMetadata() throws Exception {
		String name = "scorm" + System.nanoTime();
		// The zip is placed where upload() will point, under the temp folder.
		zip(new File(Constants.UPLOAD_PATH_LCMS + Constants.DIR_TEMP + "/" + name + ".zip"), scormPackage(MANIFEST));
		Long contentsSeq = System.nanoTime();

		LcmsOrganizationVO vo = upload("CONTENTS_TYPE::SCORM", name + ".zip");
		vo.setContentsSeq(contentsSeq);
		vo.setWidth(1024L);
		organizationService.insertOrganization(vo);

		// 두 organization 이 콘텐츠에 매핑되고, 패키지는 임시 폴더에서 업로드 폴더로 옮겨진다
		LcmsContentsOrganizationVO mapping = new LcmsContentsOrganizationVO();
		mapping.setContentsSeq(contentsSeq);
		List<ResultSet> organizations = contentsOrganizationService.getList(mapping);
		assertEquals(2, organizations.size());
		assertTrue(new File(Constants.UPLOAD_PATH_LCMS + "/" + name + "/content/unit1/sco1/index.html").isFile());
		// The zip is expected to be removed from the temp folder, and its contents unpacked under
		// upload/name.
		assertFalse(new File(Constants.UPLOAD_PATH_LCMS + Constants.DIR_TEMP + "/" + name + ".zip").exists());

		Long orgA = ((Number)column(organizations, "ORG-A", "organizationSeq")).longValue();
		Long orgB = ((Number)column(organizations, "ORG-B", "organizationSeq")).longValue();
		assertEquals("Course A", column(organizations, "ORG-A", "title"));
		assertEquals(1024L, ((Number)column(organizations, "ORG-A", "width")).longValue());
		// Three items: the leaves A1-1, A1-2 and A2. The parent A1 gets no row.
		assertEquals(3L, ((Number)column(organizations, "ORG-A", "itemCount")).longValue());

		// 부모 item(A1)은 행이 없고, 잎 item 은 문서 순서대로 깊이와 xml:base, parameters 가 적용된 href 를 받는다
		List<ResultSet> items = itemService.getList(orgA);
		assertEquals(3, items.size());
		assertEquals("A1-1", items.get(0).get("identifier"));
		assertEquals("A1-2", items.get(1).get("identifier"));
		assertEquals("A2", items.get(2).get("identifier"));
		// A1-1 and A1-2 sit inside A1, so they get level 2. A2 sits directly under the
		// organization and gets level 1.
		assertEquals(2L, ((Number)column(items, "A1-1", "level")).longValue());
		assertEquals(2L, ((Number)column(items, "A1-2", "level")).longValue());
		assertEquals(1L, ((Number)column(items, "A2", "level")).longValue());
		// The href is built as name + "/" + "content/" + "unit1" + "/sco1/index.html", followed by
		// the item's "?page=1".
		assertEquals(name + "/content/unit1/sco1/index.html?page=1", column(items, "A1-1", "href"));
		assertEquals(name + "/content/page 한.html", column(items, "A1-2", "href"));
		// A2 uses the same RES-1 but has no parameters, so nothing is appended.
		assertEquals(name + "/content/unit1/sco1/index.html", column(items, "A2", "href"));
		assertEquals("unit1", column(items, "A1-1", "base"));
		assertEquals("sco", column(items, "A1-1", "scormType"));
		assertEquals("asset", column(items, "A1-2", "scormType"));
		assertEquals("RES-2", column(items, "A1-2", "resourceIdentifier"));
		assertEquals("0.8", column(items, "A1-1", "completionThreshold"));
		assertEquals("0.6", column(items, "A1-1", "minNormalizedMeasure"));
		assertEquals("PT1H", column(items, "A1-1", "attemptDurationLimit"));
		// A2 declares no threshold; the test expects "1" and a PROGRESS completion type.
		assertEquals("1", column(items, "A2", "completionThreshold"));
		assertEquals("COMPLETION_TYPE::PROGRESS", column(items, "A2", "completionType"));

		List<ResultSet> itemsB = itemService.getList(orgB);
		assertEquals(1, itemsB.size());
		// ORG-B's single item is a direct child of its organization, so it gets level 1.
		assertEquals(1L, ((Number)itemsB.get(0).get("level")).longValue());

		// 메타데이터: organization, item, resource (adlcp:location 파일 포함); 요소 경로가 있는 것만 저장된다
		assertEquals("[/lom/general/description/string/ko=과정 설명]", metadata("organization", orgA).toString());
		// Only A1-1 declares item metadata, stored under its LOM path with the language appended.
		assertEquals("[/lom/general/title/string/en=Lesson one]", metadata("item", column(items, "A1-1", "itemSeq")).toString());
		List<String> resourceMetadata = metadata("resource", column(items, "A1-1", "resourceSeq"));
		assertTrue(resourceMetadata.toString(), resourceMetadata.contains("/lom/general/keyword/string/en=scorm"));
		// The adlcp:location value itself is stored as a metadata entry, next to the keyword read
		// from the file it names.
		assertTrue(resourceMetadata.toString(), resourceMetadata.contains("/adlcp:location=res1-meta.xml"));
	}

	@Test
	public void packageWithoutManifestFails() throws Exception {
		String name = "broken" + System.nanoTime();
		// The zip has every content file but no imsmanifest.xml.
		zip(new File(Constants.UPLOAD_PATH_LCMS + Constants.DIR_TEMP + "/" + name + ".zip"), scormPackage(null));
		try {
			organizationService.insertOrganization(upload("CONTENTS_TYPE::SCORM", name + ".zip"));
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("file process error"));
		}
	}

	@Test
	public void filepathIsRequiredAndStaysInsideTheUploadFolder() throws Exception {
		try {
			// An empty VO fails on filepath before any file is touched.
			organizationService.insertOrganization(new LcmsOrganizationVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : filepath", e.getMessage());
		}
		try {
			// A filepath that climbs out of the temp folder is rejected with the same file process
			// error.
			organizationService.insertOrganization(upload("CONTENTS_TYPE::SCORM", "../../outside.zip"));
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("file process error"));
		}
	}

	@Test
	public void linkContentsWritesIndexHtmlWithTheLink() throws Exception {
		String name = "link" + System.nanoTime();
		// Link contents need no uploaded file; the name becomes the target folder.
		LcmsOrganizationVO vo = upload("CONTENTS_TYPE::LINK", name);
		vo.setTitle("Link");
		vo.setItemTitle("Go");
		// The service writes index.html with the "##REPLACE##" placeholder replaced by the link.
		vo.setIndexHtml("<a href=\"##REPLACE##\">go</a>");
		vo.setLink("http://example.com/course");
		assertEquals(1, organizationService.insertOrganization(vo));

		File index = new File(Constants.UPLOAD_PATH_LCMS + "/" + name + "/index.html");
		assertEquals("<a href=\"http://example.com/course\">go</a>", new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
		List<ResultSet> items = itemService.getList(vo.getOrganizationSeq());
		assertEquals(1, items.size());
		assertEquals("Go", items.get(0).get("title"));
		assertEquals(name + "/index.html", items.get(0).get("href"));
		// The single link item has scorm type "none", and the organization's start file is the
		// written index.html.
		assertEquals("none", items.get(0).get("scormType"));
		ResultSet organization = organizationService.getDetail(vo);
		assertEquals(1L, ((Number)organization.get("itemCount")).longValue());
		assertEquals(name + "/index.html", organization.get("startFile"));
	}

	@Test
	public void linkImportsIntoOneOrganizationAreSortedFromZero() throws Exception {
		LcmsOrganizationVO vo = upload("CONTENTS_TYPE::LINK", "sort" + System.nanoTime());
		vo.setTitle("Sorted");
		// The same VO is inserted three times. The test expects the first insert to set
		// organizationSeq, and every insert to add an item to that one organization.
		for (int i = 0; i < 3; i++) organizationService.insertOrganization(vo);
		List<Object> sortOrders = new ArrayList<Object>();
		for (ResultSet item : itemService.getList(vo.getOrganizationSeq())) sortOrders.add(item.get("sortOrder"));
		// Sort orders start at 0 and go up by one for each insert.
		assertEquals("[0, 1, 2]", sortOrders.toString());
	}

	@Test
	public void otherUploadMovesFilesAndScalesTheProgressThreshold() throws Exception {
		String name = "html" + System.nanoTime();
		// The start file is created under temp/name before the upload.
		File start = new File(Constants.UPLOAD_PATH_LCMS + Constants.DIR_TEMP + "/" + name + "/start.html");
		start.getParentFile().mkdirs();
		Files.write(start.toPath(), "<html/>".getBytes(StandardCharsets.UTF_8));
		LcmsOrganizationVO vo = upload("CONTENTS_TYPE::HTML", name);
		vo.setTitle("Html");
		vo.setStartFile("start.html");
		vo.setCompletionType("COMPLETION_TYPE::PROGRESS");
		// The threshold is given as a percentage; the test expects it stored as 80 / 100 = "0.8".
		vo.setCompletionThreshold("80");
		organizationService.insertOrganization(vo);

		// The file is moved, not copied: it is gone from temp and present under upload/name.
		assertFalse(start.exists());
		assertTrue(new File(Constants.UPLOAD_PATH_LCMS + "/" + name + "/start.html").isFile());
		ResultSet item = itemService.getList(vo.getOrganizationSeq()).get(0);
		assertEquals(name + "/start.html", item.get("href"));
		assertEquals("0.8", item.get("completionThreshold"));
	}

	@Test
	public void organizationUpdateListAndDeleteOnlyWhenUnused() throws Exception {
		String name = "del" + System.nanoTime();
		LcmsOrganizationVO vo = upload("CONTENTS_TYPE::LINK", name);
		vo.setTitle("To delete " + name);
		organizationService.insertOrganization(vo);

		vo.setTitle("Renamed " + name);
		assertEquals(1, organizationService.updateOrganization(vo));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord("Renamed " + name);
		assertEquals(1, organizationService.getList(condition).getTotalCount());
		// Company seq 3 is set through the list update and then found by the company search
		// condition.
		vo.setCompanySeq(3L);
		List<LcmsOrganizationVO> list = new ArrayList<LcmsOrganizationVO>();
		list.add(vo);
		assertEquals(1, organizationService.updatelistOrganizationCompanySeq(list));
		condition.setSrchCompanySeq(3L);
		assertEquals(1, organizationService.countList(condition));

		// 사용 중(use_count > 0)이면 지우지 않는다
		new JdbcTemplate(dataSource).update("UPDATE cs_lcms_organization SET use_count = 1 WHERE organization_seq = ?", vo.getOrganizationSeq());
		// In use, so nothing is deleted and the count is 0.
		assertEquals(0, organizationService.deleteOrganization(vo));
		new JdbcTemplate(dataSource).update("UPDATE cs_lcms_organization SET use_count = 0 WHERE organization_seq = ?", vo.getOrganizationSeq());
		organizationService.updateOrganization(vo); // MyBatis 세션 캐시를 비운다
		// Once use_count is 0 again, the list delete removes the row.
		assertEquals(1, organizationService.deletelistOrganization(list));
		assertNull(organizationService.getDetail(vo));
	}

	@Test
	public void validatePackageAcceptsAGoodPackageAndRejectsABrokenOne() throws Exception {
		File dir = new File(Constants.UPLOAD_PATH_LCMS + Constants.DIR_TEMP + "/validate" + System.nanoTime());
		// The handler is used on its own, without the service or the database.
		ScormHandler handler = new ScormHandler();
		assertTrue(handler.validatePackage(zip(new File(dir, "good.zip"), scormPackage(MANIFEST)).getPath(), false));
		// 잘못된 XML
		assertFalse(handler.validatePackage(zip(new File(dir, "malformed.zip"), scormPackage("<manifest>")).getPath(), false));
	}
}
