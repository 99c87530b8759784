/*
 * Reads attachment records through AttachMapper after checking the keys each lookup needs:
 * getDetail by attachSeq, and getList by referenceSeq and referenceTablename together with
 * attachType. A missing key stops the call before the mapper is reached, with the exception that
 * processException builds from the DATA_REQUIRED description and the field name.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.AttachMapper;
import com.belvitro.aof.infra.service.AttachService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.AttachVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 첨부파일을 제공하기 위한 서비스 구현
 *
 */
@Service("AttachService")
public class AttachServiceImpl extends AbstractServiceImpl implements AttachService {

	@Resource(name = "AttachMapper")
	private AttachMapper attachMapper;

    @Resource(name = "UIInfraValidator")
    protected InfraValidator validator;
    

    /**
     * 지정한 첨부파일을 조회한다. 
     * @param attach 첨부파일고유번호 attachSeq 가 필요하다.
     */
	@Override
	public AttachVO getDetail(AttachVO attach) throws Exception {
        // Checked before the mapper call so that an empty key is reported by name instead of
        // reaching the query.
        if (StringUtil.isEmpty(attach.getAttachSeq()))
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "attachSeq" });
		return attachMapper.getDetail(attach.getAttachSeq());
	}

	/**
	 * 지정한 첨부파일 목록을 조회한다.
     * @param attach referenceSeq, referenceTablename 이 필요하다.
     * @throws Exception
	 */
	@Override
	public List<AttachVO> getList(AttachVO attach) throws Exception {
        // referenceSeq is checked before referenceTablename, so when both are empty only
        // referenceSeq is named in the exception.
        if (StringUtil.isEmpty(attach.getReferenceSeq()))
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceSeq" });
        if (StringUtil.isEmpty(attach.getReferenceTablename()))
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceTablename" });
        
		// attachType is passed as given with no check, unlike the two reference keys above it.
		return attachMapper.getList(attach.getReferenceSeq(), attach.getReferenceTablename(), attach.getAttachType());
	}
	
}
