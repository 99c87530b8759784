/*
 * Declares the data-access calls for metadata records: VO-based writes, lookup by sequence, and a
 * search list with its count. It also lists the records tied to a reference.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.lcms.vo.LcmsMetadataVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("LcmsMetadataMapper")
public interface LcmsMetadataMapper {

	int insert(LcmsMetadataVO metadataVO);
	int update(LcmsMetadataVO metadataVO);
	int delete(LcmsMetadataVO metadataVO);

	ResultSet getDetail(Long metadataSeq);
	List<ResultSet> getList(SearchConditionVO searchCondition);
	int countList(SearchConditionVO searchCondition);
	List<ResultSet> getListByReference(@Param("referenceType") String referenceType, @Param("referenceSeq") Long referenceSeq);
}
