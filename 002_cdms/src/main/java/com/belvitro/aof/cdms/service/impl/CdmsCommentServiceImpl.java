/*
 * Creates, edits, deletes and reads CDMS comments. Each write validates the comment for its
 * operation and then passes it to CdmsCommentMapper, returning the row count. The detail read
 * requires commentSeq. Two paged reads, a general list and a process list, first count matching
 * rows. They build a Paginate only when that count is positive. Unlike the board post lists, they
 * call paginated without adjusting the page first.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsCommentMapper;
import com.belvitro.aof.cdms.service.CdmsCommentService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("CdmsCommentService")
public class CdmsCommentServiceImpl extends AbstractServiceImpl implements CdmsCommentService{

	@Resource(name = "CdmsCommentMapper")
	protected CdmsCommentMapper commentMapper;

	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	@Override
	public int insertComment(CdmsCommentVO vo) throws Exception {

		int success = 0;

		// Validation must pass before the insert is issued. The returned value is the mapper's
		// affected-row count.
		validator.validate(vo, ValidateType.insert);
		success = commentMapper.insert(vo);

		return success;
	}

	@Override
	public int updateComment(CdmsCommentVO vo) throws Exception {

		int success = 0;

		// The update uses the same validator with the update rules.
		validator.validate(vo, ValidateType.update);
		success = commentMapper.update(vo);

		return success;
	}

	@Override
	public int deleteComment(CdmsCommentVO vo) throws Exception {

		int success = 0;

		// Deletion is also validated first. This service does not remove any related rows.
		validator.validate(vo, ValidateType.delete);
		success = commentMapper.delete(vo);

		return success;
	}


	@Override
	public ResultSet getDetail(CdmsCommentVO vo) throws Exception {

		// A missing commentSeq throws a DATA_REQUIRED exception naming "commentSeq" before any
		// query runs.
		if (StringUtil.isEmpty(vo.getCommentSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "commentSeq" });
		}

		return commentMapper.getDetail(vo.getCommentSeq());
	}

	@Override
	public Paginate<ResultSet> getList(SearchConditionVO condition) throws Exception {
		// The count runs first. If it is zero, the list query is skipped and an empty Paginate is
		// returned.
		int totalCount = commentMapper.countList(condition);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		if (totalCount > 0) {
			// paginated receives the page rows, the total and the condition together, without an
			// adjustPage step.
			paginate.paginated(commentMapper.getList(condition), totalCount, condition);
		}

		return paginate;
	}

	@Override
	public int countList(SearchConditionVO condition) throws Exception {
		return commentMapper.countList(condition);
	}


	@Override
	public Paginate<ResultSet> getListProcess(SearchConditionVO condition) throws Exception {
		// The process list uses its own count and list queries but follows the same zero-count
		// rule as getList.
		int totalCount = commentMapper.countListProcess(condition);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();

		if (totalCount > 0) {
			paginate.paginated(commentMapper.getListProcess(condition), totalCount, condition);
		}

		return paginate;
	}

	@Override
	public int countListProcess(SearchConditionVO condition) throws Exception {
		// This exposes the process count on its own, with the same condition the paged read uses.
		return commentMapper.countListProcess(condition);
	}
}
