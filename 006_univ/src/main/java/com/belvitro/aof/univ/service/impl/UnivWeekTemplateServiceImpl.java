/*
 * Stores week templates keyed by year-term and week sequence, validating each VO with the shared
 * validator before the mapper call. Delete and detail hand only the two key fields to the mapper
 * rather than the whole VO. The bulk insert replaces every template of one year-term: it drops
 * them all first, then inserts the supplied list.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivWeekTemplateMapper;
import com.belvitro.aof.univ.service.UnivWeekTemplateService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivWeekTemplateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivWeekTemplateService")
public class UnivWeekTemplateServiceImpl extends AbstractServiceImpl implements UnivWeekTemplateService {

    @Resource(name="UnivWeekTemplateMapper")
    private UnivWeekTemplateMapper  univWeekTemplateMapper;

    @Resource(name="UIUnivValidator")
    protected UnivValidator         validator;


    @Override
    public int insertWeekTemplate(UnivWeekTemplateVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.insert);
        success = univWeekTemplateMapper.insert(vo);
        return success;
    }

    @Override
    public int updateWeekTemplate(UnivWeekTemplateVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.update);
        success = univWeekTemplateMapper.update(vo);
        return success;
    }


    @Override
    public int deleteWeekTemplate(UnivWeekTemplateVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.delete);
        // Only yearTerm and weekSeq reach drop, so no other field on the VO affects which rows are
        // deleted.
        success = univWeekTemplateMapper.drop(vo.getYearTerm(), vo.getWeekSeq());
        return success;
    }

    @Override
    public ResultSet getDetailWeekTemplate(UnivWeekTemplateVO vo) throws Exception {
        // The detail validation runs first, then the lookup uses the yearTerm and weekSeq pair.
        validator.validate(vo, ValidateType.detail);
        return univWeekTemplateMapper.getDetail(vo.getYearTerm(), vo.getWeekSeq());
    }

    /**
     * 해당 년도 주차 정보 리스트 반환
     */
    @Override
    public  Paginate<ResultSet> getListWeekTemplate(SearchConditionVO conditionVO) throws Exception {

        // A zero count returns an empty Paginate and skips the list query.
        int totalCount = univWeekTemplateMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(univWeekTemplateMapper.getList(conditionVO), totalCount, conditionVO);
        }

        return paginate;
    }

    @Override
    public  int countListWeekTemplate(SearchConditionVO conditionVO) throws Exception {
        return univWeekTemplateMapper.countList(conditionVO);
    }


    @Override
    public int insertlistWeekTemplate(List<UnivWeekTemplateVO> voList, String yearTerm) throws Exception {
        int success = 0;

        // The drop runs before any insert, even when voList is null, so a null list clears that
        // year-term. The inserts use each VO's own fields and do not compare them with the
        // yearTerm argument.
        univWeekTemplateMapper.dropAllByYearTerm(yearTerm);

        if (voList != null) {
            for (UnivWeekTemplateVO vo : voList) {
                // Each insert's count is summed, so three templates inserting one row each return
                // 3. A validation failure part way through ends the loop after the drop and the
                // earlier inserts.
                validator.validate(vo, ValidateType.insert);
                success += univWeekTemplateMapper.insert(vo);
            }

        }
        return success;

    }
}
