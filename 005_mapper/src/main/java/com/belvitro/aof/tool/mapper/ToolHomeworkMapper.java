/*
 * Declares MyBatis statements for ToolHomeworkVO rows in four read groups: base, Result, Usr and
 * Member. The base, Result and Usr reads, apart from getDetail, take the ToolHomeworkVO itself as
 * their filter. The Member list and count take a SearchConditionVO instead.
 */
package com.belvitro.aof.tool.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.vo.ToolHomeworkVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ToolHomeworkMapper")
public interface ToolHomeworkMapper {

	int insert(ToolHomeworkVO toolHomework);
	int update(ToolHomeworkVO toolHomework);
	int delete(ToolHomeworkVO toolHomework);
	/**
	 * Only referenceSeq is passed, so this update selects rows by that key rather than by seq.
	 */
	int updateByReferenceSeq(Long referenceSeq);

	ResultSet getDetail(Long seq);
	List<ResultSet> getList(ToolHomeworkVO toolHomework);
	int countList(ToolHomeworkVO toolHomework);

	ResultSet getDetailResult(ToolHomeworkVO toolHomework);
	List<ResultSet> getListResult(ToolHomeworkVO toolHomework);
	int countListResult(ToolHomeworkVO toolHomework);
	List<ResultSet> getListUsr(ToolHomeworkVO toolHomework);
	ResultSet getDetailUsr(ToolHomeworkVO toolHomework);
	
	/**
	 * Unlike getDetailMember below, the Member list and count take a SearchConditionVO.
	 */
	List<ResultSet> getListMember(SearchConditionVO searchCondition);
	int countListMember(SearchConditionVO searchCondition);
	ResultSet getDetailMember(ToolHomeworkVO toolHomework);
	
}
