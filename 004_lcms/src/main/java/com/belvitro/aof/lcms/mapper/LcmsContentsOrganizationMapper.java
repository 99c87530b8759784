/*
 * Declares the data-access calls for links between contents and organizations. Writes take an
 * LcmsContentsOrganizationVO, and reads are keyed by a contents sequence, an organization
 * sequence, or both.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsContentsOrganizationVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("LcmsContentsOrganizationMapper")
public interface LcmsContentsOrganizationMapper {

	int insert(LcmsContentsOrganizationVO	vo);
	int update(LcmsContentsOrganizationVO	contentsVO);
	int delete(LcmsContentsOrganizationVO	vo);
	List<ResultSet> getList(Long contentsSeq);
	int getCount(@Param("contentsSeq") Long contentsSeq, @Param("organizationSeq") Long organizationSeq);
	int getMappingCount(Long organizationSeq);
	List<ResultSet> getListMappingContents(Long organizationSeq);
	List<ResultSet> getListBrowseContents(Long contentsSeq);
	
}
