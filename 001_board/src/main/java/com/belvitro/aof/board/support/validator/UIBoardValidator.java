/*
 * Checks board, post, comment, vote and popup value objects before the services use them; each
 * overload pairs a key check with the fields that only an insert must carry, and the failure
 * message names the field, e.g. "data required : boardTitle".
 */
package com.belvitro.aof.board.support.validator;

import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.board.vo.CommentAgreeVO;
import com.belvitro.aof.board.vo.CommentVO;
import com.belvitro.aof.board.vo.PopupVO;
import com.belvitro.aof.infra.support.validator.AbstractValidator;
import com.belvitro.aof.infra.vo.base.ValidateType;

import org.springframework.stereotype.Component;

/**
 * BOARD 입력값 검증: 수정, 삭제, 조회는 키를, 등록은 필수 항목을 확인하고 없으면 DATA_REQUIRED를 던진다.
 */
@Component("UIBoardValidator")
public class UIBoardValidator extends AbstractValidator implements BoardValidator {

	@Override
	public void validate(BoardVO vo, ValidateType type) throws Exception {
		key(type, vo.getBoardSeq(), "boardSeq");
		// Fields are checked in call order, so a board missing both type code and title reports
		// boardTypeCd first.
		if (type == ValidateType.insert) {
			required(vo.getBoardTypeCd(), "boardTypeCd");
			required(vo.getBoardTitle(), "boardTitle");
		}
	}

	@Override
	public void validate(BbsVO vo, ValidateType type) throws Exception {
		// 등록은 서비스가 bbsSeq 를 만든 뒤에 검증한다.
		required(vo.getBbsSeq(), "bbsSeq");
		if (type == ValidateType.insert) {
			required(vo.getBoardSeq(), "boardSeq");
			required(vo.getGroupSeq(), "groupSeq");
			required(vo.getTitle(), "title");
		}
	}

	@Override
	public void validate(CommentVO vo, ValidateType type) throws Exception {
		key(type, vo.getCommentSeq(), "commentSeq");
		if (type == ValidateType.insert) {
			required(vo.getBbsSeq(), "bbsSeq");
			required(vo.getDescription(), "description");
		}
	}

	@Override
	public void validate(CommentAgreeVO vo, ValidateType type) throws Exception {
		// Both fields are required whatever the type, since the type argument is never read here.
		required(vo.getCommentSeq(), "commentSeq");
		required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(PopupVO vo, ValidateType type) throws Exception {
		key(type, vo.getPopupSeq(), "popupSeq");
		// Dates, size and image are not checked; only the title is required, and only on insert.
		if (type == ValidateType.insert) required(vo.getPopupTitle(), "popupTitle");
	}
}
