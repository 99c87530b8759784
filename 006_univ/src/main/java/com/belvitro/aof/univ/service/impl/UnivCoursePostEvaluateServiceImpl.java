/*
 * Reads and saves evaluations of posts on a course board. getList rejects a VO that lacks
 * courseActiveSeq or postType before it queries. saveCoursePostEvaluate handles each item on its
 * own: an item without postEvaluateSeq is validated and inserted, and an item that has one is
 * validated and updated.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCoursePostEvaluateMapper;
import com.belvitro.aof.univ.service.UnivCoursePostEvaluateService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 게시판 컨텐츠 평가(강좌 게시판 레이어형) (UnivCoursePostEvaluate) 서비스 구현
 *
 * @see         com.belvitro.aof.univ.service.UnivCoursePostEvaluateService
 */
@Service("UnivCoursePostEvaluateService")
public class UnivCoursePostEvaluateServiceImpl extends AbstractServiceImpl implements UnivCoursePostEvaluateService {

    @Resource(name = "UnivCoursePostEvaluateMapper")
    private UnivCoursePostEvaluateMapper coursePostEvaluateMapper;

    /**
     * 강좌 게시판 평가(UnivCoursePostEvaluate)에 대한 Validate 처리
     */
    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    /**
     * 강좌 게시판 평가 VO(UnivCoursePostEvaluate Vo)에 대한 목록 조회
     *
     * @param   vo UnivCoursePostEvaluateVO
     * @return  List<ResultSet>
     * @throws  Exception
     */
    @Override
    public List<ResultSet> getList(UnivCoursePostEvaluateVO vo) throws Exception {

        // Checks run in order, so when both fields are empty only courseActiveSeq is reported;
        // each check throws DATA_REQUIRED with the missing field's name.
        if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
        }
        if (StringUtil.isEmpty(vo.getPostType())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "postType" });
        }

        return coursePostEvaluateMapper.getList(vo);
    }

    /**
     * 강좌 게시판 평가 VO(UnivCoursePostEvaluate Vo)에 대한 Insert/Update 처리
     *
     * @param voList  List<UnivCoursePostEvaluateVO>
     * @return  int
     * @throws  Exception
     */
    @Override
    public int saveCoursePostEvaluate(List<UnivCoursePostEvaluateVO> voList) throws Exception {
        // The count starts at 1 and each mapper result is added to it, so two items that each
        // affect one row return 3, and a null or empty list returns 1.
        int success = 1;

        if (voList != null) {
            for (UnivCoursePostEvaluateVO vo : voList) {
                // An empty postEvaluateSeq marks a new evaluation; any present value is treated as
                // an existing row to update.
                if (StringUtil.isEmpty(vo.getPostEvaluateSeq())) {
                    // When an item fails validation, the items before it in the list have already
                    // been passed to the mapper.
                    validator.validate(vo, ValidateType.insert);
                    success += coursePostEvaluateMapper.insert(vo);
                } else {
                    validator.validate(vo, ValidateType.update);
                    success += coursePostEvaluateMapper.update(vo);
                }
            }
        }
        return success;
    }
}
