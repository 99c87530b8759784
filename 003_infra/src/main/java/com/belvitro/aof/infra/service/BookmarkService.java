package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.BookmarkVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 즐겨찾기 관리를 위한 인터페이스
 * 
 *
 */
public interface BookmarkService {

	/**
	 * 즐겨찾기 정보를 입력한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int insert(BookmarkVO vo) throws Exception;

	/**
	 * 즐겨찾기 정보를 입력한다.
	 * 
	 * @param vo
	 * @param isRemoteSessionSync true이면 원격(RMI) 세션 동기화도 수행한다
	 * @return int
	 * @throws Exception
	 */
	int insert(BookmarkVO vo,Boolean isRemoteSessionSync) throws Exception;

	/**
	 * 기록된 한건의 즐겨찾기 정보를 삭제한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int delete(BookmarkVO vo) throws Exception;

	/**
	 * 기록된 한건의 즐겨찾기 정보를 삭제한다.
	 * 
	 * @param vo
	 * @param isRemoteSessionSync true이면 원격(RMI) 세션 동기화도 수행한다
	 * @return int
	 * @throws Exception
	 */
	int delete(BookmarkVO vo,Boolean isRemoteSessionSync) throws Exception;

	/**
	 * 기록된 즐겨찾기 정보를 완전히 삭제한다.(부하가 큰 작업이므로 주의가 필요하다.)
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int drop(BookmarkVO vo) throws Exception;

	/**
	 * 기록된 즐겨찾기 정보를 완전히 삭제한다.(부하가 큰 작업이므로 주의가 필요하다.)
	 * 
	 * @param vo
	 * @param isRemoteSessionSync true이면 원격(RMI) 세션 동기화도 수행한다
	 * @return int
	 * @throws Exception
	 */
	int drop(BookmarkVO vo,Boolean isRemoteSessionSync) throws Exception;

	/**
	 * 기록된 다건의 즐겨찾기 정보를 조회한다.
	 * 
	 * @param vo
	 * @return List<ResultSet>
	 * @throws Exception
	 */
	List<ResultSet> getList(BookmarkVO vo) throws Exception;

	/**
	 * 메뉴ID에 해당하는 즐겨찾기 정보 갯수를 조회한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int countByMenuId(BookmarkVO vo) throws Exception;
}
