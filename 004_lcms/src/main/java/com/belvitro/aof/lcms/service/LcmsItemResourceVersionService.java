/*
 * Service operations for item resource versions: insert a version and apply a revert update. It
 * also lists versions by resource sequence and original href.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsItemResourceVersionVO;

import java.util.List;

public interface LcmsItemResourceVersionService {

	int insertItemResourceVersion(LcmsItemResourceVersionVO vo) throws Exception;
	int updateRevertItemResourceVersion(LcmsItemResourceVersionVO vo) throws Exception;
	
	List<ResultSet> getList(Long resourceSeq, String hrefOriginal) throws Exception;
	
}
