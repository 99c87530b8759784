/*
 * Exercises the item, item resource and resource version services inside a Spring test transaction
 * that is rolled back, alongside real files under the LCMS upload directory, which the rollback
 * does not undo. The item tests rely on a link organization arriving with one item and its file.
 * They check that item count and order follow inserts, updates and deletes, and that deleting an
 * item takes its resource with it. The version tests write a file, ask the service to version or
 * revert it, then read the file and its backup back to check contents and names.
 */
package com.belvitro.aof.lcms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVO;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVersionVO;
import com.belvitro.aof.lcms.vo.LcmsItemVO;
import com.belvitro.aof.lcms.vo.LcmsOrganizationVO;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 목차(item)와 학습 파일(resource), 학습 파일 수정 이력
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class LcmsItemServiceTest {

	@Resource(name = "LcmsItemService")
	private LcmsItemService itemService;

	@Resource(name = "LcmsOrganizationService")
	private LcmsOrganizationService organizationService;

	@Resource(name = "LcmsItemResourceVersionService")
	private LcmsItemResourceVersionService versionService;

	/** 목차 하나와 학습 파일 하나를 가진 링크 과정 */
	private LcmsOrganizationVO linkOrganization(String name) throws Exception {
		LcmsOrganizationVO vo = new LcmsOrganizationVO();
		vo.setContentsTypeCd("CONTENTS_TYPE::LINK");
		// Callers add nanoTime to the name so each test gets its own temp path.
		vo.setFilepath(Constants.DIR_TEMP + "/" + name);
		vo.setTitle(name);
		vo.setItemTitle("first");
		organizationService.insertOrganization(vo);
		return vo;
	}

	private LcmsItemVO item(Long organizationSeq, String title, long sortOrder) throws Exception {
		LcmsItemVO item = new LcmsItemVO();
		item.setOrganizationSeq(organizationSeq);
		item.setTitle(title);
		item.setIdentifier(title);
		item.setSortOrder(sortOrder);
		item.setLevel(1L);
		assertEquals(1, itemService.insertItem(item));
		return item;
	}

	private long itemCount(LcmsOrganizationVO organization) throws Exception {
		return ((Number)organizationService.getDetail(organization).get("itemCount")).longValue();
	}

	@Test
	public void itemCrudKeepsSortOrderAndItemCount() throws Exception {
		LcmsOrganizationVO organization = linkOrganization("item" + System.nanoTime());
		LcmsItemVO second = item(organization.getOrganizationSeq(), "second", 5);
		LcmsItemVO third = item(organization.getOrganizationSeq(), "third", 9);
		// Two added items plus the one made with the organization give 3.
		assertEquals(3, itemCount(organization));

		// 링크 과정의 첫 목차가 순서 0 으로 맨 앞, 그 뒤는 sort_order 순서
		List<ResultSet> items = itemService.getList(organization.getOrganizationSeq());
		assertEquals("first", items.get(0).get("title"));
		assertEquals("second", items.get(1).get("title"));

		// Order 1 puts third between first (0) and second (5), so it becomes row 1.
		third.setSortOrder(1L);
		third.setTitle("third moved");
		assertEquals(1, itemService.updateItem(third));
		items = itemService.getList(organization.getOrganizationSeq());
		assertEquals("third moved", items.get(1).get("title"));
		assertEquals("third moved", itemService.getDetail(third).get("title"));

		LcmsItemVO byIdentifier = new LcmsItemVO();
		byIdentifier.setOrganizationSeq(organization.getOrganizationSeq());
		byIdentifier.setIdentifier("second");
		// The helper sets identifier equal to title, so looking up "second" within this
		// organization returns second's itemSeq.
		assertEquals(second.getItemSeq().longValue(), ((Number)itemService.getDetailByIdentifier(byIdentifier).get("itemSeq")).longValue());

		// Each delete lowers itemCount by one, from 3 to 2 to 1.
		assertEquals(1, itemService.deleteItem(second));
		assertNull(itemService.getDetail(second));
		assertEquals(2, itemCount(organization));
		assertEquals(1, itemService.deletelistItem(Arrays.asList(third)));
		assertEquals(1, itemCount(organization));
	}

	@Test
	public void itemResourceIsUpdatedAndDeletedWithItsItem() throws Exception {
		LcmsOrganizationVO organization = linkOrganization("res" + System.nanoTime());
		// Row 0 is the item created with the organization, and the row also carries its
		// resourceSeq.
		ResultSet row = itemService.getList(organization.getOrganizationSeq()).get(0);
		LcmsItemVO item = new LcmsItemVO();
		item.setItemSeq(((Number)row.get("itemSeq")).longValue());
		item.setOrganizationSeq(organization.getOrganizationSeq());
		// The item carries its resource, so updatelistItem also changes the resource's href, which
		// then shows in the item detail.
		item.setItemResource(new LcmsItemResourceVO());
		item.getItemResource().setResourceSeq(((Number)row.get("resourceSeq")).longValue());
		item.getItemResource().setHref("moved/index.html");
		assertEquals(1, itemService.updatelistItem(Arrays.asList(item)));
		assertEquals("moved/index.html", itemService.getDetail(item).get("href"));

		// After deleting the only item, the list is empty and itemCount is 0.
		assertEquals(1, itemService.deleteItem(item));
		assertTrue(itemService.getList(organization.getOrganizationSeq()).isEmpty());
		assertEquals(0, itemCount(organization));
	}

	@Test
	public void itemChecksItsKeys() throws Exception {
		// An empty item is refused on insert for organizationSeq and on delete for itemSeq.
		try {
			itemService.insertItem(new LcmsItemVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : organizationSeq", e.getMessage());
		}
		try {
			itemService.deleteItem(new LcmsItemVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : itemSeq", e.getMessage());
		}
	}

	private static String read(String href) throws Exception {
		// Both helpers use UTF-8, so non-ASCII text written by the service compares equal when
		// read back.
		return new String(Files.readAllBytes(new File(Constants.UPLOAD_PATH_LCMS + "/" + href).toPath()), StandardCharsets.UTF_8);
	}

	private static void write(String href, String content) throws Exception {
		File file = new File(Constants.UPLOAD_PATH_LCMS + "/" + href);
		// The versioned paths sit in fresh subdirectories that must be created before writing.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	private static LcmsItemResourceVersionVO version(String href, String version) {
		LcmsItemResourceVersionVO vo = new LcmsItemResourceVersionVO();
		// A fixed resourceSeq of 77 lets getList(77L, href) find the versions written here.
		vo.setResourceSeq(77L);
		vo.setHrefOriginal(href);
		vo.setVersion(version);
		vo.setTextExtensions(new String[] { "html", "txt" });
		return vo;
	}

	@Test
	public void newVersionBacksUpTheFileAndRevertRestoresIt() throws Exception {
		// A fresh directory per run keeps files left by earlier runs, which persist, from
		// colliding.
		String href = "ver" + System.nanoTime() + "/page.html";
		write(href, "old");
		LcmsItemResourceVersionVO vo = version(href, "0");
		vo.setFiledata("new 내용");
		// Version "0" with filedata writes the new text over the file, moves the old content to
		// href + ".00001.ver" and records version "00001".
		assertEquals(1, versionService.insertItemResourceVersion(vo));

		assertEquals("new 내용", read(href));
		assertEquals(href + ".00001.ver", vo.getHrefBackup());
		assertEquals("old", read(vo.getHrefBackup()));
		List<ResultSet> versions = versionService.getList(77L, href);
		assertEquals(1, versions.size());
		assertEquals("00001", versions.get(0).get("version"));

		// Reverting restores "old", deletes the backup file and removes the version row.
		assertEquals(1, versionService.updateRevertItemResourceVersion(vo));
		assertEquals("old", read(href));
		assertFalse(new File(Constants.UPLOAD_PATH_LCMS + "/" + vo.getHrefBackup()).exists());
		assertTrue(versionService.getList(77L, href).isEmpty());
	}

	@Test
	public void binaryVersionTakesTheUploadedTempFile() throws Exception {
		String href = "bin" + System.nanoTime() + "/image.png";
		write(href, "old image");
		// With no filedata, the upload is looked for at href + "." + version + ".tmp". Version 3
		// then backs up to ".00004.ver" and the temp file is consumed.
		write(href + ".3.tmp", "new image");
		LcmsItemResourceVersionVO vo = version(href, "3");
		versionService.insertItemResourceVersion(vo);

		assertEquals("new image", read(href));
		assertEquals("old image", read(href + ".00004.ver"));
		assertFalse(new File(Constants.UPLOAD_PATH_LCMS + "/" + href + ".3.tmp").exists());
	}

	@Test
	public void versionRejectsBadInputAndLeavesTheFileAsItWas() throws Exception {
		try {
			versionService.insertItemResourceVersion(version(null, "0"));
			fail();
		} catch (Exception e) {
			assertEquals("data required : hrefOriginal", e.getMessage());
		}
		try {
			// A path that climbs out of the upload directory is refused with the file process
			// error.
			versionService.insertItemResourceVersion(version("../../escape.html", "0"));
			fail();
		} catch (Exception e) {
			assertEquals("file process error : {0}", e.getMessage());
		}

		String href = "keep" + System.nanoTime() + "/page.html";
		write(href, "kept");
		// The missing resourceSeq is caught before any write, so the file still reads "kept".
		LcmsItemResourceVersionVO noResource = version(href, "0");
		noResource.setResourceSeq(null);
		noResource.setFiledata("lost");
		try {
			versionService.insertItemResourceVersion(noResource);
			fail();
		} catch (Exception e) {
			assertEquals("data required : resourceSeq", e.getMessage());
		}
		assertEquals("kept", read(href));

		// Reverting to a backup that was never written fails and leaves the current file
		// untouched.
		LcmsItemResourceVersionVO noBackup = version(href, "0");
		noBackup.setVersionSeq(1L);
		noBackup.setHrefBackup(href + ".00001.ver");
		try {
			versionService.updateRevertItemResourceVersion(noBackup);
			fail();
		} catch (Exception e) {
			assertEquals("file process error : {0}", e.getMessage());
		}
		assertEquals("kept", read(href));
	}
}
