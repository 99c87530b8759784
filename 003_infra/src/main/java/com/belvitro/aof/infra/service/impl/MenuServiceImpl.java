/*
 * Validates menu VOs and hands them to MenuMapper. A batch delete loops over the single delete,
 * and paged lists count rows before fetching them. None of the writes touches the cache, so cached
 * menus are dropped only when removeCache is called on the cacheMenu region.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.MenuMapper;
import com.belvitro.aof.infra.service.MenuService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.MenuVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;

import org.springframework.stereotype.Service;

/**
 * 메뉴관리 서비스 구현
 *
 */
@Service("MenuService")
public class MenuServiceImpl extends AbstractServiceImpl implements MenuService {

	@Resource(name = "MenuMapper")
	private MenuMapper menuMapper;

	@Resource(name = "ehcache")
	protected Ehcache ehCache;

	/**
	 * 메뉴 캐시 영역 (설정되어 있을 때만 지운다)
	 */
	protected final String cacheName = "cacheMenu";

	@Override
	public int insertMenu(MenuVO vo) throws Exception {
		// Insert needs both menuId and menuName; update, delete and detail need only menuSeq.
		if (StringUtil.isEmpty(vo.getMenuId()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "menuId" });
		if (StringUtil.isEmpty(vo.getMenuName()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "menuName" });

		return menuMapper.insert(vo);
	}

	@Override
	public int updateMenu(MenuVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getMenuSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "menuSeq" });

		return menuMapper.update(vo);
	}

	@Override
	public int deleteMenu(MenuVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getMenuSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "menuSeq" });

		return menuMapper.delete(vo);
	}

	@Override
	public int deletelistMenu(List<MenuVO> voList) throws Exception {
		int success = 0;
		// A null list deletes nothing and returns 0. A VO missing menuSeq throws from deleteMenu
		// after the earlier entries in the loop were already deleted.
		if (voList == null) return success;

		for (MenuVO vo : voList) {
			success += deleteMenu(vo);
		}
		return success;
	}

	@Override
	public void removeCache() throws Exception {
		// The region is looked up through the injected cache's CacheManager, and removeAll empties
		// every menu entry at once.
		Ehcache cache = ehCache.getCacheManager().getCache(cacheName);
		if (cache == null) {
			log.debug(cacheName + " undefined.");
		} else {
			cache.removeAll();
		}
	}

	@Override
	public ResultSet getDetailMenu(MenuVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getMenuSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "menuSeq" });

		return menuMapper.getDetail(vo.getMenuSeq());
	}

	@Override
	public Paginate<ResultSet> getListMenu(SearchConditionVO vo) throws Exception {
		int totalCount = menuMapper.countList(vo);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		// With no rows the list query is skipped and an empty Paginate is returned; adjustPage
		// runs before getList because both use the same condition vo.
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, vo);
			paginate.paginated(menuMapper.getList(vo), totalCount, vo);
		}
		return paginate;
	}

	@Override
	public int countListMenu(SearchConditionVO vo) throws Exception {
		return menuMapper.countList(vo);
	}

	@Override
	public int countByMenuId(String menuId) throws Exception {
		return menuMapper.countByMenuId(menuId);
	}
}
