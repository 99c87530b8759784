/*
 * Declares operations on module rows addressed by a nested key of projectSeq, sectionIndex,
 * outputIndex and moduleIndex. The drop and list methods take longer or shorter prefixes of that
 * key: the project alone, the project with a section, or the project with a section and an output.
 * Callers choose the scope by how many indexes they pass.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CdmsModuleMapper")
public interface CdmsModuleMapper {

	public int insert(CdmsModuleVO vo);

	public int insertCopy(CdmsModuleVO vo);

	public int update(CdmsModuleVO vo);

	public int drop(CdmsModuleVO vo);

	public int dropByProject(@Param("projectSeq") Long projectSeq);

	public int dropBySection(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex);

	public int dropByOutput(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex, @Param("outputIndex") Long outputIndex);

	/**
	 * Takes the full four-part key. Its int return is the statement's query result, not an
	 * affected-row count.
	 */
	public int getCountModule(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex, @Param("outputIndex") Long outputIndex, @Param("moduleIndex") Long moduleIndex);

	/**
	 * A single unannotated Long is bound as the statement's only parameter.
	 */
	public List<ResultSet> getListByProject(Long projectSeq);

	public List<ResultSet> getListBySection(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex);
	
	public List<ResultSet> getListByOutput(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex, @Param("outputIndex") Long outputIndex);

}
