/*
 * Declares a MyBatis mapper with a single insert of MemberAccessHistoryVO that returns the
 * affected row count.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MemberAccessHistoryVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("MemberAccessHistoryMapper")
public interface MemberAccessHistoryMapper {

	public int insert(MemberAccessHistoryVO memberAccessHistory);

}
