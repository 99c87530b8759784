/*
 * Handles comments and the agree or disagree votes on them. List and detail reads go to the
 * comment mapper, and writes are validated first. A vote first checks the agree mapper for an
 * existing record by comment and member, then stores the vote and raises the matching counter on
 * the comment.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivOcwCommentAgreeMapper;
import com.belvitro.aof.univ.mapper.UnivOcwCommentMapper;
import com.belvitro.aof.univ.service.UnivOcwCommentService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivOcwCommentAgreeVO;
import com.belvitro.aof.univ.vo.UnivOcwCommentVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivOcwCommentService")
public class UnivOcwCommentServiceImpl extends AbstractServiceImpl implements UnivOcwCommentService {

	@Resource(name = "UnivOcwCommentMapper")
	private UnivOcwCommentMapper ocwCommentMapper;

	@Resource(name = "UnivOcwCommentAgreeMapper")
	private UnivOcwCommentAgreeMapper ocwCommentAgreeMapper;

	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		int totalCount = ocwCommentMapper.countList(conditionVO);

		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// A zero total returns the new Paginate without calling getList.
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(ocwCommentMapper.getList(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}

	public int countList(SearchConditionVO conditionVO) throws Exception {
		return ocwCommentMapper.countList(conditionVO);
	}

	public ResultSet getDetail(UnivOcwCommentVO vo) throws Exception {
		// Detail needs a comment sequence. An empty one raises a DATA_REQUIRED error naming
		// ocwCommentSeq, and the validator is not used here.
		if (StringUtil.isEmpty(vo.getOcwCommentSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "ocwCommentSeq" });

		return ocwCommentMapper.getDetail(vo);
	}

	public int insertOcwComment(UnivOcwCommentVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.insert);

		success = ocwCommentMapper.insert(vo);

		return success;
	}

	public int updateOcwComment(UnivOcwCommentVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.update);

		success = ocwCommentMapper.update(vo);

		return success;
	}

	public int updateOcwCommentAgreeCount(UnivOcwCommentAgreeVO vo) throws Exception {
		int success = 0;

		// Agree and disagree share this one check, so a member who already voted either way on
		// this comment gets the fixed value 9 back. In that case no vote record is added and no
		// counter changes.
		if (ocwCommentAgreeMapper.countCommentAgree(vo.getOcwCommentSeq(), vo.getMemberSeq()) > 0) {
			return 9;
		}

		// Validation comes after the duplicate check, so a repeat vote returns 9 without being
		// validated.
		validator.validate(vo, ValidateType.insert);

		// The vote record is stored before the counter is raised. The value returned is the
		// counter update's count, not the insert's.
		ocwCommentAgreeMapper.insert(vo);

		success = ocwCommentMapper.updateAgreeCount(vo.getOcwCommentSeq());

		return success;
	}

	public int updateOcwCommentDisagreeCount(UnivOcwCommentAgreeVO vo) throws Exception {
		int success = 0;

		// Same check as for agreeing, so an earlier agree also blocks a disagree, and the reverse
		// holds too.
		if (ocwCommentAgreeMapper.countCommentAgree(vo.getOcwCommentSeq(), vo.getMemberSeq()) > 0) {
			return 9;
		}

		validator.validate(vo, ValidateType.insert);

		ocwCommentAgreeMapper.insert(vo);

		success = ocwCommentMapper.updateDisagreeCount(vo.getOcwCommentSeq());

		return success;
	}

	public int deleteOcwComment(UnivOcwCommentVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.delete);

		success = ocwCommentMapper.delete(vo);

		return success;
	}

}
