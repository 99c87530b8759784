/*
 * Declares the MyBatis mapper for MenuVO, with separate delete and drop statements.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MenuVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("MenuMapper")
public interface MenuMapper {

	public int insert(MenuVO menu);

	public int update(MenuVO menu);

	public int delete(MenuVO menu);

	public int drop(MenuVO menu);

	public ResultSet getDetail(Long seq);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	/**
	 * Takes a bare menu id string rather than a seq, and returns a row count.
	 */
	public int countByMenuId(String menuId);

}
