package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.mapper.CategoryMapper;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseMasterMapper;
import com.belvitro.aof.univ.service.UnivCourseMasterService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 강좌메타 (UnivCourseMaster) 서비스 구현
 *
 * @see         com.belvitro.aof.univ.service.UnivCourseMasterService
 */
@Service("UnivCourseMasterService")
public class UnivCourseMasterServiceImpl extends AbstractServiceImpl implements UnivCourseMasterService {

    @Resource(name = "UnivCourseMasterMapper")
    private UnivCourseMasterMapper courseMasterMapper;

    @Resource(name = "CategoryMapper")
    private CategoryMapper categoryMapper;

    /**
     * 강좌메타 (UnivCourseMaster)에 대한 Validate 처리
     */
    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    /**
     * 강좌메타 (UnivCourseMaster)리스트를 조회한다.
     *
     * @param conditionVO SearchConditionVO
     * @return Paginate<ResultSet>
     * @throws Exception
     */
    @Override
    public Paginate<ResultSet> getListCourseMaster(SearchConditionVO conditionVO) throws Exception {
    	// When the count is 0, getList is never queried and an empty Paginate is returned.
    	int totalCount = courseMasterMapper.countList(conditionVO);
    	Paginate<ResultSet> paginate = new Paginate<ResultSet>();
    	
		if (totalCount > 0) {
			// The page is adjusted to the total count before the rows for that page are fetched.
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseMasterMapper.getList(conditionVO), totalCount, conditionVO);
		}

		return paginate;
    }

    /**
     * 강좌메타 (UnivCourseMaster)리스트 카운트를 조회한다.
     *
     * @param conditionVO SearchConditionVO
     * @return int
     * @throws Exception
     */
    @Override
    public int countListCourseMaster(SearchConditionVO conditionVO) throws Exception {
        return courseMasterMapper.countList(conditionVO);
    }

    /**
     * 강좌메타 (UnivCourseMaster)를 조회한다.
     *
     * @param vo
     *            UnivCourseMasterVO
     * @return ResultSet
     * @throws Exception
     */
    @Override
    public ResultSet getDetailCourseMaster(UnivCourseMasterVO vo) throws Exception {
        validator.validate(vo, ValidateType.detail);
        return courseMasterMapper.getDetail(vo.getCourseMasterSeq());
    }

    /**
     * 강좌메타 (UnivCourseMaster)를 Insert (한건)한다.
     *
     * @param vo
     *            UnivCourseMasterVO
     * @return int
     * @throws Exception
     */
    @Override
    public int insertCourseMaster(UnivCourseMasterVO vo) throws Exception {
        // Returns 1 whenever validation and the insert don't throw. The insert's own row count is
        // not used.
        int success = 1;

        validator.validate(vo, ValidateType.insert);
        courseMasterMapper.insert(vo);
        // The category use count is refreshed after the row exists, so it takes the new course
        // into account.
        categoryMapper.updateUseCount(vo.getCategoryOrganizationSeq());

        return success;
    }

    /**
     * 강좌메타 (UnivCourseMaster)를 Update (한건)한다.
     *
     * @param vo
     *            UnivCourseMasterVO
     * @return int
     * @throws Exception
     */
    @Override
    public int updateCourseMaster(UnivCourseMasterVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.update);
        success = courseMasterMapper.update(vo);

        // The new category is always recounted. The old one is recounted only when it differs, so
        // a category that did not change is recounted once, not twice. The new category seq must
        // be non-null, because equals is called on it.
        categoryMapper.updateUseCount(vo.getCategoryOrganizationSeq());
        // update 할때 category == old 와 같지 않아야 categoryUseCount 를 변경한다...
        if (!vo.getCategoryOrganizationSeq().equals(vo.getOldCategoryOrganizationSeq())) {
            categoryMapper.updateUseCount(vo.getOldCategoryOrganizationSeq());
        }
        return success;
    }

    /**
     * 강좌메타 (UnivCourseMaster)를 Delete (한건)한다.
     *
     * @param vo
     *            UnivCourseMasterVO
     * @return int
     * @throws Exception
     */
    public int deleteCourseMaster(UnivCourseMasterVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.delete);
        success = courseMasterMapper.delete(vo);
        // The category recount runs after the delete, so the removed course is no longer counted.
        categoryMapper.updateUseCount(vo.getCategoryOrganizationSeq());
        return success;
    }

    /**
     * 강좌메타 (UnivCourseMaster)를 Delete (리스트 다건)한다.
     *
     * @param voList
     *            List<UnivCourseMasterVO>
     * @return int
     * @throws Exception
     */
    @Override
    public int deletelistCourseMaster(List<UnivCourseMasterVO> voList) throws Exception {
        int success = 0;
        if (voList != null) {
            for (UnivCourseMasterVO vo : voList) {
                validator.validate(vo, ValidateType.delete);
                // UseCount 가 1이상 이면 삭제불가
                if (courseMasterMapper.getUseCount(vo.getCourseMasterSeq()) < 1) {
                    success += courseMasterMapper.delete(vo);
                    categoryMapper.updateUseCount(vo.getCategoryOrganizationSeq());
                }
            }
        }

        return success;
    }

}
