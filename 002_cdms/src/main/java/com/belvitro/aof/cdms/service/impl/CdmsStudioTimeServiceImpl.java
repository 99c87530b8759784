/*
 * Saves a batch of studio time rows and lists them per studio, checking each row with the shared
 * validator before it reaches the mapper. saveStudioTime runs all deletions first and then one
 * insert-or-update pass, adding up the row counts the mapper returns. getList rejects a missing
 * studio key before it queries.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsStudioTimeMapper;
import com.belvitro.aof.cdms.service.CdmsStudioTimeService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsStudioTimeVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("CdmsStudioTimeService")
public class CdmsStudioTimeServiceImpl extends AbstractServiceImpl implements CdmsStudioTimeService {

    @Resource(name = "CdmsStudioTimeMapper")
    protected CdmsStudioTimeMapper studioTimeMapper;

    @Resource(name = "UICdmsValidator")
    protected CdmsValidator validator;

    /**
     * Either list may be null and is then skipped, so two nulls return 0. For example, two
     * deletions and three saves that each touch one row return 5. A validation exception stops the
     * loop after the earlier mapper calls have already been issued.
     */
    public int saveStudioTime(List<CdmsStudioTimeVO> voTimeList, List<CdmsStudioTimeVO> voDeleteTimeList) throws Exception {
        int success = 0;

        // 삭제시
        if (voDeleteTimeList != null) {
            for (CdmsStudioTimeVO vo : voDeleteTimeList) {
                validator.validate(vo, ValidateType.delete);
                success += studioTimeMapper.delete(vo);
            }
        }

        // 등록, 수정
        if (voTimeList != null) {
            for (CdmsStudioTimeVO vo : voTimeList) {
                // An empty studioTimeSeq marks a new row to insert, and any other value is treated
                // as an existing key to update.
                if (StringUtil.isEmpty(vo.getStudioTimeSeq())) {
                    // 입력
                    validator.validate(vo, ValidateType.insert);
                    success += studioTimeMapper.insert(vo);
                } else {
                    // 수정
                    validator.validate(vo, ValidateType.update);
                    success += studioTimeMapper.update(vo);
                }
            }
        }

        return success;
    }

    public List<ResultSet> getList(Long studioSeq) throws Exception {
        if (StringUtil.isEmpty(studioSeq)) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "studioSeq" });
        }

        return studioTimeMapper.getList(studioSeq);
    }
}
