package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.LoginStatusVO;

import java.util.List;

public interface LoginStatusService {

	int insertLoginStatus(LoginStatusVO vo) throws Exception;

	int updateLoginStatus(LoginStatusVO vo) throws Exception;

	int dropLoginStatus(LoginStatusVO vo) throws Exception;

	/**
	 * Detail lookup keys on member seq, site and session id; getList omits the session id.
	 */
	LoginStatusVO getDetail(Long memberSeq, String site, String sessionId) throws Exception;

	List<LoginStatusVO> getList(Long memberSeq, String site) throws Exception;

}
