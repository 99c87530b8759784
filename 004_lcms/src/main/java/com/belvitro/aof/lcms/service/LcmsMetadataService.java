/*
 * Service operations for metadata: single insert, update and delete, a list save, and a detail
 * read. It also offers a paged search with its total and a list picked by reference type and
 * sequence.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataVO;

import java.util.List;

public interface LcmsMetadataService {

	int insertMetadata(LcmsMetadataVO vo) throws Exception;
	int updateMetadata(LcmsMetadataVO vo) throws Exception;
	int deleteMetadata(LcmsMetadataVO vo) throws Exception;
	/**
	 * The only list write here is a save, with no separate list insert, update or delete.
	 */
	int savelistMetadata(List<LcmsMetadataVO> voList) throws Exception;
	
	ResultSet getDetail(LcmsMetadataVO vo) throws Exception;
	Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;
	int countList(SearchConditionVO searchCondition) throws Exception;
	List<ResultSet> getListByReference(String referenceType, Long referenceSeq) throws Exception;

}
