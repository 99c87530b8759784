package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.MemberVO;

import java.util.List;

/**
 * rmiRemoveCache and sessionSync declare no checked exception, unlike removeCache.
 */
public interface RmiCacheService {

	/**
	 * 캐시를 삭제한다.
	 * 
	 * @param cacheName 캐시명
	 * @param key 캐시키
	 * @throws Exception
	 */
	void removeCache(String cacheName, String key) throws Exception;

	/**
	 * 나의 서버를 제외한 다른 서버의 캐시를 최신의 캐시로 삭제한다.
	 * 
	 * @param cacheName 캐시명
	 * @param key 캐시키
	 */
	void rmiRemoveCache(String cacheName, String key);

	/**
	 * 신규 접속자 정보를 나의 서버를 제외한 다른 서버에 동기화 한다.
	 * 
	 * @param key 세션키
	 * @param value 세션값(회원정보)
	 */
	void sessionSync(String key, Object value);
	/**
	 * List overload of sessionSync for several members at once; rmiSessionSync has no list form.
	 */
	void sessionSync(String key, List<? extends MemberVO> members);

	/**
	 * 회원세션정보를 최신의 동일한 정보로 동기화한다.
	 * 
	 * @param key 세션키
	 * @param value 세션값(회원정보)
	 */
	void rmiSessionSync(String key, Object value);
}
