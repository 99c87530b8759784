/*
 * Declares the data-access calls for item resource versions. Insert and delete take a VO, and
 * getList reads versions by resource sequence and original href.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVersionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("LcmsItemResourceVersionMapper")
public interface LcmsItemResourceVersionMapper {

	int insert(LcmsItemResourceVersionVO 	vo);
	int delete(LcmsItemResourceVersionVO	vo);

	List<ResultSet> getList(@Param("resourceSeq") Long resourceSeq, @Param("hrefOriginal") String hrefOriginal);
}
