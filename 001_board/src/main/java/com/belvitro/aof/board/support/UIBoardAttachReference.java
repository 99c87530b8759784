package com.belvitro.aof.board.support;

import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

import org.springframework.stereotype.Component;

/**
 * BOARD 업무의 첨부 참조 정보 (참조명, 테이블, 저장 폴더). 게시글은 게시판 구분 코드마다 폴더를 나눈다.
 */
@Component("UIBoardAttachReference")
public class UIBoardAttachReference implements BoardAttachReference {

	@Override
	public AttachReferenceVO getAttachReferenceBbs(AttachType attachType, String boardTypeCd) throws Exception {
		// 코드값 "BOARD_TYPE::NOTICE" 는 폴더 "bbs/notice" 가 된다.
		if (boardTypeCd == null || boardTypeCd.length() == 0) {
			return getAttachReference(attachType);
		}
		return new AttachReferenceVO("bbs", "cs_bbs", "bbs/" + boardTypeCd.substring(boardTypeCd.lastIndexOf(':') + 1).toLowerCase());
	}

	@Override
	public AttachReferenceVO getAttachReference(AttachType attachType) throws Exception {
		switch (attachType) {
		case BBS:
			return new AttachReferenceVO("bbs", "cs_bbs", "bbs");
		default:
			return new AttachReferenceVO("popup", "cs_popup", "popup");
		}
	}
}
