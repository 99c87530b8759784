/*
 * Saves and removes the questions linked to a survey paper in batches. An element is inserted or
 * updated depending on whether it already exists for its paper and survey. Each saved or removed
 * element then triggers a use count refresh for its survey, so the counts follow the link rows.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivSurveyMapper;
import com.belvitro.aof.univ.mapper.UnivSurveyPaperElementMapper;
import com.belvitro.aof.univ.service.UnivSurveyPaperElementService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivSurveyPaperElementVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivSurveyPaperElementService")
public class UnivSurveyPaperElementServiceImpl extends AbstractServiceImpl implements UnivSurveyPaperElementService {
	@Resource(name = "UnivSurveyPaperElementMapper")
	private UnivSurveyPaperElementMapper surveyPaperElementMapper;

    @Resource(name = "UnivSurveyMapper")
    private UnivSurveyMapper surveyMapper;
    
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	/**
	 * A null list returns 0. success adds up the rows affected by each insert or update: three
	 * elements, one new and two existing, each affecting one row, give 3.
	 */
	public int savelistSurveyPaperElement(List<UnivSurveyPaperElementVO> voList) throws Exception {
		int success = 0;
		
		if(voList != null){
			for(UnivSurveyPaperElementVO vo : voList){
				// The existence check uses the pair of paper seq and survey seq, so the same
				// survey can appear on different papers.
				int count = surveyPaperElementMapper.countList(vo.getSurveyPaperSeq(), vo.getSurveySeq());
				if(count == 0){
					validator.validate(vo, ValidateType.insert);
					success += surveyPaperElementMapper.insert(vo);
				}else{
					validator.validate(vo, ValidateType.update);
					success += surveyPaperElementMapper.update(vo);
				}
				// The count is refreshed after each element, so a survey that appears twice in the
				// list is refreshed twice.
				surveyMapper.updateUseCount(vo.getSurveySeq());
			}
		}
		
		return success;
	}

	public int deletelistSurveyPaperElement(List<UnivSurveyPaperElementVO> voList) throws Exception {
		int success = 0;
		
		if(voList != null){
			for(UnivSurveyPaperElementVO vo : voList){
				validator.validate(vo, ValidateType.delete);
				// Rows are deleted one at a time, each after its own validation, and the survey
				// count is refreshed after each delete.
				success += surveyPaperElementMapper.delete(vo);
				surveyMapper.updateUseCount(vo.getSurveySeq());
			}
		}
		
		return success;
	}

	public List<ResultSet> getList(UnivSurveyPaperElementVO vo) throws Exception {
		// A missing paper seq raises DATA_REQUIRED before the query runs.
		if (StringUtil.isEmpty(vo.getSurveyPaperSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "surveyPaperSeq"});
		}
		return surveyPaperElementMapper.getList(vo.getSurveyPaperSeq());
	}
}
