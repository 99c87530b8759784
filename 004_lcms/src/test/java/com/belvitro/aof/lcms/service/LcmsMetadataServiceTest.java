/*
 * Tests the metadata element service and the metadata service through the Spring root context,
 * with a transaction that is rolled back after each test. element() inserts an element under the
 * path "/lom/test/" + name and asserts that one row was written. metadata() builds value rows that
 * point at an element and at an "item" reference. Names and reference seqs derived from
 * System.nanoTime keep each run's rows apart in searches.
 */
package com.belvitro.aof.lcms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataElementVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 메타데이터 요소와 메타데이터
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class LcmsMetadataServiceTest {

	@Resource(name = "LcmsMetadataElementService")
	private LcmsMetadataElementService elementService;

	@Resource(name = "LcmsMetadataService")
	private LcmsMetadataService metadataService;

	private LcmsMetadataElementVO element(String name) throws Exception {
		LcmsMetadataElementVO element = new LcmsMetadataElementVO();
		element.setMetadataName(name);
		element.setMetadataPath("/lom/test/" + name);
		assertEquals(1, elementService.insertMetadataElement(element));
		return element;
	}

	private LcmsMetadataVO metadata(Long elementSeq, Long referenceSeq, String value) {
		LcmsMetadataVO metadata = new LcmsMetadataVO();
		metadata.setMetadataElementSeq(elementSeq);
		metadata.setReferenceType("item");
		metadata.setReferenceSeq(referenceSeq);
		metadata.setMetadataValue(value);
		return metadata;
	}

	@Test
	public void metadataElementCrudAndList() throws Exception {
		// A unique prefix, so searching by it matches only the two elements made here: name + "x"
		// after the rename, and name + "b".
		String name = "el" + System.nanoTime();
		LcmsMetadataElementVO element = element(name);
		element(name + "b");
		assertEquals("/lom/test/" + name, elementService.getDetail(element).get("metadataPath"));
		// No readonlyYn was set on insert; the stored default is expected to be "N".
		assertEquals("N", elementService.getDetail(element).get("readonlyYn"));

		element.setMetadataName(name + "x");
		element.setReadonlyYn("Y");
		assertEquals(1, elementService.updatelistMetadataElement(Arrays.asList(element)));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord(name);
		// With perPage 1 the total count still reports both matches while the page holds one row.
		condition.setPerPage(1);
		assertEquals(2, elementService.getList(condition).getTotalCount());
		assertEquals(1, elementService.getList(condition).getList().size());
		// Searching by metadataPath with the full "b" path matches only that element.
		condition.setSrchKey("metadataPath");
		condition.setSrchWord("/lom/test/" + name + "b");
		assertEquals(1, elementService.countList(condition));

		assertEquals(1, elementService.deleteMetadataElement(element));
		assertNull(elementService.getDetail(element));
		try {
			// An element with no fields set is expected to fail with a message naming
			// metadataPath.
			elementService.insertMetadataElement(new LcmsMetadataElementVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : metadataPath", e.getMessage());
		}
	}

	@Test
	public void metadataCrudAndSavelist() throws Exception {
		Long elementSeq = element("md" + System.nanoTime()).getMetadataElementSeq();
		Long reference = System.nanoTime();
		LcmsMetadataVO first = metadata(elementSeq, reference, "one");
		LcmsMetadataVO second = metadata(elementSeq, reference, "two");
		// Both inserts are expected to set the metadata seq on their VOs, which the later update,
		// savelist and delete use.
		metadataService.insertMetadata(first);
		metadataService.insertMetadata(second);
		first.setMetadataValue("one!");
		assertEquals(1, metadataService.updateMetadata(first));
		assertEquals("one!", metadataService.getDetail(first).get("metadataValue"));

		// 값이 있으면 수정, 비면 삭제, 새 행은 값이 있을 때만 등록
		first.setMetadataValue("uno");
		second.setMetadataValue("");
		// Returns 3: an update of first, a delete of second and an insert of "three". The new row
		// with an empty value is skipped and not counted.
		assertEquals(3, metadataService.savelistMetadata(Arrays.asList(first, second,
			metadata(elementSeq, reference, "three"), metadata(elementSeq, reference, ""))));
		List<ResultSet> rows = metadataService.getListByReference("item", reference);
		assertEquals(2, rows.size());
		// The remaining rows are expected in the order uno, then three.
		assertEquals("uno", rows.get(0).get("metadataValue"));
		assertEquals("three", rows.get(1).get("metadataValue"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchReferenceType("item");
		condition.setSrchReferenceSeq(reference);
		assertEquals(2, metadataService.getList(condition).getTotalCount());
		assertEquals(1, metadataService.deleteMetadata(first));
		// After first is deleted, one row is left for this reference.
		assertEquals(1, metadataService.countList(condition));
		try {
			// A metadata row without an element seq is rejected.
			metadataService.insertMetadata(metadata(null, reference, "x"));
			fail();
		} catch (Exception e) {
			assertEquals("data required : metadataElementSeq", e.getMessage());
		}
	}
}
