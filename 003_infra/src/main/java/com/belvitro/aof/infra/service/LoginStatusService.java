package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.LoginStatusVO;

import java.util.List;

public interface LoginStatusService {

	int insertLoginStatus(LoginStatusVO vo) throws Exception;

	int updateLoginStatus(LoginStatusVO vo) throws Exception;

	int dropLoginStatus(LoginStatusVO vo) throws Exception;

	/**
	 * Detail lookup keys on member, auth type and token; getList omits auth type.
	 */
	LoginStatusVO getDetail(Long memberId, String authType, String authToken) throws Exception;

	List<LoginStatusVO> getList(Long memberId, String authToken) throws Exception;

}
