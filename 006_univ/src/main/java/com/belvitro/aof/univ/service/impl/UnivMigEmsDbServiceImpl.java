/*
 * Updates a migration settings record and logs a history row when the update sets a status flag.
 * updateMigEmsDb validates, updates, and then inserts a history entry built from four of the VO's
 * fields, but only after a successful update with demonStatusYn of "Y". The other two methods pass
 * straight to the mapper.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivMigEmsDbHistoryMapper;
import com.belvitro.aof.univ.mapper.UnivMigEmsDbMapper;
import com.belvitro.aof.univ.service.UnivMigEmsDbService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivMigEmsDbHistoryVO;
import com.belvitro.aof.univ.vo.UnivMigEmsDbVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivMigEmsDbService")
public class UnivMigEmsDbServiceImpl extends AbstractServiceImpl implements UnivMigEmsDbService {

	@Resource(name = "UnivMigEmsDbMapper")
	private UnivMigEmsDbMapper				systemSyncMapper;
	
	@Resource(name = "UnivMigEmsDbHistoryMapper")
	private UnivMigEmsDbHistoryMapper		univMigEmsDbHistoryMapper;

	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator				;

	public int updateMigEmsDb(UnivMigEmsDbVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.update);

		success = systemSyncMapper.update(vo);
		
		// History is written only when at least one row changed and the flag is exactly "Y". "N",
		// an empty value or a zero update count skip it. The history insert's result is never
		// added to the returned count.
		if (success > 0 && StringUtil.isNotEmpty(vo.getDemonStatusYn()) && "Y".equals(vo.getDemonStatusYn())) {
			
			UnivMigEmsDbHistoryVO univMigEmsDbHistoryVO = new UnivMigEmsDbHistoryVO();
			
			univMigEmsDbHistoryVO.setMigEmsSeq(vo.getMigEmsSeq());
			univMigEmsDbHistoryVO.setMigInfoItem(vo.getMigInfoItem());
			univMigEmsDbHistoryVO.setJobTime(vo.getJobTime());
			univMigEmsDbHistoryVO.setYearTerm(vo.getYearTerm());
			
			univMigEmsDbHistoryMapper.insert(univMigEmsDbHistoryVO);
			
		}

		return success;
	}

	/**
	 * Runs the mapper's synchronize without validation and returns its result as is.
	 */
	public int saveCallSynchronize(UnivMigEmsDbVO vo) throws Exception {
		return systemSyncMapper.synchronize(vo);
	}

	/**
	 * Takes no key, so the mapper alone decides which record comes back.
	 */
	public ResultSet getDetail() throws Exception {
		return systemSyncMapper.getDetail();
	}

}
