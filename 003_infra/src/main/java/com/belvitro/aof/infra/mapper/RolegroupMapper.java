/*
 * Declares the MyBatis mapper for role groups. getListAll needs no condition, and
 * getTopRolegroupSeq maps a group order string to a single seq.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.RolegroupVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("RolegroupMapper")
public interface RolegroupMapper {

	public int insert(RolegroupVO rolegroup);

	public int update(RolegroupVO rolegroup);

	public int delete(RolegroupVO rolegroup);

	/**
	 * Returns a generic ResultSet row, or null when no role group matches.
	 */
	public ResultSet getDetail(Long seq);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	public List<ResultSet> getListAll();

	/**
	 * Returns a boxed Long, so a query that yields no row gives null rather than zero.
	 */
	public Long getTopRolegroupSeq(String groupOrder);
}
