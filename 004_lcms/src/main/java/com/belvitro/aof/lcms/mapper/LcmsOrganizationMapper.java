/*
 * Declares the data-access calls for organizations. It covers VO-based writes and owner changes,
 * count refreshes keyed by organization or by course active sequence, a detail lookup, and a
 * search list with its count.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsOrganizationVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("LcmsOrganizationMapper")
public interface LcmsOrganizationMapper {

	int insert(LcmsOrganizationVO	organizationVO);
	int update(LcmsOrganizationVO	organizationVO);
	int updateMemberSeq(LcmsOrganizationVO	organizationVO);
	int updateCompanySeq(LcmsOrganizationVO	organizationVO);
	/**
	 * These three take only a key, so whatever counts they write cannot come from caller-supplied
	 * values.
	 */
	int updateUseCount(Long organizationSeq);
	int updateItemCount(Long organizationSeq);
	int updateUseCountByCourseActiveSeq(Long courseActiveSeq);
	int delete(LcmsOrganizationVO	organizationVO);

	ResultSet getDetail(Long organizationSeq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
	/**
	 * Returns the use count as a primitive int, not a row.
	 */
	int getUseCount(Long organizationSeq);
}
