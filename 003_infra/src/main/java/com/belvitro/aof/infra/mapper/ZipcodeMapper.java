/*
 * Declares a read-only MyBatis mapper. getList returns ResultSet rows for a SearchConditionVO, and
 * countList returns a count for the same condition type.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ZipcodeMapper")
public interface ZipcodeMapper {

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

}
