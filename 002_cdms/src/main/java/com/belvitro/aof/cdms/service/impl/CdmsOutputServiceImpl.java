/*
 * Stores and reads output rows of a project, addressed by project sequence, section index and
 * output index. Each write method converts a non-empty end date to the database datetime format,
 * then runs the shared CdmsValidator for the operation type, and only after that calls
 * CdmsOutputMapper, so a validator exception stops the write before it starts. Deletes also remove
 * the output's module rows through CdmsModuleMapper. A status change also adds a comment and moves
 * the project's current step. Read methods reject a missing key with a DATA_REQUIRED process
 * exception that names the field.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsCommentMapper;
import com.belvitro.aof.cdms.mapper.CdmsModuleMapper;
import com.belvitro.aof.cdms.mapper.CdmsOutputMapper;
import com.belvitro.aof.cdms.mapper.CdmsProjectMapper;
import com.belvitro.aof.cdms.service.CdmsOutputService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.cdms.vo.CdmsOutputVO;
import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.DateUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 기성 산출물 관련 서비스
 */
@Service("CdmsOutputService")
public class CdmsOutputServiceImpl extends AbstractServiceImpl implements CdmsOutputService {

	/** 기성 산출물 테이블 관련 매퍼 */
	@Resource(name = "CdmsOutputMapper")
	protected CdmsOutputMapper outputMapper;

	/** 기성 수행 모듈 테이블 관련 매퍼 */
	@Resource(name = "CdmsModuleMapper")
	protected CdmsModuleMapper moduleMapper;

	/** 기성 산출물 댓글 테이블 관련 매퍼 */
	@Resource(name = "CdmsCommentMapper")
	protected CdmsCommentMapper commentMapper;

	/** 기성관리 프로젝트 테이블 관련 매퍼 */
	@Resource(name = "CdmsProjectMapper")
	protected CdmsProjectMapper projectMapper;

	/** 기성 관련 Validator */
	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	/**
	 * The end date is converted before validation, so the validator checks the database-format
	 * value rather than the display-format one. The returned count is whatever
	 * CdmsOutputMapper.insert reports.
	 */
	@Override
	public int insertOutput(CdmsOutputVO vo) throws Exception {

		int success = 0;

		// 마감일 형식 전환
		if (StringUtil.isNotEmpty(vo.getEndDate()))
			vo.setEndDate(DateUtil.convertEndDate(vo.getEndDate(), Constants.FORMAT_DATE, Constants.FORMAT_DBDATETIME, Constants.FORMAT_TIMEZONE));

		// 방어적 입력값 검증
		validator.validate(vo, ValidateType.insert);

		// 저장
		success = outputMapper.insert(vo);

		return success;
	}

	/**
	 * Follows the same convert-then-validate order as insertOutput, but validates with the update
	 * rules and writes through CdmsOutputMapper.update.
	 */
	@Override
	public int updateOutput(CdmsOutputVO vo) throws Exception {

		int success = 0;

		// 마감일 형식 전환
		if (StringUtil.isNotEmpty(vo.getEndDate()))
			vo.setEndDate(DateUtil.convertEndDate(vo.getEndDate(), Constants.FORMAT_DATE, Constants.FORMAT_DBDATETIME, Constants.FORMAT_TIMEZONE));

		// 방어적 입력값 검증
		validator.validate(vo, ValidateType.update);

		// 저장
		success = outputMapper.update(vo);

		return success;
	}

	/**
	 * Runs three writes in order: the output status, then a new comment from voComment, then the
	 * project step moved from the current section and output index to the next ones carried on vo.
	 * Only the status update count is returned; the comment insert and the step change are not
	 * counted. A validator exception on voComment comes after the status update has already run.
	 */
	@Override
	public int updateOutputStatus(CdmsOutputVO vo, CdmsCommentVO voComment) throws Exception {

		int success = 0;

		// 방어적 입력값 검증
		validator.validate(vo, ValidateType.update);
		// The status update is validated with the same update rules as updateOutput, although no
		// end-date conversion happens here.
		success = outputMapper.updateStatus(vo);

		// 코멘트 추가
		validator.validate(voComment, ValidateType.insert);
		commentMapper.insert(voComment);

		// 현재 프로젝트의 현재 단계 변경
		projectMapper.updateStep(vo.getProjectSeq(), vo.getSectionIndex(), vo.getOutputIndex(), vo.getNextSectionIndex(), vo.getNextOutputIndex());

		return success;
	}

