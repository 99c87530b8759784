/*
 * Thin service over LoginHistoryMapper. It inserts a history row only when a member sequence is
 * given, and it passes the statistics reads straight to the mapper with no checks of its own.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.LoginHistoryMapper;
import com.belvitro.aof.infra.service.LoginHistoryService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.LoginHistoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 로그인 이력과 통계 서비스 구현
 *
 */
@Service("LoginHistoryService")
public class LoginHistoryServiceImpl extends AbstractServiceImpl implements LoginHistoryService {

	@Resource(name = "LoginHistoryMapper")
	private LoginHistoryMapper loginHistoryMapper;

	@Override
	public int insertLoginHistory(LoginHistoryVO vo) throws Exception {
		// StringUtil.isEmpty decides emptiness; an empty memberSeq raises DATA_REQUIRED naming
		// memberSeq before the mapper is reached.
		if (StringUtil.isEmpty(vo.getMemberSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "memberSeq" });

		// Returns the mapper's insert count unchanged.
		return loginHistoryMapper.insert(vo);
	}

	/**
	 * 날짜별 로그인 수 (최근 날짜부터, 페이지 단위)
	 */
	@Override
	public List<ResultSet> getListStatistics(SearchConditionVO vo) throws Exception {
		// Any paging carried in vo is left to the mapper's query.
		return loginHistoryMapper.getListStatistics(vo);
	}

	/**
	 * 전체, 오늘의 로그인 수
	 */
	@Override
	public ResultSet getDetailStatistics() throws Exception {
		return loginHistoryMapper.getDetailStatistics();
	}
}
