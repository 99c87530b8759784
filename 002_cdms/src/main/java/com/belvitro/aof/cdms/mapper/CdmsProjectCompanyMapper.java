/*
 * Declares insert, copy, delete and list operations for CdmsProjectCompanyVO records, scoped
 * either by project or by project group, as the CdmsProjectCompanyMapper bean.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsProjectCompanyVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("CdmsProjectCompanyMapper")
public interface CdmsProjectCompanyMapper {

	public int insert(CdmsProjectCompanyVO vo);

	public int insertCopyByProject(CdmsProjectCompanyVO vo);

	/**
	 * The delete methods take a whole VO rather than a bare key, so the statement reads whichever
	 * fields it needs from it.
	 */
	public int deleteByProject(CdmsProjectCompanyVO vo);

	public int deleteByProjectGroup(CdmsProjectCompanyVO vo);

	public List<ResultSet> getListByProject(Long projectSeq);

	public List<ResultSet> getListByProjectGroup(Long projectGroupSeq);

	/**
	 * VO-typed counterpart of getListByProject for the same projectSeq argument.
	 */
	public List<CdmsProjectCompanyVO> getListByProjectVO(Long projectSeq);

}
