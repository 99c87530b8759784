/*
 * Declares a MyBatis mapper that inserts LoginHistoryVO rows and reads statistics back as
 * ResultSet rows.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.LoginHistoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("LoginHistoryMapper")
public interface LoginHistoryMapper {

	public int insert(LoginHistoryVO loginHistory);

	public List<ResultSet> getListStatistics(SearchConditionVO sc);

	/**
	 * Takes no argument, so the bound SQL alone decides the row, and MyBatis throws if the query
	 * yields more than one.
	 */
	public ResultSet getDetailStatistics();

}
