/*
 * Declares the MyBatis mapper for PushMessageTargetVO. Insert, update and delete return affected
 * row counts, and getList and countList take the same SearchConditionVO.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.PushMessageTargetVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("PushMessageTargetMapper")
public interface PushMessageTargetMapper {

	public int insert(PushMessageTargetVO pushMessageTarget);

	public int update(PushMessageTargetVO pushMessageTarget);

	public int delete(PushMessageTargetVO pushMessageTarget);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

}
