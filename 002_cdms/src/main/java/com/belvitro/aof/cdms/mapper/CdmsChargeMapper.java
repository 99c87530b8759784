/*
 * Declares data-access operations for CdmsChargeVO records and registers them as the
 * CdmsChargeMapper bean. Write methods return an int, which for MyBatis insert, update and delete
 * statements is the affected-row count. Reads come back either as generic ResultSet rows or as
 * typed VOs.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsChargeVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CdmsChargeMapper")
public interface CdmsChargeMapper {

	public int insert(CdmsChargeVO vo);

	public int insertCopy(CdmsChargeVO vo);

	public int update(CdmsChargeVO vo);

	public int delete(CdmsChargeVO vo);

	public int deleteByProject(@Param("projectSeq") Long projectSeq, @Param("memberSeq") Long memberSeq, @Param("updMemberSeq") Long updMemberSeq, @Param("updIp") String updIp);

	public int getCountMember(CdmsChargeVO vo);

	/**
	 * A single unannotated Long is bound as the statement's only parameter.
	 */
	public List<ResultSet> getListByProject(Long projectSeq);

	public List<ResultSet> getListBySection(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex);

	public List<ResultSet> getListByOutput(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex, @Param("outputIndex") Long outputIndex);

	/**
	 * Takes the same projectSeq argument as getListByProject but maps each row to a CdmsChargeVO
	 * instead of a ResultSet.
	 */
	public List<CdmsChargeVO> getListByProjectVO(Long projectSeq);

}
