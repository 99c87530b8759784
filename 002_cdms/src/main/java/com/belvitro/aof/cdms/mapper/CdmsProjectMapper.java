/*
 * Declares project operations registered as CdmsProjectMapper. Writes take a CdmsProjectVO, step
 * fields are updated by section and output index, and getList and getMyProjectList each have a
 * matching count query on the same SearchConditionVO.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsProjectVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CdmsProjectMapper")
public interface CdmsProjectMapper {

	public int insert(CdmsProjectVO vo);

	public int insertCopy(CdmsProjectVO vo);

	public int update(CdmsProjectVO vo);

	public int updateCurrentStep(@Param("projectSeq") Long projectSeq, @Param("sectionIndex") Long sectionIndex, @Param("outputIndex") Long outputIndex);

	public int updateStep(@Param("projectSeq") Long projectSeq, @Param("currentSectionIndex") Long currentSectionIndex, @Param("currentOutputIndex") Long currentOutputIndex, @Param("nextSectionIndex") Long nextSectionIndex, @Param("nextOutputIndex") Long nextOutputIndex);

	public int delete(CdmsProjectVO vo);

	public ResultSet getDetail(Long projectSeq);

	public List<ResultSet> getList(SearchConditionVO search);

	public int countList(SearchConditionVO search);

	public List<ResultSet> getMyProjectList(SearchConditionVO search);

	public int countMyProjectList(SearchConditionVO search);

	/**
	 * Takes the same projectSeq as getDetail but maps the row to a typed CdmsProjectVO instead of
	 * a ResultSet.
	 */
	public CdmsProjectVO getDetailVO(Long projectSeq);

}
