/*
 * Records and removes like entries through LikeHistoryMapper, checks each one with InfraValidator
 * first, and after each write calls updateLiekSum to refresh the stored like sum. Insert enforces
 * the limit given by maxInsertCount before writing.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.LikeHistoryMapper;
import com.belvitro.aof.infra.service.LikeHistoryService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.LikeHistoryVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * UCI 중 '추천'기능 서비스
 *
 */

@Service("LikeHistoryService")
public class LikeHistoryServiceImpl extends AbstractServiceImpl implements LikeHistoryService {

	@Resource(name = "LikeHistoryMapper")
	protected LikeHistoryMapper likeHistoryMapper;

	@Resource(name = "UIInfraValidator")
	protected InfraValidator validator;

	@Override
	public int insert(LikeHistoryVO likeHistory) throws Exception {
		int success = 0;
		validator.validate(likeHistory, ValidateType.insert);

		/** 입력 회수 체크하고 제한횟수를 초과한 경우 exception 처리*/
		if (likeHistory.getMaxInsertCount() == 0)
			likeHistory.setMaxInsertCount(1);
		
		// A limit of 0 was raised to 1 just above. So when countiInsertLike returns 1 against a
		// limit of 1, DATA_EXIST is thrown and no insert takes place.
		if (likeHistoryMapper.countiInsertLike(likeHistory) >= likeHistory.getMaxInsertCount())
			throw processException(Errors.DATA_EXIST.desc, new String[] {"over count like " });

		/** 입력 후 Content, Comment 테이블에 like_sum 갱신 */
		success = likeHistoryMapper.insert(likeHistory);
		// The sum refresh runs after the insert, so it includes the new entry.
		likeHistoryMapper.updateLiekSum(likeHistory);
		
		return success;
	}


	@Override
	public int delete(LikeHistoryVO likeHistory) throws Exception {
		int success = 0;
		validator.validate(likeHistory, ValidateType.delete);
		
		/** 삭제 후 Content, Comment 테이블에 like_sum 갱신 */		
		success = likeHistoryMapper.delete(likeHistory);
		// The sum refresh runs even when the delete removed 0 rows.
		likeHistoryMapper.updateLiekSum(likeHistory);
		
		return success;
	}
}
