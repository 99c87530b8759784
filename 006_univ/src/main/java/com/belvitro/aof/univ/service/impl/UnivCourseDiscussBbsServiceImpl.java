/*
 * Writes and reads posts on course discussion boards. Each write first looks up the post's board
 * and uses its type code to pick the attachment reference, whose save path is used for editor
 * photos and attachments. Inserts take a new post number from a separate sequence table before the
 * post row is written. Writes also handle attachment rows and the board's popup flag. Reads check
 * that required keys are present, and list reads count first, then paginate.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.board.mapper.BbsSeqMapper;
import com.belvitro.aof.board.mapper.BoardMapper;
import com.belvitro.aof.board.vo.BbsSeqVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseDiscussBbsMapper;
import com.belvitro.aof.univ.service.UnivCourseDiscussBbsService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseDiscussBbsVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseDiscussBbsService")
public class UnivCourseDiscussBbsServiceImpl extends AbstractServiceImpl implements UnivCourseDiscussBbsService {

	@Resource(name = "UnivCourseDiscussBbsMapper")
	private UnivCourseDiscussBbsMapper bbsMapper;

	@Resource(name = "BbsSeqMapper")
	private BbsSeqMapper bbsSeqMapper;

	@Resource(name = "BoardMapper")
	private BoardMapper boardMapper;

	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	@Resource(name = "UIUnivAttachReference")
	protected UnivAttachReference attachReference;

	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;


	@Override
	public int insertBbs(UnivCourseDiscussBbsVO vo, AttachVO voAttach) throws Exception {
		int success = 0;
		
		// If the board lookup returns no board, the next line fails before anything is written.
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(UnivAttachReference.AttachType.COURSE_DISCUSS_BBS, boardVO.getBoardTypeCd());
		
		// 에디터의 첨부파일 이동
		if (StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
			// moveEditorPhoto returns HTML that replaces the description, so the stored text
			// points at the moved photos. This must run before the insert.
			String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/" + voReference.getSavePath(), vo.getDescription());
			vo.setDescription(html);
		}
		
		// The post number comes from the sequence table, and the code reads it back from voSeq.
		// The insert mapping must therefore fill bbsSeq on voSeq.
		BbsSeqVO voSeq = new BbsSeqVO();
		voSeq.setBoardSeq(vo.getBoardSeq());
		voSeq.copyAudit(vo);
		bbsSeqMapper.insert(voSeq);
		vo.setBbsSeq(voSeq.getBbsSeq());
		
		// A level-1 post uses its own new bbsSeq as its group number. getGroupLevel must not be
		// null here, or a NullPointerException is thrown.
		if (vo.getGroupLevel().equals(1L)) {
			vo.setGroupSeq(vo.getBbsSeq());
		}
		
		// 입력 값 체크
		validator.validate(vo, ValidateType.insert);
		
		// success is the row count of the post insert alone; the attachment insert and the popup
		// reset do not add to it.
		success = bbsMapper.insert(vo);
		
		// 첨부파일 저장
		voAttach.copyAudit(vo);
		// Attachments are keyed by the new bbsSeq, so they must be saved after the sequence step.
		attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);
		
		// 공지사항 중 1개만 팝업 가능
		if ("Y".equals(vo.getPopupYn())) {
			// The reset runs only when popupYn is exactly "Y"; a null or lowercase value skips it.
			bbsMapper.updateResetPopupYn(vo.getBoardSeq(), vo.getBbsSeq());
		}
		
		return success;
	}

	@Override
	public int updateBbs(UnivCourseDiscussBbsVO vo, AttachVO voAttach) throws Exception {
		int success = 0;
		
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(UnivAttachReference.AttachType.COURSE_DISCUSS_BBS, boardVO.getBoardTypeCd());
		
		// 에디터의 첨부파일 이동
		if (StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
			String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), "/" + voReference.getSavePath(), vo.getDescription());
			vo.setDescription(html);
		}
		
		// 입력 값 체크
		validator.validate(vo, ValidateType.update);
		
		// No new sequence is taken here; vo must already carry the bbsSeq of the existing post.
		success = bbsMapper.update(vo);
		
		// 데이터 삭제로 변경한 첨부파일 삭제
		attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());
		
		// 첨부파일 저장
		voAttach.copyAudit(vo);
		// New attachments are saved after the ones marked for deletion are removed.
		attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);
		
		// 공지사항 중 1개만 팝업 가능
		if ("Y".equals(vo.getPopupYn())) {
			bbsMapper.updateResetPopupYn(vo.getBoardSeq(), vo.getBbsSeq());
		}
		
		return success;
	}

	@Override
	public int updatelistBbs(List<UnivCourseDiscussBbsVO> voList) throws Exception {
		int success = 0;
		
		// A null list returns 0. If validation fails on an item, the loop stops, and updates
		// already issued for earlier items stay issued.
		if (voList != null) {
			for (UnivCourseDiscussBbsVO vo : voList) {
				validator.validate(vo, ValidateType.update);
				// success adds up the affected row counts, so three updated posts give 3.
				success += bbsMapper.update(vo);
			}
		}
		
		return success;
	}

	@Override
	public int updateBbsViewCount(UnivCourseDiscussBbsVO vo) throws Exception {
		int success = 0;
		
		// An empty bbsSeq raises DATA_REQUIRED, naming the field, before any update runs.
		if (StringUtil.isEmpty(vo.getBbsSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "bbsSeq" });
		}
		
		success = bbsMapper.updateViewCount(vo.getBbsSeq());
		
		return success;
	}

	@Override
	public int deleteBbs(UnivCourseDiscussBbsVO vo) throws Exception {
		int success = 0;
		
		// The post is validated before the board lookup, so invalid input never reaches the
		// attachment step.
		validator.validate(vo, ValidateType.delete);
		
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(UnivAttachReference.AttachType.COURSE_DISCUSS_BBS, boardVO.getBoardTypeCd());
		
		// 첨부파일 데이터 삭제로 변경
		attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);
		
		// Its attachments are marked deleted before the post row itself is deleted.
		success = bbsMapper.delete(vo);
		
		return success;
	}

	@Override
	public int deletelistBbs(List<UnivCourseDiscussBbsVO> voList) throws Exception {
		int success = 0;
		
		if (voList != null) {
			// The attachment reference is resolved once, from the first item's board, and reused
			// for every later item. A list that mixes board types therefore uses the first board's
			// type for all of them.
			AttachReferenceVO voReference = null;
			for (UnivCourseDiscussBbsVO vo : voList) {
				validator.validate(vo, ValidateType.delete);
				
				if (voReference == null) {
					BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
					voReference = attachReference.getAttachReferenceBbs(UnivAttachReference.AttachType.COURSE_DISCUSS_BBS, boardVO.getBoardTypeCd());
				}
				// 첨부파일 데이터 삭제로 변경
				attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);
				
				success += bbsMapper.delete(vo);
			}
		}
		
		return success;
	}

	@Override
	public ResultSet getDetail(UnivCourseDiscussBbsVO vo) throws Exception {
		// A missing bbsSeq is rejected with DATA_REQUIRED rather than passed on to the mapper.
		if (StringUtil.isEmpty(vo.getBbsSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "bbsSeq" });
		}
		
		return bbsMapper.getDetail(vo.getBbsSeq());
	}

	@Override
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		int totalCount = bbsMapper.countList(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		// A zero count skips the row query and returns a fresh, unfilled Paginate.
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(bbsMapper.getList(conditionVO), totalCount, conditionVO);
		}
		
		return paginate;
	}

	@Override
	public int countList(SearchConditionVO conditionVO) throws Exception {
		// Gives the same count that getList uses for its total.
		return bbsMapper.countList(conditionVO);
	}

	@Override
	public Paginate<ResultSet> getListReply(SearchConditionVO conditionVO) throws Exception {
		// Replies are paged like posts, but with their own count and row queries.
		int totalCount = bbsMapper.countListReply(conditionVO);
		
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(bbsMapper.getListReply(conditionVO), totalCount, conditionVO);
		}
		
		return paginate;
	}

	@Override
	public int countListReply(SearchConditionVO conditionVO) throws Exception {
		return bbsMapper.countListReply(conditionVO);
	}

	@Override
	public List<ResultSet> getListAlwaysTop(Long boardSeq) throws Exception {
		// A missing boardSeq raises DATA_REQUIRED before the always-top query runs.
		if (StringUtil.isEmpty(boardSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "boardSeq" });
		}
		
		return bbsMapper.getListAlwaysTop(boardSeq);
	}
}
