/*
 * Declares the MyBatis mapper that links companies and members. The writes take CompanyMemberVO,
 * getList and countList share a SearchConditionVO, and getListByMemberSeq returns typed VOs for
 * one member.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.CompanyMemberVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CompanyMemberMapper")
public interface CompanyMemberMapper {

	public int insert(CompanyMemberVO companyMember);

	public int delete(CompanyMemberVO companyMember);

	public int update(CompanyMemberVO companyMember);

	public int drop(CompanyMemberVO companyMember);

	public List<ResultSet> getList(SearchConditionVO sc);

	public List<CompanyMemberVO> getListByMemberSeq(Long memberSeq);

	public int countList(SearchConditionVO sc);

	public int countByMemberSeq(@Param("companySeq") Long companySeq, @Param("memberSeq") Long memberSeq);

	/**
	 * Takes only the company seq and returns a count, not member rows.
	 */
	public int countMember(Long companySeq);
}
