/*
 * Reads and saves the evaluation entries of an opened course through
 * UnivCourseActiveEvaluateMapper. UnivValidator checks each VO for insert or update before the
 * mapper writes it.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveEvaluateMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveEvaluateService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveEvaluateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActiveEvaluateService")
public class UnivCourseActiveEvaluateServiceImpl extends AbstractServiceImpl
		implements UnivCourseActiveEvaluateService {

	@Resource(name="UnivCourseActiveEvaluateMapper")
	private UnivCourseActiveEvaluateMapper courseActiveEvaluateMapper;
	
	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;

	/**
	 * Only courseActiveSeq is passed to the mapper. An empty value raises DATA_REQUIRED before any
	 * query runs.
	 */
	public List<ResultSet> getList(UnivCourseActiveEvaluateVO courseActiveEvaluateVO)
			throws Exception {
		
		if (StringUtil.isEmpty(courseActiveEvaluateVO.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc
					, new String[]{"courseActiveSeq"});
		}

		return courseActiveEvaluateMapper.getList(courseActiveEvaluateVO.getCourseActiveSeq());
	}

	public int saveCourseActiveEvaluate(List<UnivCourseActiveEvaluateVO> courseActiveEvaluateVOList) 
			throws Exception {

		int success = 0;

        if (courseActiveEvaluateVOList != null) {
            for (UnivCourseActiveEvaluateVO vo : courseActiveEvaluateVOList) {
                // An empty evaluateSeq selects insert and any other value selects update, and the
                // VO is validated for that operation first. A null list skips the loop.
                if (StringUtil.isEmpty(vo.getEvaluateSeq())) {
                	validator.validate(vo, ValidateType.insert);
                	courseActiveEvaluateMapper.insert(vo);
                } else {
                	validator.validate(vo, ValidateType.update);
                    success += courseActiveEvaluateMapper.update(vo);
                }
            }
        }

        return success;
	}
}
