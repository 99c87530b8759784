/*
 * Stores course evaluations. Each create, update, delete or detail call validates the VO with the
 * matching type before passing it to the mapper, so the mapper never runs if validation throws.
 * The score average rejects a missing course key itself, then returns the mapper's value
 * unchanged.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivOcwEvaluateMapper;
import com.belvitro.aof.univ.service.UnivOcwEvaluateService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivOcwEvaluateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivOcwEvaluateService")
public class UnivOcwEvaluateServiceImpl extends AbstractServiceImpl implements UnivOcwEvaluateService {
    @Resource(name = "UnivOcwEvaluateMapper")
    private UnivOcwEvaluateMapper ocwEvaluateMapper;

    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    public int insertOcwEvaluate(UnivOcwEvaluateVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.insert);
		success = ocwEvaluateMapper.insert(vo);
		return success;
    }

    public int updateOcwEvaluate(UnivOcwEvaluateVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.update);
		success = ocwEvaluateMapper.update(vo);
		return success;
    }
    
    public int deleteOcwEvaluate(UnivOcwEvaluateVO vo) throws Exception {
		int success = 0;
		validator.validate(vo, ValidateType.delete);
		success = ocwEvaluateMapper.delete(vo);
		return success;
    }

    public ResultSet getDetailOcwEvaluate(UnivOcwEvaluateVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		return ocwEvaluateMapper.getDetail(vo);
    }
    
    /**
     * A null or empty key raises a DATA_REQUIRED error that names the field, before any query
     * runs.
     */
    public Double getScoreAvg(Long ocwCourseActiveSeq)throws Exception {
    	if (StringUtil.isEmpty(ocwCourseActiveSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "ocwCourseActiveSeq"});
		} 
		return ocwEvaluateMapper.getScoreAvg(ocwCourseActiveSeq);
    }
}
