/*
 * Service operations for metadata elements: a single insert, single and list updates and deletes,
 * and a detail read. Searches come back as a Paginate, and the matching total comes from countList
 * with the same SearchConditionVO.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataElementVO;

import java.util.List;

public interface LcmsMetadataElementService {

	int insertMetadataElement(LcmsMetadataElementVO vo) throws Exception;
	int updateMetadataElement(LcmsMetadataElementVO vo) throws Exception;
	int updatelistMetadataElement(List<LcmsMetadataElementVO> voList) throws Exception;
	int deleteMetadataElement(LcmsMetadataElementVO vo) throws Exception;
	int deletelistMetadataElement(List<LcmsMetadataElementVO> voList) throws Exception;
	
	/**
	 * The detail read takes the whole VO rather than the element sequence alone.
	 */
	ResultSet getDetail(LcmsMetadataElementVO vo) throws Exception;
	Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;
	int countList(SearchConditionVO searchCondition) throws Exception;

}
