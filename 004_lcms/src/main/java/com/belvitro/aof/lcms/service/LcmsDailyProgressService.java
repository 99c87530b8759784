/*
 * Service operations for per-day progress: insert, update and delete, plus reads by detail, list,
 * day sum and month sum. Every method takes a single LcmsDailyProgressVO as its only input.
 */
package com.belvitro.aof.lcms.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.lcms.vo.LcmsDailyProgressVO;

import java.util.List;

	public interface LcmsDailyProgressService {

		int insertDailyProgress(LcmsDailyProgressVO vo) throws Exception;
		int updateDailyProgress(LcmsDailyProgressVO vo) throws Exception;
		int deleteDailyProgress(LcmsDailyProgressVO vo) throws Exception;

		ResultSet getDetail(LcmsDailyProgressVO vo) throws Exception;
		List<ResultSet> getList(LcmsDailyProgressVO vo) throws Exception;
		ResultSet getDetailDaySum(LcmsDailyProgressVO vo) throws Exception;
		ResultSet getDetailMonthSum(LcmsDailyProgressVO vo) throws Exception;
		
	}
