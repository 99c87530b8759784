/*
 * Declares insert, update and delete for item resource records. Each takes an LcmsItemResourceVO
 * and returns the affected-row count, and the interface has no read methods.
 */
package com.belvitro.aof.lcms.mapper;

import com.belvitro.aof.lcms.vo.LcmsItemResourceVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("LcmsItemResourceMapper")
public interface LcmsItemResourceMapper {

	int insert(LcmsItemResourceVO	vo);
	int update(LcmsItemResourceVO	vo);
	int delete(LcmsItemResourceVO	vo);
}
