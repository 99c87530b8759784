/*
 * Keeps one value per settingTypeCd and serves it as a trimmed list of its comma-separated parts
 * through the cacheSetting ehcache region. saveSetting writes through the mapper and then drops
 * that type's cache entry, so the next getListCache reads the new value from the database and
 * caches it again. When the region is not configured, removal does nothing and every list read
 * goes to the database.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.SettingMapper;
import com.belvitro.aof.infra.service.SettingService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.SettingVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

import org.springframework.stereotype.Service;

/**
 * 환경 설정 서비스 구현. 설정값은 설정 유형(settingTypeCd)마다 하나이고, 목록은 쉼표로 나눈 값을 캐시에 담는다.
 */
@Service("SettingService")
public class SettingServiceImpl extends AbstractServiceImpl implements SettingService {

	@Resource(name = "SettingMapper")
	private SettingMapper settingMapper;

	@Resource(name = "ehcache")
	protected Ehcache ehCache;

	/**
	 * 캐시 영역 이름이자 키 앞부분 (예: cacheSetting.<settingTypeCd>)
	 */
	protected final String cacheName = "cacheSetting";

	/**
	 * 설정값을 저장한다. 기존 설정이 없으면 등록하고, 그 설정의 캐시는 지운다.
	 */
	@Override
	public int saveSetting(SettingVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getSettingTypeCd()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "settingTypeCd" });

		// Update first; when it touches no row the setting does not exist yet, so it is inserted
		// instead.
		int success = settingMapper.update(vo);
		if (success == 0) {
			success = settingMapper.insert(vo);
		}
		// Runs after either write path.
		removeCache(vo.getSettingTypeCd());

		return success;
	}

	@Override
	public void removeCache(String item) throws Exception {
		Ehcache cache = ehCache.getCacheManager().getCache(cacheName);
		if (cache != null) {
			// Item abc maps to key cacheSetting.abc, the same key getListCache builds.
			cache.remove(new StringBuilder(cacheName).append(".").append(item).toString());
		}
	}

	@Override
	public ResultSet getDetail(SettingVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getSettingTypeCd()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "settingTypeCd" });

		return settingMapper.getDetail(vo.getSettingTypeCd());
	}

	/**
	 * 설정값을 쉼표로 나눈 목록. 캐시된 목록이 바뀌지 않도록 복사본을 돌려준다.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> getListCache(String item) throws Exception {
		if (StringUtil.isEmpty(item))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "item" });

		List<String> list = null;
		Ehcache cache = ehCache.getCacheManager().getCache(cacheName);
		String cacheKey = new StringBuilder(cacheName).append(".").append(item).toString();
		Element value = cache == null ? null : cache.get(cacheKey);
		if (value == null) {
			list = new ArrayList<String>();
			String settingValue = settingMapper.getSettingValue(item);
			// For the value a,,b the split gives a, an empty part and b; the empty part is
			// dropped, leaving [a, b].
			if (StringUtil.isNotEmpty(settingValue)) {
				for (String token : settingValue.split(",")) {
					if (StringUtil.isNotEmpty(token)) list.add(token.trim());
				}
			}
			// An empty list is cached too, so a missing setting is not queried again until its
			// entry is removed.
			if (cache != null) cache.put(new Element(cacheKey, list));
		} else {
			list = (List<String>) value.getObjectValue();
		}

		return new ArrayList<String>(list);
	}
}
