/*
 * Manages survey papers: create, update, detail and a count-first paged list. Delete also
 * cascades: it removes all elements of the paper and then refreshes the use count of each survey
 * the caller lists. The element and survey mappers are used only by delete.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivSurveyMapper;
import com.belvitro.aof.univ.mapper.UnivSurveyPaperElementMapper;
import com.belvitro.aof.univ.mapper.UnivSurveyPaperMapper;
import com.belvitro.aof.univ.service.UnivSurveyPaperService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivSurveyPaperElementVO;
import com.belvitro.aof.univ.vo.UnivSurveyPaperVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivSurveyPaperService")
public class UnivSurveyPaperServiceImpl extends AbstractServiceImpl implements UnivSurveyPaperService {
	@Resource(name = "UnivSurveyPaperMapper")
	private UnivSurveyPaperMapper surveyPaperMapper;

	@Resource(name = "UnivSurveyMapper")
	private UnivSurveyMapper surveyMapper;
	
	@Resource(name = "UnivSurveyPaperElementMapper")
	private UnivSurveyPaperElementMapper surveyPaperElementMapper;
	
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	public int insertSurveyPaper(UnivSurveyPaperVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.insert);
		success = surveyPaperMapper.insert(vo);


		return success;
	}

	public int updateSurveyPaper(UnivSurveyPaperVO vo) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.update);
		success = surveyPaperMapper.update(vo);
	
		return success;
	}

	/**
	 * Elements are removed after the paper, and use counts are refreshed after both. This order
	 * means a recount sees the links already gone. The surveys to refresh come from
	 * vo.getSurveySeqs() rather than a lookup, so the caller must send the seqs of the paper's
	 * surveys.
	 */
	public int deleteSurveyPaper(UnivSurveyPaperVO vo) throws Exception {
		int success = 0;
		
		validator.validate(vo, ValidateType.delete);
		success = surveyPaperMapper.delete(vo);

		//설문지 항목 삭제 
		UnivSurveyPaperElementVO surveyPaperElementVO = new UnivSurveyPaperElementVO();
		surveyPaperElementVO.setSurveyPaperSeq(vo.getSurveyPaperSeq());
		// The audit fields are copied so deleteAll gets the same actor data as the paper delete.
		surveyPaperElementVO.copyAudit(vo);
		
		surveyPaperElementMapper.deleteAll(surveyPaperElementVO);
		//설문 사용횟수 갱신
		if(vo.getSurveySeqs() != null && vo.getSurveySeqs().length > 0){
			for(int i=0; i < vo.getSurveySeqs().length; i++){
				surveyMapper.updateUseCount(vo.getSurveySeqs()[i]);
			}
		}

		return success;
	}

	public ResultSet getDetail(UnivSurveyPaperVO vo) throws Exception {
		// A missing paper seq raises DATA_REQUIRED before the query runs.
		if (StringUtil.isEmpty(vo.getSurveyPaperSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "surveyPaperSeq"});
		}
		return surveyPaperMapper.getDetail(vo.getSurveyPaperSeq());
    }

	public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
		int totalCount = surveyPaperMapper.countList(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		// With a zero count, getList is never called and an empty Paginate is returned.
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(surveyPaperMapper.getList(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}

	public int countList(SearchConditionVO conditionVO) throws Exception {
		return surveyPaperMapper.countList(conditionVO);
	}
}
