/*
 * Writes and reads survey records and the example rows attached to them, passing each survey VO
 * through the shared validator with the matching ValidateType before the mapper call. On insert,
 * update and delete the survey row is written first, and then its example list, if present, is
 * walked and each entry is written through the example mapper. Insert and update copy the survey's
 * sequence onto every example so the rows point at their parent. The detail read checks the survey
 * key itself, and the list read counts before it fetches a page.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivSurveyExampleMapper;
import com.belvitro.aof.univ.mapper.UnivSurveyMapper;
import com.belvitro.aof.univ.service.UnivSurveyService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivSurveyExampleVO;
import com.belvitro.aof.univ.vo.UnivSurveyVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivSurveyService")
public class UnivSurveyServiceImpl extends AbstractServiceImpl implements UnivSurveyService {

    @Resource(name="UnivSurveyMapper")
    private UnivSurveyMapper      surveyMapper;

    @Resource(name="UnivSurveyExampleMapper")
    private UnivSurveyExampleMapper surveyExampleMapper;

    @Resource(name="UIUnivValidator")
    protected UnivValidator       validator;

    @Override
    public int insertSurvey(UnivSurveyVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.insert);

        // The method returns only this survey mapper result; the example writes below do not add
        // to it.
        success = surveyMapper.insert(vo);

        // 보기문항
        if(vo.getListSurveyExample() != null) {
            for(UnivSurveyExampleVO surveyExampleVO : vo.getListSurveyExample()) {
                // The survey sequence is read after the survey insert, so each example takes
                // whatever key the survey VO holds at that point; it is set before validation so
                // the insert check sees the parent key.
                surveyExampleVO.setSurveySeq(vo.getSurveySeq());
                validator.validate(surveyExampleVO, ValidateType.insert);
                surveyExampleMapper.insert(surveyExampleVO);
            }
        }

        return success;
    }

    @Override
    public int updateSurvey(UnivSurveyVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.update);

        success = surveyMapper.update(vo);

        // 보기문항
        if(vo.getListSurveyExample() != null) {
            for(UnivSurveyExampleVO surveyExampleVO : vo.getListSurveyExample()) {
                surveyExampleVO.setSurveySeq(vo.getSurveySeq());

                // The action for each example is chosen from two fields. Example: seq empty and
                // title "A" gives an insert; seq "3" and title "" gives a delete; seq "3" and
                // title "B" gives an update.
                if (StringUtil.isEmpty(surveyExampleVO.getSurveyExampleSeq())) {
                    validator.validate(surveyExampleVO, ValidateType.insert);
                    surveyExampleMapper.insert(surveyExampleVO);

                } else if (StringUtil.isEmpty(surveyExampleVO.getSurveyExampleTitle())) {
                    validator.validate(surveyExampleVO, ValidateType.delete);
                    surveyExampleMapper.delete(surveyExampleVO);

                } else {
                    validator.validate(surveyExampleVO, ValidateType.update);
                    surveyExampleMapper.update(surveyExampleVO);

                }

            }
        }

        return success;
    }

    @Override
    public int deleteSurvey(UnivSurveyVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.delete);

        success = surveyMapper.delete(vo);

        // 보기문항
        if(vo.getListSurveyExample() != null) {
            for(UnivSurveyExampleVO univSurveyExampleVO : vo.getListSurveyExample()) {
                // Only examples that already carry a sequence are validated and deleted; entries
                // without one are skipped.
                if (StringUtil.isNotEmpty(univSurveyExampleVO.getSurveyExampleSeq())) {
                    validator.validate(univSurveyExampleVO, ValidateType.delete);
                    surveyExampleMapper.delete(univSurveyExampleVO);
                }
            }
        }

        return success;
    }

    @Override
    public ResultSet getDetail(UnivSurveyVO vo) throws Exception {
        // The key is checked here rather than by the validator; an empty surveySeq raises
        // DATA_REQUIRED naming the field.
        if (StringUtil.isEmpty(vo.getSurveySeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "surveySeq" });
        }

        return surveyMapper.getDetail(vo.getSurveySeq());
    }

    @Override
    public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {

        // Counting first means a zero total returns an empty Paginate without running getList.
        // Otherwise adjustPage is given the total and the condition before the page query runs.
        int totalCount = surveyMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(surveyMapper.getList(conditionVO), totalCount, conditionVO);
        }

        return paginate;
    }

    @Override
    public int countList(SearchConditionVO conditionVO) throws Exception {
        return surveyMapper.countList(conditionVO);
    }

}
