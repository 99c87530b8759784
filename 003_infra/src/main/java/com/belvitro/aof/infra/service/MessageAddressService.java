/*
 * Declares list-based insert and delete of message addresses, plus paged and counted searches; it
 * has no single-row insert or update.
 */
package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.MessageAddressVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

public interface MessageAddressService {

	/**
	 * Takes a whole list and returns one int for the batch.
	 */
	int insertlistMessageAddress(List<MessageAddressVO> voList) throws Exception;

	int deletelistMessageAddress(List<MessageAddressVO> voList) throws Exception;

	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

	int countList(SearchConditionVO vo) throws Exception;
}
