/*
 * Declares operations on section rows keyed by projectSeq and sectionIndex, registered as the
 * CdmsSectionMapper bean.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsSectionVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CdmsSectionMapper")
public interface CdmsSectionMapper {

	public int insert(CdmsSectionVO vo);

	public int insertCopy(CdmsSectionVO vo);

	public int update(CdmsSectionVO vo);

	public int drop(CdmsSectionVO vo);

	public int dropByProject(@Param("projectSeq") Long projectSeq);

	/**
	 * Needs both parts of the key and returns a single ResultSet row.
	 */
	public ResultSet getDetail(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex);

	public List<ResultSet> getListByProject(Long projectSeq);

}
