/*
 * Declares insert, update, delete and paged search of push message targets.
 */
package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.PushMessageTargetVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

public interface PushMessageTargetService {

	int insert(PushMessageTargetVO vo) throws Exception;

	/**
	 * Overloads insert for a list of targets, while the form above takes one target; both return
	 * an int.
	 */
	int insert(List<PushMessageTargetVO> vo) throws Exception;

	int update(PushMessageTargetVO vo) throws Exception;

	int delete(PushMessageTargetVO vo) throws Exception;

	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;

}
