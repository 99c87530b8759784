/*
 * Service operations for organizations: single insert and update, and owner changes for lists of
 * organizations by member or company sequence. It also has single and list deletes, a detail read,
 * and a paged search with its total count.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsOrganizationVO;

import java.util.List;

public interface LcmsOrganizationService {

	int insertOrganization(LcmsOrganizationVO vo) throws Exception;
	int updateOrganization(LcmsOrganizationVO vo) throws Exception;
	int updatelistOrganizationMemberSeq(List<LcmsOrganizationVO> voList) throws Exception;
	int updatelistOrganizationCompanySeq(List<LcmsOrganizationVO> voList) throws Exception;
	int deleteOrganization(LcmsOrganizationVO vo) throws Exception;
	int deletelistOrganization(List<LcmsOrganizationVO> voList) throws Exception;
	
	ResultSet getDetail(LcmsOrganizationVO vo) throws Exception;
	/**
	 * getList wraps its rows in Paginate, while countList returns the bare total for the same
	 * SearchConditionVO.
	 */
	Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;
	int countList(SearchConditionVO searchCondition) throws Exception;

}
