/*
 * Declares recording of login history, plus statistics lookups: a list filtered by search
 * condition and one summary row.
 */
package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.LoginHistoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

public interface LoginHistoryService {

	int insertLoginHistory(LoginHistoryVO vo) throws Exception;

	List<ResultSet> getListStatistics(SearchConditionVO vo) throws Exception;

	/**
	 * Takes no search condition, unlike getListStatistics.
	 */
	ResultSet getDetailStatistics() throws Exception;
}
