/*
 * Declares the data-access calls for items within an organization. Writes take an LcmsItemVO, and
 * reads fetch by item sequence, by organization, or by organization plus identifier.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsItemVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("LcmsItemMapper")
public interface LcmsItemMapper {

	int insert(LcmsItemVO	vo);
	int update(LcmsItemVO	vo);
	int delete(LcmsItemVO	vo);

	ResultSet getDetail(Long itemSeq);
	List<ResultSet> getList(Long organizationSeq);
	/**
	 * Returns a boxed Long, so null is possible when the query yields no value, and a caller must
	 * check before doing arithmetic on it.
	 */
	Long getMaxSortOrder(Long organizationSeq);
	ResultSet getDetailByIdentifier(@Param("organizationSeq") Long organizationSeq, @Param("identifier") String identifier);
	/**
	 * Unlike getList, maps rows straight to LcmsItemVO objects instead of ResultSet.
	 */
	List<LcmsItemVO> getListByOrganizationSeq(@Param("organizationSeq") Long organizationSeq);
}
