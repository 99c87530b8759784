/*
 * Declares the MyBatis mapper for MessageAddressGroupVO. Because updateMemberCount receives only
 * the group seq, the stored count is worked out by its SQL rather than passed in.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MessageAddressGroupVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("MessageAddressGroupMapper")
public interface MessageAddressGroupMapper {

	public int insert(MessageAddressGroupVO messageAddressGroup);

	public int update(MessageAddressGroupVO messageAddressGroup);

	public int delete(MessageAddressGroupVO messageAddressGroup);

	/**
	 * Single-row select that returns null when no group matches the seq.
	 */
	public ResultSet getDetail(Long seq);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	public int updateMemberCount(Long seq);

}
