/*
 * Declares the MyBatis mapper that links role groups and menus. It reads them by role group seq
 * alone, by role group and menu seq together, or by group order.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.RolegroupMenuVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("RolegroupMenuMapper")
public interface RolegroupMenuMapper {

	public int insert(RolegroupMenuVO rolegroupMenu);

	public int update(RolegroupMenuVO rolegroupMenu);

	public int delete(RolegroupMenuVO rolegroupMenu);

	public int drop(RolegroupMenuVO rolegroupMenu);

	public int dropAllByRolegroup(RolegroupMenuVO rolegroupMenu);

	public int dropAllByMenu(RolegroupMenuVO rolegroupMenu);

	public ResultSet getDetail(@Param("rolegroupSeq") Long rolegroupSeq, @Param("menuSeq") Long menuSeq);

	public List<ResultSet> getList(Long rolegroupSeq);

	public List<ResultSet> getListAllByRolegroupSeq(Long rolegroupSeq);

	public List<ResultSet> getListInParent(@Param("groupOrder")String groupOrder, @Param("rolegroupSeq") Long rolegroupSeq);

	/**
	 * Returns a count for the role group and menu pair, not the row itself.
	 */
	public int countByMenuSeq(@Param("rolegroupSeq") Long rolegroupSeq, @Param("menuSeq") Long menuSeq);

}
