/*
 * Declares a read-only MyBatis mapper with the same two methods as ZipcodeMapper. It is registered
 * under its own bean name and bound to its own statements.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ZipcodeOldMapper")
public interface ZipcodeOldMapper {

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

}
