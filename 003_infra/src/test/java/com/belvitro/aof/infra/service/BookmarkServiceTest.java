/*
 * Tests bookmarks for members logged in through the session registry. The two-argument insert,
 * delete and drop are expected to refresh the registered principal's bookmark list in place. The
 * one-argument forms change only the database. menu adds a cs_menu row and returns its key.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.BookmarkVO;
import com.belvitro.aof.infra.vo.MemberVO;

import javax.annotation.Resource;

import org.junit.Test;

public class BookmarkServiceTest extends InfraTestSupport {

	@Resource(name = "BookmarkService")
	private BookmarkService bookmarkService;

	private Long menu(String name) {
		jdbc().update("INSERT INTO cs_menu (menu_id, menu_name, url) VALUES (?, ?, '/x')", name + System.nanoTime(), name);
		// Key of the row just inserted on this connection.
		return jdbc().queryForObject("SELECT LAST_INSERT_ID()", Long.class);
	}

	private BookmarkVO bookmark(MemberVO member, Long menuSeq) {
		BookmarkVO bookmark = new BookmarkVO();
		bookmark.setMemberSeq(member.getMemberSeq());
		bookmark.setMenuSeq(menuSeq);
		bookmark.setRegIp("10.0.0.1");
		return bookmark;
	}

	@Test
	public void bookmarksFollowTheLoggedInMember() throws Exception {
		// login registers this same object, so the asserts read the refreshed bookmarks straight
		// from it.
		MemberVO member = login(member("Kim"));
		Long home = menu("home");
		Long news = menu("news");

		assertEquals(1, bookmarkService.insert(bookmark(member, home), false));
		assertEquals(1, bookmarkService.insert(bookmark(member, news), false));
		assertEquals(2, member.getBookmarks().size());
		// home, bookmarked first, is expected first.
		assertEquals("home", member.getBookmarks().get(0).get("menuName"));
		assertEquals(1, bookmarkService.countByMenuId(bookmark(member, news)));

		assertEquals(1, bookmarkService.delete(bookmark(member, home), false));
		assertEquals(1, member.getBookmarks().size());
		assertEquals(0, bookmarkService.countByMenuId(bookmark(member, home)));

		// drop with the flag also refreshes the list, down to zero entries.
		assertEquals(1, bookmarkService.drop(bookmark(member, news), true));
		assertEquals(0, member.getBookmarks().size());
		assertEquals(0, bookmarkService.getList(bookmark(member, null)).size());
	}

	@Test
	public void withoutFlagOnlyTheDatabaseChanges() throws Exception {
		MemberVO member = login(member("Lee"));
		MemberVO other = login(member("Park"));
		Long home = menu("home");
		bookmarkService.insert(bookmark(member, home));
		// The one-argument insert leaves the principal's list null.
		assertNull(member.getBookmarks());
		bookmarkService.insert(bookmark(member, home), false);
		// Both rows for the same menu exist now, so the flagged insert refreshes the list with two
		// entries.
		assertEquals(2, member.getBookmarks().size());
		// Only the member who bookmarked is refreshed; Park's list stays null.
		assertNull(other.getBookmarks());
		bookmarkService.drop(bookmark(member, home));
		assertEquals(0, bookmarkService.getList(bookmark(member, null)).size());
	}
}
