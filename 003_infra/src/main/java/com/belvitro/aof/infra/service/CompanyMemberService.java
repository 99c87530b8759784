package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.CompanyMemberVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 업체소속관리 정보 관리를 위한 서비스 인터페이스
 * 
 *
 */
public interface CompanyMemberService {

	/**
	 * 업체 소속인원 정보를 입력한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int insertCompanyMember(CompanyMemberVO vo) throws Exception;

	/**
	 * 기록된 한건의 업체 소속인원 정보를 삭제한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int deleteCompanyMember(CompanyMemberVO vo) throws Exception;

	/**
	 * 기록된 다건의 업체 소속인원 정보들을 삭제한다.
	 * 
	 * @param voList
	 * @return int
	 * @throws Exception
	 */
	int deletelistCompanyMember(List<CompanyMemberVO> voList) throws Exception;

	/**
	 * 기록된 다건의 업체 소속인원 정보를 조회한다.
	 * 
	 * @param vo
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

	/**
	 * 업체일련번호에 해당하는 업체 소속인원 정보의 갯수를 조회한다.
	 * 
	 * @param companySeq
	 * @return int
	 * @throws Exception
	 */
	int countMember(Long companySeq) throws Exception;

}
