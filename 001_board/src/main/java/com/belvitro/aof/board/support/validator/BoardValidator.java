/*
 * Validation contract for the board module's value objects. It has one overload per VO type, each
 * taking a ValidateType such as insert, update or delete. The services call it before each write
 * and let any thrown exception stop that write.
 */
package com.belvitro.aof.board.support.validator;

import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.board.vo.CommentAgreeVO;
import com.belvitro.aof.board.vo.CommentVO;
import com.belvitro.aof.board.vo.PopupVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

public interface BoardValidator {
	public void validate(BoardVO vo, ValidateType type) throws Exception;

	public void validate(BbsVO vo, ValidateType type) throws Exception;

	public void validate(CommentVO vo, ValidateType type) throws Exception;

	public void validate(CommentAgreeVO vo, ValidateType type) throws Exception;

	public void validate(PopupVO vo, ValidateType type) throws Exception;
}
