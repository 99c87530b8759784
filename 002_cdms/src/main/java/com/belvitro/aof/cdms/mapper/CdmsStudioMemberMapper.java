/*
 * Declares insert, delete and list operations for CdmsStudioMemberVO records, with the list keyed
 * by studioSeq.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsStudioMemberVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("CdmsStudioMemberMapper")
public interface CdmsStudioMemberMapper {

	public int insert(CdmsStudioMemberVO vo);

	public int delete(CdmsStudioMemberVO vo);

	/**
	 * A single unannotated studioSeq is bound as the statement's only parameter.
	 */
	public List<ResultSet> getList(Long studioSeq);

}
