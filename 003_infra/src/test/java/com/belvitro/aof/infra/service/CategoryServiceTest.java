/*
 * Tests category tree writes, reads and the category cache, plus SampleService, which writes the
 * same category rows. category builds a child from its parent's seq, group, level and "::"-joined
 * path. Each test uses a type code unique to its instance, so its rows stay apart from other data.
 */
package com.belvitro.aof.infra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvitro.aof.infra.InfraTestSupport;
import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

import org.junit.Test;

public class CategoryServiceTest extends InfraTestSupport {

	@Resource(name = "CategoryService")
	private CategoryService categoryService;

	@Resource(name = "SampleService")
	private SampleService sampleService;

	@Resource(name = "ehcache")
	private Ehcache ehcache;

	/**
	 * A unique type code such as "CATEGORY_TYPE::T123". It also prefixes the groupOrder values.
	 */
	private final String type = "CATEGORY_TYPE::T" + System.nanoTime();

	private CategoryVO category(CategoryVO parent, String name, String order) throws Exception {
		CategoryVO category = new CategoryVO();
		category.setParentSeq(parent == null ? null : parent.getCategorySeq());
		category.setGroupSeq(parent == null ? null : parent.getGroupSeq());
		// A root gets level 1 and a child its parent's level plus one, so a leaf under child under
		// root gets 3.
		category.setGroupLevel(parent == null ? 1L : parent.getGroupLevel() + 1);
		category.setGroupOrder(order);
		category.setCategoryName(name);
		// The full path is joined with "::", for example "Root (A)::Child::Leaf".
		category.setCategoryString(parent == null ? name : parent.getCategoryString() + "::" + name);
		category.setCategoryTypeCd(type);
		// insertCategory fills categorySeq on the VO, and the next line and the callers use it.
		assertEquals(1, categoryService.insertCategory(category));
		// A root is its own group. Its group seq is set to its new key after the insert, so its
		// children copy it.
		if (parent == null) category.setGroupSeq(category.getCategorySeq());
		return category;
	}

	private Object column(CategoryVO category, String name) throws Exception {
		return categoryService.getDetail(category).get(name);
	}

	@Test
	public void treeWritesKeepCategoryStrings() throws Exception {
		CategoryVO root = category(null, "Root (A)", type + "1");
		CategoryVO child = category(root, "Child", type + "1.1");
		CategoryVO leaf = category(child, "Leaf", type + "1.1.1");
		assertEquals(root.getCategorySeq(), column(root, "groupSeq"));
		// A leaf two levels down still carries the root's group seq.
		assertEquals(root.getCategorySeq(), column(leaf, "groupSeq"));

		// The old string marks the path prefix to replace in descendants, so "Root (A)" becomes
		// "Base" in both child and leaf.
		root.setOldCategoryString("Root (A)");
		root.setCategoryName("Base");
		root.setCategoryString("Base");
		assertEquals(1, categoryService.updatelistCategory(Collections.singletonList(root)));
		assertEquals("Base::Child", column(child, "categoryString"));
		assertEquals("Base::Child::Leaf", column(leaf, "categoryString"));

		// Deleting the leaf removes only that row.
		assertEquals(1, categoryService.deletelistCategory(Arrays.asList(leaf)));
		assertNull(categoryService.getDetail(leaf));
		assertFails("data required : categoryName", () -> categoryService.insertCategory(new CategoryVO()));
		// The list delete requires categorySeq on each item.
		assertFails("data required : categorySeq", () -> categoryService.deletelistCategory(Arrays.asList(new CategoryVO())));
	}

	@Test
	public void readsAndRoot() throws Exception {
		CategoryVO root = category(null, "Root", type + "1");
		category(root, "Child", type + "1.1");
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCategoryTypeCd(type);
		assertEquals(2, categoryService.countList(condition));
		// The child is expected second, after the root.
		assertEquals("Child", categoryService.getList(condition).get(1).get("categoryName"));
		assertEquals("Child", categoryService.getDetailByGroupOrder(type + "1.1").get("categoryName"));
		// The root for the type is the level-1 row.
		assertEquals(root.getCategorySeq(), categoryService.getDetailCategoryRoot(type).get("categorySeq"));
	}

	@Test
	public void groupListIsCachedAndHandedOutAsCopies() throws Exception {
		CategoryVO root = category(null, "Root", type + "1");
		category(root, "Child", type + "1.1");
		// Loads the whole group, root and child, into cacheCategory.
		List<CategoryVO> first = categoryService.getListCategoryCache(root.getGroupSeq());
		assertEquals(2, first.size());
		// Changing and clearing the returned list must not reach the cache: the cached entry still
		// starts with Root, and the next read returns both rows unchanged.
		first.get(0).setCategoryName("changed by caller");
		first.clear();

		// The cache key is "cacheCategory." plus the group seq.
		Element cached = ehcache.getCacheManager().getCache("cacheCategory").get("cacheCategory." + root.getGroupSeq());
		assertEquals("Root", ((List<?>) cached.getObjectValue()).stream().map(c -> ((CategoryVO) c).getCategoryName()).findFirst().get());
		List<CategoryVO> second = categoryService.getListCategoryCache(root.getGroupSeq());
		assertEquals(2, second.size());
		assertEquals("Root", second.get(0).getCategoryName());
	}

	@Test
	public void sampleServiceWritesCategories() throws Exception {
		CategoryVO vo = new CategoryVO();
		vo.setCategoryName("Sample");
		vo.setCategoryString("Sample");
		vo.setGroupLevel(2L);
		vo.setCategoryTypeCd(type);
		// insertXX fills categorySeq on vo, which the update, detail and delete below rely on.
		assertEquals(1, sampleService.insertXX(vo));
		vo.setCategoryName("Sample2");
		assertEquals(1, sampleService.updatelistXX(Arrays.asList(vo)));
		assertEquals("Sample2", sampleService.getDetailXX(vo).get("categoryName"));
		SearchConditionVO condition = new SearchConditionVO();
		condition.setSrchCategoryTypeCd(type);
		assertEquals(1, sampleService.countListXX(condition));
		assertEquals("Sample2", sampleService.getListXX(condition).getList().get(0).get("categoryName"));
		assertEquals(1, sampleService.deletelistXX(Arrays.asList(vo)));
		assertEquals(0, sampleService.countListXX(condition));
		// getDetailXX requires categorySeq.
		assertFails("data required : categorySeq", () -> sampleService.getDetailXX(new CategoryVO()));
	}
}
