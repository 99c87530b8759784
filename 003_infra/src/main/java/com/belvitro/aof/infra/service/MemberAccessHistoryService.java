/*
 * Declares a single insert that records one member access history entry.
 */
package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.MemberAccessHistoryVO;

public interface MemberAccessHistoryService {

	int insert(MemberAccessHistoryVO vo) throws Exception;
}
