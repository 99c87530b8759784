package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.CompanyVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 업체 관리 정보 관리를 위한 서비스 인터페이스
 * 
 *
 */
public interface CompanyService {

	/**
	 * 업체 정보를 입력한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int insertCompany(CompanyVO vo) throws Exception;

	/**
	 * 기 입력된 업체 정보를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int updateCompany(CompanyVO vo) throws Exception;

	/**
	 * 기록된 한건의 업체 정보를 삭제한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int deleteCompany(CompanyVO vo) throws Exception;

	/**
	 * 기록된 다건의 업체 정보들을 삭제한다.
	 * 
	 * @param voList
	 * @return int
	 * @throws Exception
	 */
	int deletelistCompany(List<CompanyVO> voList) throws Exception;

	/**
	 * 기록된 한건의 업체 정보를 조회한다.
	 * 
	 * @param vo
	 * @return ResultSet
	 * @throws Exception
	 */
	ResultSet getDetail(CompanyVO vo) throws Exception;

	/**
	 * 기록된 다건의 업체 정보를 조회한다.
	 * 
	 * @param vo
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

}
