/*
 * Exercises the menu, setting, rolegroup-member and zipcode services against the test database.
 * Each test keys its rows on tag, a nanosecond string unique to each instance, so searches match
 * only data made in that test. The setting test also reads the cacheSetting cache directly to
 * check when entries are stored and evicted. The zipcode test checks paging when the requested
 * page is out of range.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.MenuVO;
import com.belvitro.aof.infra.vo.RolegroupMemberVO;
import com.belvitro.aof.infra.vo.SettingVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;

import org.junit.Test;

/**
 * 메뉴, 설정, 롤그룹 회원, 우편번호
 */
public class AdminServiceTest extends InfraTestSupport {

	@Resource(name = "MenuService")
	private MenuService menuService;

	@Resource(name = "SettingService")
	private SettingService settingService;

	@Resource(name = "RolegroupMemberService")
	private RolegroupMemberService rolegroupMemberService;

	@Resource(name = "ZipcodeService")
	private ZipcodeService zipcodeService;

	@Resource(name = "ZipcodeOldService")
	private ZipcodeOldService zipcodeOldService;

	@Resource(name = "ehcache")
	private Ehcache ehcache;

	/**
	 * Unique for each test instance, for example "t123456789". It serves as the menu id, the
	 * setting type and the search word.
	 */
	private final String tag = "t" + System.nanoTime();

