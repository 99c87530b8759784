/*
 * Declares the MyBatis mapper that links role groups and members. Besides the single-row drop,
 * dropAllByRolegroup and dropAllByMember take the same VO but are separate statements.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.RolegroupMemberVO;
import com.belvitro.aof.infra.vo.RolegroupVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("RolegroupMemberMapper")
public interface RolegroupMemberMapper {

	public int insert(RolegroupMemberVO rolegroupMember);

	public int delete(RolegroupMemberVO rolegroupMember);

	public int drop(RolegroupMemberVO rolegroupMember);

	public int dropAllByRolegroup(RolegroupMemberVO rolegroupMember);
	
	public int dropAllByMember(RolegroupMemberVO rolegroupMember);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	/**
	 * Looks up by member id string rather than seq and returns typed RolegroupVO objects, or an
	 * empty list when none match.
	 */
	public List<RolegroupVO> getListByMemberId(String memberId);

	public int countByMemberSeq(@Param("rolegroupSeq") Long rolegroupSeq, @Param("memberSeq") Long memberSeq);

}
