package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.BatchHistoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 배치이력 관리를 위한 인터페이스
 * 
 *
 */
public interface BatchHistoryService {

	/**
	 * 배치이력 정보를 입력한다.
	 * 
	 * @param vo
	 * @return Long
	 * @throws Exception
	 */
	Long insert(BatchHistoryVO vo) throws Exception;
	
	/**
	 * 배치이력 정보를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int update(BatchHistoryVO vo) throws Exception;
	
	/**
	 * 기록된 배치이력 정보를 삭제한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int delete(BatchHistoryVO vo) throws Exception;

	/**
	 * 기록된 다건의 배치이력 정보를 조회한다.
	 * 
	 * @param vo
	 * @return List<ResultSet>
	 * @throws Exception
	 */
	List<ResultSet> getList(SearchConditionVO vo) throws Exception;
	
}
