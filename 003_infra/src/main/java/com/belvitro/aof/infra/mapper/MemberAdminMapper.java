/*
 * Declares the MyBatis mapper for MemberAdminVO. getDetail and getList return generic ResultSet
 * rows, while getDetailByMemberSeq returns a typed VO found by member seq.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MemberAdminVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("MemberAdminMapper")
public interface MemberAdminMapper {

	public int insert(MemberAdminVO memberAdmin);

	public int update(MemberAdminVO memberAdmin);

	public int delete(MemberAdminVO memberAdmin);

	public ResultSet getDetail(Long seq);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	/**
	 * Returns a count for the member seq rather than a row.
	 */
	public int countByMemberSeq(Long memberSeq);

	public MemberAdminVO getDetailByMemberSeq(Long memberSeq);
}
