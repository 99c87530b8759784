/*
 * Declares write, detail, list and count operations for CdmsStudioWorkVO records, registered as
 * the CdmsStudioWorkMapper bean. Besides the plain update, updateCancel and updateResult are
 * separate statements that take the same VO.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsStudioWorkVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CdmsStudioWorkMapper")
public interface CdmsStudioWorkMapper {

	public int insert(CdmsStudioWorkVO vo);

	public int update(CdmsStudioWorkVO vo);

	/**
	 * Takes the whole VO, like update, so the statement picks the fields it needs by property
	 * name.
	 */
	public int updateCancel(CdmsStudioWorkVO vo);
	
	public int updateResult(CdmsStudioWorkVO vo);

	public int delete(CdmsStudioWorkVO vo);

	public ResultSet getDetail(Long studioWorkSeq);

	public List<ResultSet> getList(SearchConditionVO search);

	/**
	 * Counts with the same SearchConditionVO as getList, so a caller can pair the list with its
	 * total.
	 */
	public int countList(SearchConditionVO search);

	/** 스튜디오의 기간 내 작업 건수 */
	public int getCount(@Param("studioSeq") Long studioSeq, @Param("startDtime") String startDtime, @Param("endDtime") String endDtime);

}
