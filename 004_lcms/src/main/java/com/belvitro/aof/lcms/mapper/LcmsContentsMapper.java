/*
 * Declares the MyBatis data-access calls for content records. Writes take an LcmsContentsVO,
 * single lookups take a contents sequence, and list queries take a SearchConditionVO. The @Mapper
 * value is the name the interface is registered under, and each write returns the affected-row
 * count.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsContentsVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("LcmsContentsMapper")
public interface LcmsContentsMapper {

	int insert(LcmsContentsVO	contentsVO);
	int update(LcmsContentsVO	contentsVO);
	int updateMemberSeq(LcmsContentsVO	contentsVO);
	int updateCompanySeq(LcmsContentsVO	contentsVO);
	/**
	 * Only the contents sequence is passed, so the statement has no caller-supplied values besides
	 * that key.
	 */
	int updateWeekCount(Long contentsSeq);
	int delete(LcmsContentsVO	contentsVO);

	ResultSet getDetail(Long contentsSeq);
	/**
	 * getList and countList take the same SearchConditionVO, so one condition object can yield
	 * both a page of rows and the total used for paging.
	 */
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
	List<ResultSet> getListWithOrganization(SearchConditionVO searchCondition);
}
