/*
 * Manages popup records and their attached files. On insert and update, the POPUP attach reference
 * supplies a save folder. That folder turns the incoming temp file path into the stored path. The
 * popup row is then validated and written, the file moves from the temp path to the stored path,
 * and the attachments are recorded under popupSeq. Updates first remove the attachments named in
 * the attach VO's delete info. Deletes remove the row and then every attachment that references
 * its popupSeq. List reads are paged only when the count is positive.
 */
package com.belvitro.aof.board.service.impl;

import com.belvitro.aof.board.mapper.PopupMapper;
import com.belvitro.aof.board.service.PopupService;
import com.belvitro.aof.board.support.BoardAttachReference;
import com.belvitro.aof.board.support.BoardAttachReference.AttachType;
import com.belvitro.aof.board.support.validator.BoardValidator;
import com.belvitro.aof.board.vo.PopupVO;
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

@Service("PopupService")
public class PopupServiceImpl extends AbstractServiceImpl implements PopupService {

	@Resource(name = "PopupMapper")
	private PopupMapper popupMapper;

	@Resource(name = "UIBoardAttachReference")
	protected BoardAttachReference attachReference;

	@Resource(name = "UIBoardValidator")
	protected BoardValidator validator;

	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	@Override
	public int insertPopup(PopupVO vo, AttachVO voAttach) throws Exception {
		int success = 0;

		AttachReferenceVO voReference = attachReference.getAttachReference(AttachType.POPUP);

		// The temp path is kept because the next line overwrites vo's path, and movePhoto needs
		// both paths.
		String tempPath = vo.getFilePath();
		// The reference's save path gets a leading "/" before getSavePath combines it with the
		// temp path.
		vo.setFilePath(attachUtil.getSavePath(tempPath, "/" + voReference.getSavePath()));

		// Validation sees the computed stored path, not the temp path.
		validator.validate(vo, ValidateType.insert);
		success = popupMapper.insert(vo);

		// The file moves only after validate and insert return. If either throws, the file stays
		// at the temp path.
		attachUtil.movePhoto(tempPath, vo.getFilePath(), true);

		voAttach.copyAudit(vo);
		// popupSeq is read after popupMapper.insert, so the attachments link to whatever key vo
		// holds at that point.
		attachUtil.insert(voAttach, vo.getPopupSeq(), voReference);

		return success;
	}

	@Override
	public int updatePopup(PopupVO vo, AttachVO voAttach) throws Exception {
		int success = 0;

		AttachReferenceVO voReference = attachReference.getAttachReference(AttachType.POPUP);

		String tempPath = vo.getFilePath();
		// The stored path is rebuilt exactly as in insertPopup.
		vo.setFilePath(attachUtil.getSavePath(tempPath, "/" + voReference.getSavePath()));

		validator.validate(vo, ValidateType.update);
		success = popupMapper.update(vo);

		attachUtil.movePhoto(tempPath, vo.getFilePath(), true);

		// Old attachments are removed, with the updater's member and IP, before the new ones are
		// inserted.
		attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

		voAttach.copyAudit(vo);
		attachUtil.insert(voAttach, vo.getPopupSeq(), voReference);

		return success;

	}

	@Override
	public int deletePopup(PopupVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.delete);
		success = popupMapper.delete(vo);

		AttachReferenceVO voReference = attachReference.getAttachReference(AttachType.POPUP);
		// Attachments are removed by popupSeq after the row delete, using the same audit member
		// and IP.
		attachUtil.deleteByReferenceSeq(vo.getPopupSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

		return success;
	}

	@Override
	public int deletelist(List<PopupVO> voList) throws Exception {
		int success = 0;
		// A null list returns 0 and never resolves the attach reference.
		if (voList != null) {
			AttachReferenceVO voReference = attachReference.getAttachReference(AttachType.POPUP);

			for(PopupVO vo : voList) {
				// Each popup is validated and deleted in turn. If one throws, the popups after it
				// are left unprocessed.
				validator.validate(vo, ValidateType.delete);
				// Row counts add up: three popups that each delete one row give 3.
				success += popupMapper.delete(vo);

				attachUtil.deleteByReferenceSeq(vo.getPopupSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);
			}
		}
		return success;
	}

	@Override
	public ResultSet getDetail(PopupVO vo) throws Exception {
		// An empty popupSeq throws DATA_REQUIRED, and the mapper is not called.
		if (StringUtil.isEmpty(vo.getPopupSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "popupSeq" });

		return popupMapper.getDetail(vo.getPopupSeq());
	}

	@Override
	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		int totalCount = popupMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(popupMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}

	@Override
	public List<ResultSet> getListToday() throws Exception {
		// Takes no condition, so the mapper alone decides which popups count as today's.
		return popupMapper.getListToday();
	}

}
