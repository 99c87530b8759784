/*
 * Maps CDMS attachment kinds to a reference name, table and storage folder under "cdms/". Board
 * folders come from the board type code, and any kind but STUDIO_WORK gets the board entry.
 */
package com.belvitro.aof.cdms.support;

import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

import org.springframework.stereotype.Component;

/**
 * CDMS 업무의 첨부 참조 정보 (참조명, 테이블, 저장 폴더)
 */
@Component("UICdmsAttachReference")
public class UICdmsAttachReference implements CdmsAttachReference {

	/**
	 * 게시판 첨부: 게시판 유형 코드(BOARD_TYPE::NOTICE 등)의 값이 저장 폴더를 가른다.
	 */
	@Override
	public AttachReferenceVO getAttachReferenceBbs(AttachType type, String boardTypeCd) throws Exception {
		String folder = "bbs";
		if (StringUtil.isNotEmpty(boardTypeCd)) {
			// Keeps the text after the last colon, lowercased, so "BOARD_TYPE::NOTICE" gives
			// "cdms/notice". With no colon, lastIndexOf is -1 and the whole code is used.
			folder = boardTypeCd.substring(boardTypeCd.lastIndexOf(':') + 1).toLowerCase();
		}
		return new AttachReferenceVO("cdmsBbs", "cs_cdms_bbs", "cdms/" + folder);
	}

	@Override
	public AttachReferenceVO getAttachReference(AttachType type) throws Exception {
		switch (type) {
		case STUDIO_WORK:
			return new AttachReferenceVO("cdmsStudioWork", "cs_cdms_studio_work", "cdms/studio");
		default:
			return new AttachReferenceVO("cdmsBbs", "cs_cdms_bbs", "cdms/bbs");
		}
	}
}
