/*
 * Declares the MyBatis mapper for LoginStatusVO, looked up by member seq and site, with a session
 * id narrowing getDetail to one entry.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.LoginStatusVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("LoginStatusMapper")
public interface LoginStatusMapper {

	public int insert(LoginStatusVO loginStatus);

	public int update(LoginStatusVO loginStatus);

	public int drop(LoginStatusVO loginStatus);

	public LoginStatusVO getDetail(@Param("memberSeq") Long memberSeq, @Param("site") String site, @Param("sessionId") String sessionId);

	/**
	 * Without a session id this returns every matching entry as typed VOs, or an empty list.
	 */
	public List<LoginStatusVO> getList(@Param("memberSeq") Long memberSeq, @Param("site") String site);

}
