package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.RolegroupMemberVO;
import com.belvitro.aof.infra.vo.RolegroupVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 롤그룹회원 관리를 위한 인터페이스
 * 
 *
 */
public interface RolegroupMemberService {

	/**
	 * 다건의 롤그룹회원 정보를 입력한다.
	 * 
	 * @param voList
	 * @return int
	 * @throws Exception
	 */
	int insertlistRolegroupMember(List<RolegroupMemberVO> voList) throws Exception;

	/**
	 * 기록된 다건의 롤그룹회원 정보를 삭제한다.
	 * 
	 * @param voList
	 * @return int
	 * @throws Exception
	 */
	int deletelistRolegroupMember(List<RolegroupMemberVO> voList) throws Exception;

	/**
	 * 기록된 다건의 롤그룹회원 정보를 조회한다.
	 * 
	 * @param vo
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	Paginate<ResultSet> getListRolegroupMember(SearchConditionVO vo) throws Exception;

	/**
	 * 기록된 다건의 롤그룹회원 정보를 계산한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int countListRolegroupMember(SearchConditionVO vo) throws Exception;


	/**
	 * 입력한 입력된 회원ID로 기록된 사용여부가 Y인 롤그룹 목록을 조회한다.
	 * 
	 * @param memberId
	 * @return List<RolegroupVO>
	 * @throws Exception
	 */
	List<RolegroupVO> getListByMemberId(String memberId) throws Exception;
}
