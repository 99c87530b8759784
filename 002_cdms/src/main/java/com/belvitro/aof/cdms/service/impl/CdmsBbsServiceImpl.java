/*
 * Manages posts on CDMS boards: creating, editing and deleting them together with their
 * attachments, updating view counts, and reading one post or paged lists. Every write path first
 * loads the board by boardSeq and uses its type code to resolve a CDMS_BBS attachment reference.
 * That reference supplies the save path for editor photos and is passed to AttachUtil for file
 * rows. Insert must obtain bbsSeq from BbsSeqMapper before the post row is written, because the
 * group number and the attachments are keyed by it. Reads reject a missing key with a
 * DATA_REQUIRED process exception, and list reads return an empty Paginate when the count is zero.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.board.mapper.BbsSeqMapper;
import com.belvitro.aof.board.mapper.BoardMapper;
import com.belvitro.aof.board.vo.BbsSeqVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.cdms.mapper.CdmsBbsMapper;
import com.belvitro.aof.cdms.service.CdmsBbsService;
import com.belvitro.aof.cdms.support.CdmsAttachReference;
import com.belvitro.aof.cdms.support.CdmsAttachReference.AttachType;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsBbsVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *
 * 게시글에 관한 ServiceImpl
 *
 * @ClassName CdmsBbsServiceImpl
 */
@Service("CdmsBbsService")
public class CdmsBbsServiceImpl extends AbstractServiceImpl implements CdmsBbsService {

	@Resource(name = "CdmsBbsMapper")
	private CdmsBbsMapper bbsMapper;

	@Resource(name = "BbsSeqMapper")
	private BbsSeqMapper bbsSeqMapper;

