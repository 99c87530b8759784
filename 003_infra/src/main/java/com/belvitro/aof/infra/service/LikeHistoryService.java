/*
 * Declares insert and delete of like history records, both returning an int.
 */
package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.LikeHistoryVO;

public interface LikeHistoryService {

	int insert(LikeHistoryVO vo) throws Exception;

	int delete(LikeHistoryVO vo) throws Exception;
}
