/*
 * Declares write, detail, list and count operations for CdmsCommentVO records and registers them
 * as the CdmsCommentMapper bean. Each list method has a count method that takes the same
 * SearchConditionVO.
 */
package com.belvitro.aof.cdms.mapper;

import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("CdmsCommentMapper")
public interface CdmsCommentMapper {

	public int insert(CdmsCommentVO vo);

	public int update(CdmsCommentVO vo);

	public int delete(CdmsCommentVO vo);

	public ResultSet getDetail(Long commentSeq);

	/**
	 * getList and countList accept the same SearchConditionVO, so a caller can pair one list with
	 * its total.
	 */
	public List<ResultSet> getList(SearchConditionVO search);

	public int countList(SearchConditionVO search);

	public List<ResultSet> getListProcess(SearchConditionVO search);

	public int countListProcess(SearchConditionVO search);

}
