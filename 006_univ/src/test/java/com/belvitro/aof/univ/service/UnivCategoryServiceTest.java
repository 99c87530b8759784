/*
 * Tests the category service against the database through the course test base. Each test builds a
 * small root/child tree under one test type code. It then checks that writes reach both the stored
 * rows and the service's cached all-category list, and that list and root reads return the tree.
 * The cached tree is shared across tests, so it is cleared after each one.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCategoryVO;

import java.util.Arrays;

import javax.annotation.Resource;

import org.junit.After;
import org.junit.Test;

public class UnivCategoryServiceTest extends UnivCourseTestBase {

	@Resource(name = "UnivCategoryService")
	private UnivCategoryService categoryService;

	/** 캐시는 트랜잭션과 함께 되돌아가지 않는다 */
	@After
	public void clearCache() throws Exception {
		categoryService.removeCache();
	}

	/**
	 * Inserts one category and returns the VO the test keeps using, relying on the insert to fill
	 * in its categorySeq. Passing groupSeq equal to parentSeq leaves a root with a null group; the
	 * first test expects the service to store the root's own sequence as its group instead.
	 */
	private UnivCategoryVO category(Long parentSeq, long level, String name, String string) throws Exception {
		UnivCategoryVO vo = audit(new UnivCategoryVO());
		vo.setParentSeq(parentSeq);
		vo.setGroupSeq(parentSeq); // 이 테스트의 하위 분류는 모두 최상위 바로 아래
		vo.setGroupLevel(level);
		vo.setCategoryName(name);
		vo.setCategoryString(string);
		vo.setCategoryTypeCd("CATEGORY_TYPE::UNIVTEST");
		assertEquals(1, categoryService.insertCategory(vo));
		return vo;
	}

	/**
	 * Scans the full cached list for the sequence and returns null when it is absent, which is how
	 * the tests prove that a deleted category left the cache.
	 */
	private String cachedString(Long categorySeq) throws Exception {
		for (CategoryVO vo : categoryService.getListAllCache()) {
			if (vo.getCategorySeq().equals(categorySeq)) return vo.getCategoryString();
		}
		return null;
	}

	@Test
	public void categoryTreeWritesFlushTheCachedTree() throws Exception {
		UnivCategoryVO root = category(null, 1, "Engineering", "Engineering (A)");
		UnivCategoryVO child = category(root.getCategorySeq(), 2, "Mechanics", "Engineering (A)>Mechanics");
		assertEquals(root.getCategorySeq(), categoryService.getDetail(root).get("groupSeq"));
		assertEquals("Engineering (A)>Mechanics", cachedString(child.getCategorySeq()));

		// 상위 분류 문자열을 바꾸면 하위 분류에도 반영되고 캐시가 비워진다
		root.setOldCategoryString("Engineering (A)");
		root.setCategoryString("College of Engineering");
		// The child's string goes from 'Engineering (A)>Mechanics' to 'College of
		// Engineering>Mechanics', because the old root string is replaced as a prefix; the cached
		// copy shows the new value without the test clearing the cache itself.
		assertEquals(1, categoryService.updatelistCategory(Arrays.asList(root)));
		assertEquals("College of Engineering>Mechanics", categoryService.getDetail(child).get("categoryString"));
		assertEquals("College of Engineering>Mechanics", cachedString(child.getCategorySeq()));

		assertEquals(1, categoryService.deletelistCategory(Arrays.asList(child)));
		assertNull(categoryService.getDetail(child));
		assertNull(cachedString(child.getCategorySeq()));
	}

	@Test
	public void categoryReadsRootAndPagedAllList() throws Exception {
		UnivCategoryVO root = category(null, 1, "Humanities", "Humanities");
		category(root.getCategorySeq(), 2, "History", "Humanities>History");
		assertEquals(root.getCategorySeq(), categoryService.getDetailCategoryRoot("CATEGORY_TYPE::UNIVTEST").get("categorySeq"));

		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCategoryTypeCd("CATEGORY_TYPE::UNIVTEST");
		assertEquals(2, categoryService.getList(condition).size());
		condition.setPerPage(1);
		// With one row per page the total still reports both categories; page 1 starts with the
		// root, and page 2 holds the child, whose parent name is the root's.
		assertEquals(2, categoryService.getCategoryListAll(condition).getTotalCount());
		assertEquals("Humanities", categoryService.getCategoryListAll(condition).getList().get(0).get("categoryName"));
		condition.setCurrentPageNo(2);
		assertEquals("Humanities", categoryService.getCategoryListAll(condition).getList().get(0).get("parentCategoryName"));
		assertRequired("categorySeq", () -> categoryService.getDetail(new UnivCategoryVO()));
		assertRequired("categoryName", () -> categoryService.insertCategory(new UnivCategoryVO()));
	}
}
