/*
 * Declares the MyBatis mapper for CompanyVO. Because updateMemberCount takes only a seq, whatever
 * count it stores comes from its SQL and not from a value the caller supplies.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.CompanyVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("CompanyMapper")
public interface CompanyMapper {

	public int insert(CompanyVO company);

	public int update(CompanyVO company);

	public int updateMemberCount(Long seq);

	public int delete(CompanyVO company);

	/**
	 * Returns a generic ResultSet row, or null when no company matches the seq.
	 */
	public ResultSet getDetail(Long seq);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

}