	@Test
	public void menuCrud() throws Exception {
		MenuVO menu = new MenuVO();
		menu.setMenuId(tag);
		menu.setMenuName("Board");
		assertEquals(1, menuService.insertMenu(menu));
		assertEquals(1, menuService.countByMenuId(tag));
		menu.setMenuName("Notice");
		assertEquals(1, menuService.updateMenu(menu));
		assertEquals("Notice", menuService.getDetailMenu(menu).get("menuName"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord(tag);
		// Only one row matches, so page 5 is out of range; the assertion below expects the service
		// to report page 1.
		condition.setCurrentPageNo(5);
		Paginate<ResultSet> page = menuService.getListMenu(condition);
		assertEquals(1, page.getTotalCount());
		assertEquals(1, page.getCurrentPageNo());
		assertEquals(1, menuService.countListMenu(condition));

		// The list delete returns the number of rows removed, 1 here.
		assertEquals(1, menuService.deletelistMenu(Arrays.asList(menu)));
		assertNull(menuService.getDetailMenu(menu));
		menuService.removeCache();
		// insertMenu rejects a menu without menuName with exactly this message.
		assertFails("data required : menuName", () -> {
			MenuVO bad = new MenuVO();
			bad.setMenuId(tag);
			menuService.insertMenu(bad);
		});
	}

	@Test
	public void settingsAreSavedAndReadThroughTheCache() throws Exception {
		// This is the same cache manager the service uses. Entries are keyed "cacheSetting." plus
		// the setting type.
		Ehcache cache = ehcache.getCacheManager().getCache("cacheSetting");
		SettingVO setting = new SettingVO();
		setting.setSettingTypeCd(tag);
		// getListCache is expected to split the comma-and-space value into the list ["a", "b"].
		setting.setSettingValue("a, b");
		assertEquals(1, settingService.saveSetting(setting));
		assertEquals(Arrays.asList("a", "b"), settingService.getListCache(tag));
		assertEquals(Arrays.asList("a", "b"), cache.get("cacheSetting." + tag).getObjectValue());
		settingService.getListCache(tag).clear();
		settingService.removeCache(tag);
		assertNull(cache.get("cacheSetting." + tag));

		// After the eviction above, this read must rebuild ["a", "b"] from the stored setting.
		assertEquals(Arrays.asList("a", "b"), settingService.getListCache(tag));
		setting.setSettingValue("c");
		assertEquals(1, settingService.saveSetting(setting));
		// Saving again evicts the cached entry, so the read below sees "c" instead of the old
		// list.
		assertNull(cache.get("cacheSetting." + tag));
		assertEquals("c", settingService.getDetail(setting).get("settingValue"));
		assertEquals(Arrays.asList("c"), settingService.getListCache(tag));
		// getDetail requires settingTypeCd.
		assertFails("data required : settingTypeCd", () -> settingService.getDetail(new SettingVO()));
	}

	@Test
	public void rolegroupMembers() throws Exception {
		jdbc().update("INSERT INTO cs_rolegroup (rolegroup_name) VALUES ('admin')");
		// LAST_INSERT_ID returns the key of the insert just made on this connection.
		Long admin = jdbc().queryForObject("SELECT LAST_INSERT_ID()", Long.class);
		// This group is marked unused with use_yn 'N'.
		jdbc().update("INSERT INTO cs_rolegroup (rolegroup_name, use_yn) VALUES ('old', 'N')");
		Long old = jdbc().queryForObject("SELECT LAST_INSERT_ID()", Long.class);
		Long kim = member("Kim").getMemberSeq();
		String kimId = jdbc().queryForObject("SELECT member_id FROM cs_member WHERE member_seq = ?", String.class, kim);
		Long lee = member("Lee").getMemberSeq();

		RolegroupMemberVO adminKim = rolegroupMember(admin, kim);
		// Four links go in but the count is three, so the repeated admin-Kim pair is expected to
		// be skipped.
		assertEquals(3, rolegroupMemberService.insertlistRolegroupMember(Arrays.asList(adminKim, rolegroupMember(admin, lee),
				rolegroupMember(old, kim), rolegroupMember(admin, kim))));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchRolegroupSeq(admin);
		// Only the admin group is counted: Kim and Lee.
		assertEquals(2, rolegroupMemberService.countListRolegroupMember(condition));
		assertEquals("admin", rolegroupMemberService.getListRolegroupMember(condition).getList().get(0).get("rolegroupName"));
		List<?> groups = rolegroupMemberService.getListByMemberId(kimId);
		// Kim belongs to admin and to the unused group, yet one group is listed, so groups with
		// use_yn 'N' are expected to be left out.
		assertEquals(1, groups.size());

		assertEquals(1, rolegroupMemberService.deletelistRolegroupMember(Arrays.asList(adminKim)));
		// With the admin link gone, Kim has no listed group left.
		assertTrue(rolegroupMemberService.getListByMemberId(kimId).isEmpty());
		// The same pair can be inserted again after it is deleted.
		assertEquals(1, rolegroupMemberService.insertlistRolegroupMember(Arrays.asList(adminKim)));
		assertFails("data required : rolegroupSeq", () -> rolegroupMemberService.deletelistRolegroupMember(Arrays.asList(rolegroupMember(null, kim))));
	}

	private RolegroupMemberVO rolegroupMember(Long rolegroupSeq, Long memberSeq) {
		RolegroupMemberVO vo = new RolegroupMemberVO();
		vo.setRolegroupSeq(rolegroupSeq);
		vo.setMemberSeq(memberSeq);
		return vo;
	}

	@Test
	public void zipcodesNewAndOld() throws Exception {
		for (int i = 0; i < 3; i++) {
			// Three rows share one road name, with zipcodes 03000, 03001 and 03002 and building
			// numbers 0 to 2.
			jdbc().update("INSERT INTO cs_zipcode (zipcode, sido, sigungu, road_name, building_no) VALUES (?, 'Seoul', 'Jongno', ?, ?)",
					"0300" + i, "Road" + tag, String.valueOf(i));
		}
		jdbc().update("INSERT INTO cs_zipcode_old (zipcode, sido, gugun, dong, bunji) VALUES ('110-000', 'Seoul', 'Jongno', ?, '1')", "Dong" + tag);

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchWord("Road" + tag);
		condition.setPerPage(2);
		// With 3 rows at 2 per page, page 9 is clamped to the last page, 2, whose first row is
		// 03002.
		condition.setCurrentPageNo(9);
		Paginate<ResultSet> page = zipcodeService.getList(condition);
		assertEquals(3, page.getTotalCount());
		assertEquals(2, page.getCurrentPageNo());
		assertEquals("03002", page.getList().get(0).get("zipcode"));
		assertEquals(3, zipcodeService.countList(condition));

		condition.setSrchWord("Dong" + tag);
		// The old-address service finds the row by its dong name.
		assertEquals("110-000", zipcodeOldService.getList(condition).getList().get(0).get("zipcode"));
		// The new-address search does not match a dong name.
		assertEquals(0, zipcodeService.countList(condition));
		assertEquals(1, zipcodeOldService.countList(condition));
	}
}
