package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 *
 * 샘플용 Service 인터페이스
 * 
 *
 */
public interface SampleService {

	/**
	 * 샘플 정보를 입력한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int insertXX(CategoryVO vo) throws Exception;

	/**
	 * 기 입력된 샘플 정보를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int updateXX(CategoryVO vo) throws Exception;

	/**
	 * 기록된 한건의 샘플 정보를 삭제한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int deleteXX(CategoryVO vo) throws Exception;

	/**
	 * 기록된 다건의 샘플정보들을 수정한다.
	 * 
	 * @param voList
	 * @return int
	 * @throws Exception
	 */
	int updatelistXX(List<CategoryVO> voList) throws Exception;

	/**
	 * 기록된 다건의 샘플정보들을 삭제한다.
	 * 
	 * @param voList
	 * @return int
	 * @throws Exception
	 */
	int deletelistXX(List<CategoryVO> voList) throws Exception;

	/**
	 * 기록된 한건의 샘플 정보를 조회한다.
	 * 
	 * @param vo
	 * @return ResultSet
	 * @throws Exception
	 */
	ResultSet getDetailXX(CategoryVO vo) throws Exception;

	/**
	 * 기록된 다건의 샘플 정보를 조회한다.
	 * 
	 * @param vo
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	Paginate<ResultSet> getListXX(SearchConditionVO vo) throws Exception;

	/**
	 * 기록된 다건의 샘플 정보를 계산한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int countListXX(SearchConditionVO vo) throws Exception;

	/**
	 * 기록된 다건의 샘플 정보를 조회한다.
	 * 
	 * @param vo
	 * @return List<ResultSet>
	 * @throws Exception
	 */
	List<ResultSet> getListXX(CategoryVO vo) throws Exception;

	/**
	 * 샘플 관련 캐쉬를 삭제한다.
	 * 
	 * @throws Exception
	 */
	public void removeCache() throws Exception;

	/**
	 * 기록된 샘플 정보를 완전히 삭제한다.(부하가 큰 작업이므로, 특별한 경우에만 최소로 조회조건을 걸어서 사용해야 한다.)
	 * 
	 * @return int
	 * @throws Exception
	 */
	@Deprecated
	int dropXX() throws Exception;

	/**
	 * 기록된 다건의 샘플정보를 카운팅한다.
	 * 
	 * @return int
	 * @throws Exception
	 */
	@Deprecated
	int getCountXXX() throws Exception;
}
