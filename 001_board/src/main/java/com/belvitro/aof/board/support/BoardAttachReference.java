package com.belvitro.aof.board.support;

import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

/**
 * Gives the attachment reference settings for an attach type; the BBS variant also takes a board type code.
 */
public interface BoardAttachReference {
	public static enum AttachType {
		BBS, POPUP
	}

	public AttachReferenceVO getAttachReferenceBbs(AttachType type, String boardTypeCd) throws Exception;

	public AttachReferenceVO getAttachReference(AttachType type) throws Exception;

}
