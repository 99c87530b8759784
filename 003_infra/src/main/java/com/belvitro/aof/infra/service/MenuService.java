package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.MenuVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 메뉴관리를 위한 서비스 인터페이스
 * 
 *
 */
public interface MenuService {
	
	/**
	 * 메뉴 정보를 입력한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int insertMenu(MenuVO vo) throws Exception;

	/**
	 * 메뉴 정보를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int updateMenu(MenuVO vo) throws Exception;
	
	/**
	 * 기 입력된 한건의 메뉴 정보를 삭제한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int deleteMenu(MenuVO vo) throws Exception;
	
	/**
	 * 기 입력된 다건의 메뉴정보들을 삭제한다.
	 * 
	 * @param voList
	 * @return int
	 * @throws Exception
	 */
	int deletelistMenu(List<MenuVO> voList) throws Exception;

	/**
	 * 메뉴관련 캐쉬를 삭제한다.
	 * 
	 * @throws Exception
	 */
	void removeCache() throws Exception;
	
	/**
	 * 기록된 한건의 메뉴 정보를 조회한다.
	 * 
	 * @param vo
	 * @return ResultSet
	 * @throws Exception
	 */
	ResultSet getDetailMenu(MenuVO vo) throws Exception;
	
	/**
	 * 기록된 다건의 메뉴 정보들을 조회한다.
	 * 
	 * @param vo
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	Paginate<ResultSet> getListMenu(SearchConditionVO vo) throws Exception;
	
	/**
	 * 기록된 다건의 메뉴 정보들을 카운팅한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int countListMenu(SearchConditionVO vo) throws Exception;

	/**
	 * 메뉴ID에 해당하는 메뉴 정보의 갯수를 조회한다.
	 * 
	 * @param menuId
	 * @return int
	 * @throws Exception
	 */
	int countByMenuId(String menuId) throws Exception;	
}
