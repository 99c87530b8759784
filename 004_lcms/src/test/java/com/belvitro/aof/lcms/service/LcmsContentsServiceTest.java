/*
 * Exercises the content and content-to-organization services inside a Spring context. Each test
 * runs in a transaction that the Spring test runner rolls back by default, so the inserted
 * categories, contents and organizations do not persist. The helpers insert a row and return the
 * key the service wrote back into the VO passed in. The tests check that category use counts
 * follow content inserts, moves and deletes. They also check that content lists page by content
 * while the organization variant gives one row per mapped organization, and that a mapping cannot
 * be inserted twice.
 */
package com.belvitro.aof.lcms.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.service.CategoryService;
import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsContentsOrganizationVO;
import com.belvitro.aof.lcms.vo.LcmsContentsVO;
import com.belvitro.aof.lcms.vo.LcmsOrganizationVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * 콘텐츠와 콘텐츠-과정 매핑
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:spring/context-root.xml")
@Transactional
public class LcmsContentsServiceTest {

	@Resource(name = "LcmsContentsService")
	private LcmsContentsService contentsService;

	@Resource(name = "LcmsContentsOrganizationService")
	private LcmsContentsOrganizationService mappingService;

	@Resource(name = "LcmsOrganizationService")
	private LcmsOrganizationService organizationService;

	@Resource(name = "CategoryService")
	private CategoryService categoryService;

	/**
	 * The key is read from the same VO after insert, so this relies on insertCategory filling in
	 * the generated categorySeq.
	 */
	private Long category(String name) throws Exception {
		CategoryVO category = new CategoryVO();
		category.setCategoryName(name);
		category.setGroupLevel(1L);
		categoryService.insertCategory(category);
		return category.getCategorySeq();
	}

	private long useCount(Long categorySeq) throws Exception {
		CategoryVO category = new CategoryVO();
		category.setCategorySeq(categorySeq);
		// The result map holds useCount as some Number type, so the value is widened through
		// Number rather than cast to Long.
		return ((Number)categoryService.getDetail(category).get("useCount")).longValue();
	}

	private LcmsContentsVO contents(String title, Long categorySeq) throws Exception {
		LcmsContentsVO vo = new LcmsContentsVO();
		vo.setTitle(title);
		vo.setCategorySeq(categorySeq);
		// Starting every content at company 5 makes the later change to 6 observable.
		vo.setCompanySeq(5L);
		assertEquals(1, contentsService.insertContents(vo));
		return vo;
	}

	private Long organization(String title) throws Exception {
		LcmsOrganizationVO vo = new LcmsOrganizationVO();
		vo.setContentsTypeCd("CONTENTS_TYPE::LINK");
		// nanoTime gives each organization a distinct file path.
		vo.setFilepath("/temp/map" + System.nanoTime());
		vo.setTitle(title);
		organizationService.insertOrganization(vo);
		return vo.getOrganizationSeq();
	}

	private LcmsContentsOrganizationVO mapping(Long contentsSeq, Long organizationSeq) {
		LcmsContentsOrganizationVO vo = new LcmsContentsOrganizationVO();
		vo.setContentsSeq(contentsSeq);
		vo.setOrganizationSeq(organizationSeq);
		return vo;
	}

