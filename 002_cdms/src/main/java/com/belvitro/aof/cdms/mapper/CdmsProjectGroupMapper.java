/*
 * Declares write, detail, list and count operations for CdmsProjectGroupVO records, plus two
 * lookups, and registers them as the CdmsProjectGroupMapper bean.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsProjectGroupVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CdmsProjectGroupMapper")
public interface CdmsProjectGroupMapper {

	public int insert(CdmsProjectGroupVO vo);

	public int update(CdmsProjectGroupVO vo);

	public int delete(CdmsProjectGroupVO vo);

	public ResultSet getDetail(Long projectSeq);

	public List<ResultSet> getList(SearchConditionVO search);

	public int countList(SearchConditionVO search);

	public int countGroupName(@Param("groupName") String groupName, @Param("projectGroupSeq") Long projectGroupSeq);
	
	/**
	 * Returns a boxed Long, so callers must allow for null when the statement yields no row.
	 */
	public Long getDetailMyGroup(@Param("memberSeq") Long memberSeq);
	
}
