/*
 * Declares the data-access calls for metadata elements. It covers VO-based writes, lookups by
 * sequence or by element path, and a search list paired with its count.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataElementVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("LcmsMetadataElementMapper")
public interface LcmsMetadataElementMapper {

	int insert(LcmsMetadataElementVO metadataElementVO);
	int update(LcmsMetadataElementVO metadataElementVO);
	int delete(LcmsMetadataElementVO metadataElementVO);

	ResultSet getDetail(Long metadataElementSeq);
	/**
	 * Returns a mapped LcmsMetadataElementVO rather than a ResultSet. MyBatis yields null when no
	 * element has that path.
	 */
	LcmsMetadataElementVO getDetailByMetadataPath(String metadataElementPath);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
}