	@Test
	public void contentsCrudKeepsCategoryUseCounts() throws Exception {
		Long categoryA = category("A");
		Long categoryB = category("B");
		LcmsContentsVO vo = contents("Contents " + System.nanoTime(), categoryA);
		contents("Other", categoryA);
		// Both contents sit in category A, so its count is 2.
		assertEquals(2, useCount(categoryA));

		// The update is given the old category as well as the new one. Moving A to B drops A from
		// 2 to 1 and raises B from 0 to 1.
		vo.setOldCategorySeq(categoryA);
		vo.setCategorySeq(categoryB);
		vo.setDescription("moved");
		assertEquals(1, contentsService.updateContents(vo));
		assertEquals(1, useCount(categoryA));
		assertEquals(1, useCount(categoryB));
		assertEquals("moved", contentsService.getDetail(vo).get("description"));

		vo.setMemberSeq(9L);
		assertEquals(1, contentsService.updatelistContentsMemberSeq(Arrays.asList(vo)));
		vo.setCompanySeq(6L);
		assertEquals(1, contentsService.updatelistContentsCompanySeq(Arrays.asList(vo)));
		ResultSet detail = contentsService.getDetail(vo);
		assertEquals(9L, ((Number)detail.get("memberSeq")).longValue());
		assertEquals(6L, ((Number)detail.get("companySeq")).longValue());

		// Deleting the moved content brings B back to 0, and its detail is gone afterwards.
		assertEquals(1, contentsService.deletelistContents(Arrays.asList(vo)));
		assertNull(contentsService.getDetail(vo));
		assertEquals(0, useCount(categoryB));
		try {
			// An empty VO is refused, and the message names title, the field required on insert.
			contentsService.insertContents(new LcmsContentsVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : title", e.getMessage());
		}
	}

	@Test
	public void contentsListsPageByContentsWithTheirOrganizations() throws Exception {
		Long category = category("L");
		LcmsContentsVO first = contents("first", category);
		LcmsContentsVO second = contents("second", category);
		// Only second gets organizations, two of them; first has none.
		mappingService.insertContentsOrganization(mapping(second.getContentsSeq(), organization("org 1")));
		mappingService.insertContentsOrganization(mapping(second.getContentsSeq(), organization("org 2")));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCategorySeq(category);
		// With one content per page, totalCount is 2, and the test expects the later-inserted
		// second on page one.
		condition.setPerPage(1);
		Paginate<ResultSet> page = contentsService.getList(condition);
		assertEquals(2, page.getTotalCount());
		assertEquals("second", page.getList().get(0).get("title"));
		assertEquals(2, contentsService.countList(condition));

		// 한 페이지(콘텐츠 하나)에 그 콘텐츠의 과정마다 한 행
		List<ResultSet> rows = contentsService.getListWithOrganization(condition).getList();
		// Page one still yields two rows, one per organization of second, so paging counts
		// contents, not joined rows.
		assertEquals(2, rows.size());
		assertEquals("org 1", rows.get(0).get("organizationTitle"));
		assertEquals("org 2", rows.get(1).get("organizationTitle"));
		// Page two holds first, which has no mapping, so it appears once with a null
		// organizationSeq.
		condition.setCurrentPageNo(2);
		rows = contentsService.getListWithOrganization(condition).getList();
		assertEquals(1, rows.size());
		assertEquals(first.getContentsSeq().longValue(), ((Number)rows.get(0).get("contentsSeq")).longValue());
		assertNull(rows.get(0).get("organizationSeq"));
	}

	@Test
	public void mappingCountsWeeksAndRefusesASecondMapping() throws Exception {
		// The category is left null here, and the insert still succeeds.
		LcmsContentsVO contents = contents("mapped", null);
		Long org1 = organization("week 1");
		Long org2 = organization("week 2");
		assertEquals(1, mappingService.insertContentsOrganization(mapping(contents.getContentsSeq(), org1)));
		// Inserting the same pair again is refused with a data exist error naming organizationSeq.
		try {
			mappingService.insertContentsOrganization(mapping(contents.getContentsSeq(), org1));
			fail();
		} catch (Exception e) {
			assertEquals("data exist : organizationSeq", e.getMessage());
		}
		// 목록 등록은 있는 매핑을 건너뛴다
		assertEquals(1, mappingService.insertlistContentsOrganization(Arrays.asList(
			mapping(contents.getContentsSeq(), org1), mapping(contents.getContentsSeq(), org2))));
		// The list insert above counted 1 because the org1 pair already existed. weekCount follows
		// the mapped organizations: org1 plus org2 gives 2.
		assertEquals(2L, ((Number)contentsService.getDetail(contents).get("weekCount")).longValue());

		LcmsContentsOrganizationVO move = mapping(contents.getContentsSeq(), org1);
		// Raising org1's sort order to 9 moves it behind org2 in the mapping list, which the next
		// asserts check by position.
		move.setSortOrder(9L);
		assertEquals(1, mappingService.updatelistContentsOrganization(Arrays.asList(move)));
		List<ResultSet> list = mappingService.getList(mapping(contents.getContentsSeq(), null));
		assertEquals(org2.longValue(), ((Number)list.get(0).get("organizationSeq")).longValue());
		assertEquals("week 1", list.get(1).get("title"));
		// Looking up by organization finds the one content mapped to org1. Browsing by content
		// returns both of its organizations.
		assertEquals(1, mappingService.getListMappingContents(mapping(null, org1)).size());
		assertEquals(2, mappingService.getListBrowseContents(mapping(contents.getContentsSeq(), null)).size());

		// Removing the org1 mapping leaves one, so weekCount falls to 1.
		assertEquals(1, mappingService.deletelistContentsOrganization(Arrays.asList(move)));
		assertEquals(1L, ((Number)contentsService.getDetail(contents).get("weekCount")).longValue());
		try {
			// An empty VO is refused for the mapped-contents lookup, naming organizationSeq.
			mappingService.getListMappingContents(new LcmsContentsOrganizationVO());
			fail();
		} catch (Exception e) {
			assertEquals("data required : organizationSeq", e.getMessage());
		}
	}
}
