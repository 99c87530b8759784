/*
 * Declares a MyBatis mapper for BatchVO with no insert or delete. Every method takes a BatchVO
 * whose fields feed the bound SQL, and the four update variants each map to their own statement.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.BatchVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("BatchMapper")
public interface BatchMapper {

	public int update(BatchVO batch);
	
	public List<ResultSet> getList(BatchVO batch);
	
	public ResultSet getDetail(BatchVO batch);
	
	public int updateRunData(BatchVO batch);

	public int updateEditFlag(BatchVO batch);

	public int updateByBatchId(BatchVO batch);
	
}
