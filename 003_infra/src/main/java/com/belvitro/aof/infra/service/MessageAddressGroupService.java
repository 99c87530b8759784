/*
 * Declares upkeep of message address groups: single insert and update, deletion only by list, and
 * lookups that return ResultSet rows.
 */
package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.MessageAddressGroupVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

public interface MessageAddressGroupService {

	int insertMessageAddressGroup(MessageAddressGroupVO vo) throws Exception;

	int updateMessageAddressGroup(MessageAddressGroupVO vo) throws Exception;

	int deletelistMessageAddressGroup(List<MessageAddressGroupVO> voList) throws Exception;

	ResultSet getDetail(MessageAddressGroupVO vo) throws Exception;

	/**
	 * Returns a Paginate, while countList takes the same SearchConditionVO and returns a plain
	 * count.
	 */
	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

	int countList(SearchConditionVO vo) throws Exception;
}
