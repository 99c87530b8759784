/*
 * Service operations for items: a single insert, single and list updates and deletes, and reads by
 * detail, organization sequence or identifier. The list methods take a List of LcmsItemVO and
 * return an int.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsItemVO;

import java.util.List;

public interface LcmsItemService {

	int insertItem(LcmsItemVO vo) throws Exception;
	int updateItem(LcmsItemVO vo) throws Exception;
	int deleteItem(LcmsItemVO vo) throws Exception;
	int updatelistItem(List<LcmsItemVO> voList) throws Exception;
	int deletelistItem(List<LcmsItemVO> voList) throws Exception;
	
	ResultSet getDetail(LcmsItemVO vo) throws Exception;
	List<ResultSet> getList(Long organizationSeq) throws Exception;
	ResultSet getDetailByIdentifier(LcmsItemVO vo) throws Exception;

}
