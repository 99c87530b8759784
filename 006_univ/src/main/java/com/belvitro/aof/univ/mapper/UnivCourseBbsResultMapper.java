/*
 * Reuses every inherited BbsMapper board statement and adds getList and countList over a
 * SearchConditionVO, registered under its own mapper bean name.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.board.mapper.BbsMapper;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseBbsResultMapper")
public interface UnivCourseBbsResultMapper extends BbsMapper {

	public List<ResultSet> getList(SearchConditionVO searchCondition);

	/**
	 * Pass the same search condition given to getList so the total agrees with the returned rows.
	 */
	public int countList(SearchConditionVO searchCondition);
}
