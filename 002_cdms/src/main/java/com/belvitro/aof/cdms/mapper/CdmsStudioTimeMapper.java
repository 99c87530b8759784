/*
 * Declares insert, update, delete and list operations for CdmsStudioTimeVO records, with the list
 * keyed by studioSeq.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsStudioTimeVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("CdmsStudioTimeMapper")
public interface CdmsStudioTimeMapper {

	public int insert(CdmsStudioTimeVO vo);

	public int update(CdmsStudioTimeVO vo);

	public int delete(CdmsStudioTimeVO vo);

	/**
	 * A single unannotated studioSeq is bound as the statement's only parameter.
	 */
	public List<ResultSet> getList(Long studioSeq);

}
