/*
 * Service operations for links between contents and organizations: a single insert, list inserts,
 * updates and deletes, and three list reads. Each read takes an LcmsContentsOrganizationVO. Every
 * method declares throws Exception, so callers must handle or pass on any failure.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsContentsOrganizationVO;

import java.util.List;

public interface LcmsContentsOrganizationService {

	int insertContentsOrganization(LcmsContentsOrganizationVO vo) throws Exception;
	int insertlistContentsOrganization(List<LcmsContentsOrganizationVO> voList) throws Exception;
	int updatelistContentsOrganization(List<LcmsContentsOrganizationVO> voList) throws Exception;
	int deletelistContentsOrganization(List<LcmsContentsOrganizationVO> voList) throws Exception;
	
	List<ResultSet> getList(LcmsContentsOrganizationVO vo) throws Exception;
	List<ResultSet> getListMappingContents(LcmsContentsOrganizationVO vo) throws Exception;
	List<ResultSet> getListBrowseContents(LcmsContentsOrganizationVO vo) throws Exception;

}
