/*
 * Declares operations on output rows keyed by projectSeq, sectionIndex and outputIndex, registered
 * as the CdmsOutputMapper bean. The drop and list methods accept either the project alone or the
 * project with a section index. getDetail and updateCompleteByModule need all three indexes.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CdmsOutputMapper")
public interface CdmsOutputMapper {

	public int insert(CdmsOutputVO vo);

	public int insertCopy(CdmsOutputVO vo);

	public int update(CdmsOutputVO vo);

	/**
	 * Takes a whole CdmsOutputVO, like update, so the statement reads the fields it needs by
	 * property name.
	 */
	public int updateStatus(CdmsOutputVO vo);

	public int updateCompleteByModule(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex, @Param("outputIndex") Long outputIndex, @Param("updMemberSeq") Long updMemberSeq, @Param("updIp") String updIp);

	public int drop(CdmsOutputVO vo);

	public int dropByProject(@Param("projectSeq") Long projectSeq);

	public int dropBySection(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex);

	public ResultSet getDetail(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex, @Param("outputIndex") Long outputIndex);

	public List<ResultSet> getListByProject(Long projectSeq);

	public List<ResultSet> getListBySection(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex);

}
