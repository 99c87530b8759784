/*
 * Stores member access-history entries. The insert method first validates the VO under the insert
 * rules with the shared validator, then passes it to MemberAccessHistoryMapper and returns the
 * mapper's result.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.MemberAccessHistoryMapper;
import com.belvitro.aof.infra.service.MemberAccessHistoryService;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.MemberAccessHistoryVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 사용자 접근이력 비즈니스 클래스
 *
 */
@Service("MemberAccessHistoryService")
public class MemberAccessHistoryServiceImpl extends AbstractServiceImpl implements MemberAccessHistoryService {

    @Resource(name = "UIInfraValidator")
    protected InfraValidator validator;

    @Resource(name = "MemberAccessHistoryMapper")
    private MemberAccessHistoryMapper memberAccessHistoryMapper;

    /**
     * 접속 이력을 저장한다.
     */
    @Override
    public int insert(MemberAccessHistoryVO vo) throws Exception {
        int success = 0;
        // A VO that fails validation throws here, before the mapper is called, so this method
        // writes nothing for it.
        validator.validate(vo, ValidateType.insert);
        success = memberAccessHistoryMapper.insert(vo);
        return success;
    }
}