	@Resource(name = "BoardMapper")
	private BoardMapper boardMapper;

	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	@Resource(name = "UICdmsAttachReference")
	protected CdmsAttachReference attachReference;

	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	@Override
	public int insertBbs(CdmsBbsVO vo, AttachVO voAttach) throws Exception {
		int success = 0;

		// The board is loaded first because the attachment reference depends on its board type
		// code, not on the post itself.
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(AttachType.CDMS_BBS, boardVO.getBoardTypeCd());

		// 파일업로드유틸을 이용하여 editor에 등록된 사진을 서버의 실제 디렉토리:저장공간으로 이동하면서 해당 이미지에 대한 첨부테이블 정보를 생성함.
		if (StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
			// The target folder is "/" followed by savePath, so a save path of "cdms/bbs" gives
			// "/cdms/bbs". The HTML returned by moveEditorPhoto replaces the description that is
			// saved.
			String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), new StringBuilder("/").append(voReference.getSavePath()).toString(), vo.getDescription());
			vo.setDescription(html);
		}

		// bbsSeq를 생성
		BbsSeqVO voSeq = new BbsSeqVO();
		voSeq.setBoardSeq(vo.getBoardSeq());
		// The new sequence row carries the same audit fields as the post.
		voSeq.copyAudit(vo);
		bbsSeqMapper.insert(voSeq);

		// The key generated by the sequence insert is read back from voSeq, so bbsSeqMapper.insert
		// must run before this line. The post row, its groupSeq and its attachments all share this
		// key.
		vo.setBbsSeq(voSeq.getBbsSeq());

		// 레벨 1의 경우에는 그룹번호 = bbsSeq
		if (vo.getGroupLevel().equals(1L)) {
			vo.setGroupSeq(vo.getBbsSeq());
		}

		// Validation runs after bbsSeq and groupSeq are set, so those generated values are present
		// when the insert rules are checked.
		validator.validate(vo, ValidateType.insert);
		success = bbsMapper.insert(vo);

		// 파일첨부
		voAttach.copyAudit(vo);
		// Attachments are stored against the new bbsSeq with the same reference used for the
		// editor photos. The returned count covers only the post row.
		attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

		return success;
	}

	@Override
	public int updateBbs(CdmsBbsVO vo, AttachVO voAttach) throws Exception {
		int success = 0;

		// The board type is looked up again from boardSeq, so vo must carry boardSeq on update as
		// well as on insert.
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(AttachType.CDMS_BBS, boardVO.getBoardTypeCd());

		if (StringUtil.isNotEmpty(vo.getEditorPhotoInfo())) {
			String html = attachUtil.moveEditorPhoto(vo.getEditorPhotoInfo(), new StringBuilder("/").append(voReference.getSavePath()).toString(), vo.getDescription());
			vo.setDescription(html);
		}

		validator.validate(vo, ValidateType.update);
		// success holds only the post update count. The attachment changes below do not add to it.
		success = bbsMapper.update(vo);

		// 기존파일삭제
		attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

		// 파일첨부
		voAttach.copyAudit(vo);
		// Attachments named in attachDeleteInfo are removed before the new uploads are stored, and
		// both use the updater's member and IP as audit data.
		attachUtil.insert(voAttach, vo.getBbsSeq(), voReference);

		return success;
	}

	@Override
	public int updateBbsViewCount(CdmsBbsVO vo) throws Exception {
		int success = 0;

		// A missing bbsSeq stops the call before any row is touched, and the exception names the
		// field "bbsSeq".
		if (StringUtil.isEmpty(vo.getBbsSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "bbsSeq" });
		}
		success = bbsMapper.updateViewCount(vo.getBbsSeq());

		return success;
	}

	@Override
	public int deleteBbs(CdmsBbsVO vo) throws Exception {
		int success = 0;

		// Validation comes before the board lookup and the file deletion, so a rejected request
		// leaves the attachments untouched.
		validator.validate(vo, ValidateType.delete);

		// 파일삭제
		BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
		AttachReferenceVO voReference = attachReference.getAttachReferenceBbs(AttachType.CDMS_BBS, boardVO.getBoardTypeCd());
		// Attachment rows referencing this bbsSeq are deleted before the post row itself.
		attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

		success = bbsMapper.delete(vo);

		return success;
	}

	@Override
	public int deletelistBbs(List<CdmsBbsVO> voList) throws Exception {
		int success = 0;
		// The attachment reference is resolved lazily from the first post's board and then reused
		// for every later post in the list.
		AttachReferenceVO voReference = null;

		if(voList != null){
			for (CdmsBbsVO vo : voList) {
				validator.validate(vo, ValidateType.delete);

				// Because the reference is reused, the attachments of every post are deleted with
				// the first post's board type.
				if (voReference == null) {
					BoardVO boardVO = boardMapper.getDetailVO(vo.getBoardSeq());
					voReference = attachReference.getAttachReferenceBbs(AttachType.CDMS_BBS, boardVO.getBoardTypeCd());
				}
				// 파일삭제
				attachUtil.deleteByReferenceSeq(vo.getBbsSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

				// Delete counts are summed, so three posts that each delete one row return 3. A
				// null list returns 0.
				success += bbsMapper.delete(vo);
			}
		}

		return success;
	}

	@Override
	public ResultSet getDetail(CdmsBbsVO vo) throws Exception {

		if (StringUtil.isEmpty(vo.getBbsSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "bbsSeq" });
		}

		return bbsMapper.getDetail(vo.getBbsSeq());
	}

	@Override
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {

		int totalCount = bbsMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// When the count is zero, the list query is skipped and an empty Paginate is returned.
		if (totalCount > 0) {
			// Paging is adjusted against totalCount before bbsMapper.getList runs with the same
			// conditionVO.
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(bbsMapper.getList(conditionVO), totalCount, conditionVO);
		}

		return paginate;
	}

	@Override
	public int countList(SearchConditionVO conditionVO) throws Exception {
		return bbsMapper.countList(conditionVO);
	}

	@Override
	public Paginate<ResultSet> getListReply(SearchConditionVO conditionVO) throws Exception {

		// This follows the same count-then-page steps as getList, using the reply queries.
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

		// boardSeq is required. The fixed-top posts are fetched per board without paging.
		if (StringUtil.isEmpty(boardSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "boardSeq" });
		}

		return bbsMapper.getListAlwaysTop(boardSeq);
	}
}
