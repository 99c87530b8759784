/*
 * Declares write, detail and list operations for CdmsStudioVO records, registered as the
 * CdmsStudioMapper bean.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsStudioVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("CdmsStudioMapper")
public interface CdmsStudioMapper {

	public int insert(CdmsStudioVO vo);

	public int update(CdmsStudioVO vo);

	public int delete(CdmsStudioVO vo);

	public ResultSet getDetail(Long studioSeq);

	/**
	 * Lists by SearchConditionVO with no paired count method.
	 */
	public List<ResultSet> getList(SearchConditionVO search);

}