	/**
	 * The output row is dropped before its module rows, and both calls use the same three-part
	 * key. The return value counts only the output drop.
	 */
	@Override
	public int deleteOutput(CdmsOutputVO vo) throws Exception {

		int success = 0;

		// 방어적 입력값 검증
		validator.validate(vo, ValidateType.delete);

		// 삭제
		success = outputMapper.drop(vo);

		// 기성 산출물에 대한 수행 모듈 삭제
		moduleMapper.dropByOutput(vo.getProjectSeq(), vo.getSectionIndex(), vo.getOutputIndex());

		return success;
	}

	/**
	 * Applies deletes, then inserts, then updates, and skips any null list. The result sums the
	 * mapper counts of all three; for example, one drop returning 1, two inserts returning 1 each
	 * and no updates give 3. Module rows removed along with each deleted output are not added to
	 * the total.
	 */
	@Override
	public int savelistOutput(List<CdmsOutputVO> voInsertList, List<CdmsOutputVO> voUpdatetList, List<CdmsOutputVO> voDeletetList) throws Exception {

		int success = 0;

		// 삭제 건 처리
		if (voDeletetList != null) {
			for (CdmsOutputVO vo : voDeletetList) {
				validator.validate(vo, ValidateType.delete);
				success += outputMapper.drop(vo);
				moduleMapper.dropByOutput(vo.getProjectSeq(), vo.getSectionIndex(), vo.getOutputIndex());
			}
		}

		// 생성 건 처리
		if (voInsertList != null) {
			// Inserted and updated rows get the same end-date conversion as the single-row
			// methods, before validation.
			for (CdmsOutputVO vo : voInsertList) {
				// 마감일 형식 전환
				if (StringUtil.isNotEmpty(vo.getEndDate()))
					vo.setEndDate(DateUtil.convertEndDate(vo.getEndDate(), Constants.FORMAT_DATE, Constants.FORMAT_DBDATETIME, Constants.FORMAT_TIMEZONE));

				validator.validate(vo, ValidateType.insert);
				success += outputMapper.insert(vo);
			}
		}

		// 갱신 건 처리
		if (voUpdatetList != null) {
			for (CdmsOutputVO vo : voUpdatetList) {
				if (StringUtil.isNotEmpty(vo.getEndDate()))
					vo.setEndDate(DateUtil.convertEndDate(vo.getEndDate(), Constants.FORMAT_DATE, Constants.FORMAT_DBDATETIME, Constants.FORMAT_TIMEZONE));

				validator.validate(vo, ValidateType.update);
				success += outputMapper.update(vo);
			}
		}

		return success;
	}

	/**
	 * The three key parts are checked in order, so the exception names the first missing one:
	 * projectSeq, then sectionIndex, then outputIndex.
	 */
	@Override
	public ResultSet getDetail(CdmsOutputVO vo) throws Exception {

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(vo.getProjectSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectSeq" });
		}
		if (StringUtil.isEmpty(vo.getSectionIndex())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "sectionIndex" });
		}
		if (StringUtil.isEmpty(vo.getOutputIndex())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "outputIndex" });
		}

		// 조회
		return outputMapper.getDetail(vo.getProjectSeq(), vo.getSectionIndex(), vo.getOutputIndex());
	}

	/**
	 * Both keys are required, and the exception names the first one that is missing.
	 */
	@Override
	public List<ResultSet> getListBySection(Long projectSeq, Long sectionIndex) throws Exception {

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(projectSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectSeq" });
		}
		if (StringUtil.isEmpty(sectionIndex)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "sectionIndex" });
		}

		// 조회
		return outputMapper.getListBySection(projectSeq, sectionIndex);
	}

	/**
	 * Only projectSeq is checked before the mapper lookup.
	 */
	@Override
	public List<ResultSet> getListByProject(Long projectSeq) throws Exception {

		// 방어적 입력값 검증
		if (StringUtil.isEmpty(projectSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "projectSeq" });
		}

		// 조회
		return outputMapper.getListByProject(projectSeq);
	}
}
