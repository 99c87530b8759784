package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.BatchVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 배치관리 정보 관리를 위한 인터페이스
 * 
 *
 */
public interface BatchService {

	/**
	 * 배치 정보를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int update(BatchVO vo) throws Exception;
	
	/**
	 * 기록된 다건의 배치 정보를 조회한다.
	 * 
	 * @param vo
	 * @return List<ResultSet>
	 * @throws Exception
	 */
	List<ResultSet> getList(BatchVO vo) throws Exception;

	/**
	 * 기록된 한건의 배치 정보를 조회한다.
	 * 
	 * @param vo
	 * @return ResultSet
	 * @throws Exception
	 */
	ResultSet getDetail(BatchVO vo) throws Exception;
	
	/**
	 * 배치 실행 관련 정보를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 */
	int updateRunData(BatchVO vo) throws Exception;

	/**
	 * 배치 수정 가능 여부를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 */
	int updateEditFlag(BatchVO vo) throws Exception;

	/**
	 * 배치ID에 해당하는 배치 정보를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 */
	int updateByBatchId(BatchVO vo) throws Exception;
	
}
