/*
 * Handles reading and writing board comments by passing each call to mapper beans injected by
 * name, and validates before every write. A list is paged only when the count query finds at least
 * one match. Otherwise the caller gets an empty Paginate. Inserting or deleting a comment also
 * looks up the parent board's reference type through bbsSeqMapper. When the board has one, the
 * service asks the comment mapper to update a comment count tagged with that type. Agree and
 * disagree votes share one check for an earlier vote by the same member. They then store a vote
 * row and raise the matching tally.
 */
package com.belvitro.aof.board.service.impl;

import com.belvitro.aof.board.mapper.BbsSeqMapper;
import com.belvitro.aof.board.mapper.CommentAgreeMapper;
import com.belvitro.aof.board.mapper.CommentMapper;
import com.belvitro.aof.board.service.CommentService;
import com.belvitro.aof.board.support.validator.BoardValidator;
import com.belvitro.aof.board.vo.CommentAgreeVO;
import com.belvitro.aof.board.vo.CommentVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("CommentService")
public class CommentServiceImpl extends AbstractServiceImpl implements CommentService {

	@Resource(name = "BbsSeqMapper")
	private BbsSeqMapper bbsSeqMapper;

	@Resource(name = "CommentMapper")
	private CommentMapper commentMapper;

	@Resource(name = "CommentAgreeMapper")
	private CommentAgreeMapper commentAgreeMapper;

	@Resource(name = "UIBoardValidator")
	protected BoardValidator validator;

	@Override
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		// The count query runs first, so the list query is skipped when nothing matches. The total
		// also feeds adjustPage.
		int totalCount = commentMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if (totalCount > 0) {
			// adjustPage gets the total and the condition before getList runs, so any page change
			// it makes to conditionVO shapes the list query.
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(commentMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}

	@Override
	public int countList(SearchConditionVO conditionVO) throws Exception {
		return commentMapper.countList(conditionVO);
	}

	@Override
	public ResultSet getDetail(CommentVO vo) throws Exception {
		// An empty commentSeq throws DATA_REQUIRED with the field name, and the mapper is never
		// called.
		if (StringUtil.isEmpty(vo.getCommentSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "commentSeq" });

		return commentMapper.getDetail(vo.getCommentSeq());
	}

	@Override
	public int insertComment(CommentVO vo) throws Exception {
		int success = 0;

		// If validation throws, nothing is inserted and the count stays as it was.
		validator.validate(vo, ValidateType.insert);

		success = commentMapper.insert(vo);

		// The lookup runs after the insert, so the count update follows the new row. A board
		// without a reference type gets no count update.
		String referenceType = bbsSeqMapper.getBoardReferenceType(vo.getBbsSeq());
		if (StringUtil.isNotEmpty(referenceType)) {
			vo.setReferenceType(referenceType);
			commentMapper.updateCommentCount(vo);
		}

		// The result is the insert's, not the count update's.
		return success;
	}

	@Override
	public int updateComment(CommentVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.update);

		success = commentMapper.update(vo);

		return success;
	}

	@Override
	public int updateCommentAgreeCount(CommentAgreeVO vo) throws Exception {
		int success = 0;
		// 9 signals that this member has already voted on the comment
		if (commentAgreeMapper.countCommentAgree(vo.getCommentSeq(), vo.getMemberSeq()) > 0)
			return 9;

		// Validation comes after the duplicate check, so a repeat vote returns 9 without being
		// validated.
		validator.validate(vo, ValidateType.insert);

		commentAgreeMapper.insert(vo);
		// The return value comes from the tally update. The vote row insert's own result is
		// ignored.
		success = commentMapper.updateAgreeCount(vo.getCommentSeq());

		return success;
	}

	@Override
	public int updateCommentDisagreeCount(CommentAgreeVO vo) throws Exception {
		int success = 0;
		// 9 signals that this member has already voted on the comment
		if (commentAgreeMapper.countCommentAgree(vo.getCommentSeq(), vo.getMemberSeq()) > 0)
			return 9;

		validator.validate(vo, ValidateType.insert);

		commentAgreeMapper.insert(vo);
		success = commentMapper.updateDisagreeCount(vo.getCommentSeq());

		return success;
	}

	@Override
	public int deleteComment(CommentVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.delete);

		success = commentMapper.delete(vo);

		// The comment count is refreshed after the delete, in the same way as in insertComment.
		String referenceType = bbsSeqMapper.getBoardReferenceType(vo.getBbsSeq());
		if (StringUtil.isNotEmpty(referenceType)) {
			vo.setReferenceType(referenceType);
			commentMapper.updateCommentCount(vo);
		}

		return success;
	}
}
