/*
 * Declares the MyBatis mapper for LikeHistoryVO. Every method takes the same VO and returns an
 * int, which for the write statements is the affected row count.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.LikeHistoryVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("LikeHistoryMapper")
public interface LikeHistoryMapper {

	public int insert(LikeHistoryVO likeHistory);

	public int delete(LikeHistoryVO likeHistory);

	public int updateLiekSum(LikeHistoryVO likeHistory);

	public int countiInsertLike(LikeHistoryVO likeHistory);

}
