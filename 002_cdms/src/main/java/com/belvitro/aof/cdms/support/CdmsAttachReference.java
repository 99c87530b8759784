package com.belvitro.aof.cdms.support;

import com.belvitro.aof.infra.vo.base.AttachReferenceVO;

/**
 * Turns an attachment type into the reference record that attachments are filed under. The board
 * variant also takes a board type code.
 */
public interface CdmsAttachReference {

    public enum AttachType {
        CDMS_BBS, STUDIO_WORK
    }

    public AttachReferenceVO getAttachReferenceBbs(CdmsAttachReference.AttachType type, String boardTypeCd) throws Exception;

    public AttachReferenceVO getAttachReference(CdmsAttachReference.AttachType type) throws Exception;
}
