/*
 * Service operations for content records: single and list writes, and owner changes for lists of
 * contents by member or company sequence. It also offers a detail read and searches. getList and
 * getListWithOrganization return Paginate wrappers, while countList returns the bare total for the
 * same SearchConditionVO.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsContentsVO;

import java.util.List;

public interface LcmsContentsService {

	int insertContents(LcmsContentsVO vo) throws Exception;
	int updateContents(LcmsContentsVO vo) throws Exception;
	int updatelistContentsMemberSeq(List<LcmsContentsVO> voList) throws Exception;
	int updatelistContentsCompanySeq(List<LcmsContentsVO> voList) throws Exception;
	int deleteContents(LcmsContentsVO vo) throws Exception;
	/**
	 * Deletion comes in two forms, one VO or a List of them, and both return an int.
	 */
	int deletelistContents(List<LcmsContentsVO> voList) throws Exception;
	
	ResultSet getDetail(LcmsContentsVO vo) throws Exception;
	Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;
	int countList(SearchConditionVO searchCondition) throws Exception;
	Paginate<ResultSet> getListWithOrganization(SearchConditionVO searchCondition) throws Exception;

}
