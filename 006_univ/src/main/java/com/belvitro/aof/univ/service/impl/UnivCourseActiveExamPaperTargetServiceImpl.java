/*
 * Manages the target list of an opened course's exam paper through
 * UnivCourseActiveExamPaperTargetMapper. The single and list insert and delete methods validate
 * each VO with UnivValidator for that operation before the mapper call; the list forms add up the
 * mapper returns. updateCountByScoreTarget clears a paper's targets and then inserts them again.
 * The read methods pass search conditions straight to the mapper, and getListForExamResult wraps
 * its result in a Paginate.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveExamPaperTargetMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveExamPaperTargetService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActiveExamPaperTargetService")
public class UnivCourseActiveExamPaperTargetServiceImpl extends AbstractServiceImpl
		implements UnivCourseActiveExamPaperTargetService {

	@Resource(name="UnivCourseActiveExamPaperTargetMapper")
	private UnivCourseActiveExamPaperTargetMapper courseActiveExamPaperTargetMapper;

	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;

	public int insert(UnivCourseActiveExamPaperTargetVO courseActiveExamPaperTargetVO)
			throws Exception {

		int success = 0;
		validator.validate(courseActiveExamPaperTargetVO, ValidateType.insert);
		success = courseActiveExamPaperTargetMapper.insert(courseActiveExamPaperTargetVO);

		return success;
	}

	/**
	 * A null list returns 0. If validation fails on one VO the loop stops, and the inserts before
	 * it have already gone to the mapper.
	 */
	public int insertList(List<UnivCourseActiveExamPaperTargetVO> courseActiveExamPaperTargetVOList) 
			throws Exception {

		int success = 0;

		if (courseActiveExamPaperTargetVOList != null) {
			for (UnivCourseActiveExamPaperTargetVO vo : courseActiveExamPaperTargetVOList) {
				validator.validate(vo, ValidateType.insert);
				success += courseActiveExamPaperTargetMapper.insert(vo);
			}
		}
		return success;
	}

    /**
     * Nothing is validated here; courseActiveExamPaperSeq on the VO alone decides which paper's
     * targets are dropped. The returned count comes from insertFirstSupplement only, and the
     * drop's count is discarded.
     */
    public int updateCountByScoreTarget(UnivCourseActiveExamPaperVO courseActiveExamPaperVO) throws Exception {
        
        int success = 0;
        
        // 기존 대상자 삭제 후 다시 등록
		courseActiveExamPaperTargetMapper.dropAllByCourseActiveExamPaperSeq(courseActiveExamPaperVO.getCourseActiveExamPaperSeq());
		success = courseActiveExamPaperTargetMapper.insertFirstSupplement(courseActiveExamPaperVO);
        
        return success;
    }
	
	public int delete(UnivCourseActiveExamPaperTargetVO courseActiveExamPaperTargetVO) 
			throws Exception {
		
		int success = 0;
		
		validator.validate(courseActiveExamPaperTargetVO, ValidateType.delete);
		success = courseActiveExamPaperTargetMapper.drop(courseActiveExamPaperTargetVO);
		
		return success;
	}

	/**
	 * Same shape as insertList: a null list returns 0, and each VO is validated for delete and
	 * then dropped, with the results added up.
	 */
	public int deleteList(List<UnivCourseActiveExamPaperTargetVO> courseActiveExamPaperTargetVOList)
			throws Exception {

		int success = 0;

		if (courseActiveExamPaperTargetVOList != null) {
			for (UnivCourseActiveExamPaperTargetVO vo : courseActiveExamPaperTargetVOList) {
				validator.validate(vo, ValidateType.delete);
				success += courseActiveExamPaperTargetMapper.drop(vo);
			}
		}

		return success;
	}

    /**
     * The target and non-target lists both pass the search condition to the mapper unchanged.
     */
    public List<ResultSet> getListTarget(SearchConditionVO conditionVO) throws Exception {
        
        return courseActiveExamPaperTargetMapper.getListTarget(conditionVO);
    }
    
    public List<ResultSet> getListNonTarget(SearchConditionVO conditionVO) throws Exception {
        
        return courseActiveExamPaperTargetMapper.getListNonTarget(conditionVO);
    }
    
    public int countByScoreTargetExamPaperTarget(UnivCourseActiveExamPaperVO courseActiveExamPaperVO) throws Exception {
        
        return courseActiveExamPaperTargetMapper.countByScoreTarget(courseActiveExamPaperVO);
    }

    /**
     * The count query runs first. When it returns 0, the list query is skipped and an empty
     * Paginate is returned, so a count of 0 costs one query and a count of 35 costs two. Otherwise
     * adjustPage gets the count and the condition before the list query runs, so any page
     * correction it makes is in place for that query.
     */
    @Override
    public Paginate<ResultSet> getListForExamResult(SearchConditionVO conditionVO) throws Exception {
        
        int totalCount = courseActiveExamPaperTargetMapper.countListForExamResult(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(courseActiveExamPaperTargetMapper.getListForExamResult(conditionVO)
                    , totalCount, conditionVO);
        }
        
        return paginate;
    }

    @Override
    public ResultSet getDetailForExamResult(UnivCourseActiveExamPaperTargetVO univCourseActiveExamPaperTargetVO) throws Exception {
        
        return courseActiveExamPaperTargetMapper.getDetailForExamResult(univCourseActiveExamPaperTargetVO);
    }
}
