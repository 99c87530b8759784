/*
 * Declares insert, copy, delete and list operations for CdmsProjectMemberVO records, scoped by
 * project or by project group, as the CdmsProjectMemberMapper bean.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsProjectMemberVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("CdmsProjectMemberMapper")
public interface CdmsProjectMemberMapper {

	public int insert(CdmsProjectMemberVO vo);

	public int insertCopy(CdmsProjectMemberVO vo);

	public int deleteByProject(CdmsProjectMemberVO vo);

	public int deleteByProjectGroup(CdmsProjectMemberVO vo);

	public List<ResultSet> getListByProject(Long projectSeq);

	public List<ResultSet> getListByProjectGroup(Long projectGroupSeq);

	/**
	 * Unlike the other reads, this one takes a SearchConditionVO, and no count method is paired
	 * with it.
	 */
	public List<ResultSet> getListProjectMember(SearchConditionVO search);

	/**
	 * VO-typed counterpart of getListByProject for the same projectSeq.
	 */
	public List<CdmsProjectMemberVO> getListByProjectVO(Long projectSeq);

}
