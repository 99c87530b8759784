package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseApplyElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseHomeworkTargetMapper;
import com.belvitro.aof.univ.service.UnivCourseHomeworkTargetService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 과제 평가 대상자 (UnivCourseHomeworkTarget) 서비스 구현
 *
 * @see         com.belvitro.aof.univ.service.UnivCourseHomeworkTargetService
 */
@Service("UnivCourseHomeworkTargetService")
public class UnivCourseHomeworkTargetServiceImpl extends AbstractServiceImpl implements UnivCourseHomeworkTargetService {

    /**
     * Targets are stored through this mapper. Every target change below also touches apply-element
     * rows through the next mapper.
     */
    @Resource(name = "UnivCourseHomeworkTargetMapper")
    private UnivCourseHomeworkTargetMapper homeworkTargetMapper;

    @Resource(name = "UnivCourseApplyElementMapper")
    private UnivCourseApplyElementMapper applyElementMapper;

    /**
     * 과제 평가 대상자 (UnivCourseHomeworkTarget)에 대한 Validate 처리
     */
    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    /**
     * The code table is looked up once when the service is built. The code values are read from it
     * on every call to updateCountByScoreTargetHomeworkTarget.
     */
    private Codes codes = Codes.getInstance();

    /**
     * 과제 평가 대상자 (UnivCourseHomeworkTarget)를 Insert (한건)한다.
     *
     * @param vo UnivCourseHomeworkTargetVO
     * @return int
     * @throws Exception
     */
    @Override
    public int insertHomeworkTarget(UnivCourseHomeworkTargetVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.insert);
        success = homeworkTargetMapper.insert(vo);
        return success;
    }

    /**
     * 과제 평가 대상자 (UnivCourseHomeworkTarget)를 Update (한건)한다.
     *
     * @param vo UnivCourseHomeworkTargetVO
     * @return int
     * @throws Exception
     */
    @Override
    public int updateHomeworkTarget(UnivCourseHomeworkTargetVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.update);
        success = homeworkTargetMapper.update(vo);
        return success;
    }

    /**
     * 과제 평가 대상자 (UnivCourseHomeworkTarget)를 Delete (한건)한다.
     *
     * @param vo UnivCourseHomeworkTargetVO
     * @return int
     * @throws Exception
     */
    @Override
    public int deleteHomeworkTarget(UnivCourseHomeworkTargetVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.delete);
        success = homeworkTargetMapper.delete(vo);
        return success;
    }

    /**
     * 과제 평가 대상자 (UnivCourseHomeworkTarget)를 Delete (리스트 다건)한다.
     *
     * @param voList List<UnivCourseHomeworkTargetVO>
     * @return int
     * @throws Exception
     */
    @Override
    public int deletelistHomeworkTarget(List<UnivCourseHomeworkTargetVO> voList) throws Exception {
        // A null list returns 0. If one item fails validation, the loop stops with an exception,
        // and the deletes already issued before it stay issued.
        int success = 0;
        if (voList != null) {
            for (UnivCourseHomeworkTargetVO vo : voList) {
                validator.validate(vo, ValidateType.delete);
                success += homeworkTargetMapper.delete(vo);
            }
        }

        return success;
    }

    /**
     * 과제게시글에 해당하는 학습자(과제평가대상) (UnivCourseHomeworkTarget)를 조회한다.
     *
     * @param vo UnivCourseHomeworkTargetVO
     * @return ResultSet
     * @throws Exception
     */
    @Override
    public ResultSet getDetailHomeworkTarget(UnivCourseHomeworkTargetVO vo) throws Exception {

        // Both keys are required. homeworkSeq is checked first, so when both are missing only
        // homeworkSeq is reported in the DATA_REQUIRED error.
        if (StringUtil.isEmpty(vo.getHomeworkSeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "homeworkSeq" });
        }
        if (StringUtil.isEmpty(vo.getCourseApplySeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseApplySeq" });
        }

        return homeworkTargetMapper.getDetail(vo.getHomeworkSeq(), vo.getCourseApplySeq());
    }

    /**
     * 과제평가대상자 리스트를 조회한다.
     *
     * @param homeworkSeq Long
     * @return List<ResultSet>
     * @throws Exception
     */
    @Override
    public List<ResultSet> getListHomeworkTarget(Long homeworkSeq) throws Exception {
        return homeworkTargetMapper.getList(homeworkSeq);
    }

    /**
     * 과제평가대상자 리스트 카운트를 조회한다.
     *
     * @param homeworkSeq Long
     * @return int
     * @throws Exception
     */
    @Override
    public int countListHomeworkTarget(Long homeworkSeq) throws Exception {
        return homeworkTargetMapper.countList(homeworkSeq);
    }

    /**
     * 과제점수대상을 카운트한다.
     *
     * @param vo UnivCourseHomeworkVO
     * @return int
     * @throws Exception
     */
    @Override
    public int countByScoreTargetHomeworkTarget(UnivCourseHomeworkVO vo) throws Exception {
        return homeworkTargetMapper.countByScoreTarget(vo);
    }

    /**
     * 과제점수대상을 재설정한다.
     *
     * @param vo UnivCourseHomeworkVO
     * @return int
     * @throws Exception
     */
    @Override
    public int updateCountByScoreTargetHomeworkTarget(UnivCourseHomeworkVO vo) throws Exception {

        // Rebuilds the score target set for one homework. The six codes below decide which element
        // type the limit-score evaluation update applies to.
        String CD_BASIC_SUPPLEMENT_SUPPLEMENT = codes.get("CD.BASIC_SUPPLEMENT.SUPPLEMENT"); // 보충과제
        String CD_COURSE_ELEMENT_TYPE_HOMEWORK = codes.get("CD.COURSE_ELEMENT_TYPE.HOMEWORK"); // 일반과제
        String CD_MIDDLE_FINAL_TYPE_MIDDLE = codes.get("CD.MIDDLE_FINAL_TYPE.MIDDLE"); // 중간
        String CD_COURSE_ELEMENT_TYPE_MIDEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.MIDEXAM"); // 중간고사
        String CD_MIDDLE_FINAL_TYPE_FINAL = codes.get("CD.MIDDLE_FINAL_TYPE.FINAL"); // 기말
        String CD_COURSE_ELEMENT_TYPE_FINALEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.FINALEXAM"); // 기말고사

        /** 과제평가대상자 삭제 */
        homeworkTargetMapper.dropAllByHomeworkSeq(vo.getHomeworkSeq());

        /** 과제평가대상자 재설정 */
        int count = 0;

        // Only the exact string "EXAM" takes the exam insert. A null or any other reference type
        // falls through to the homework insert.
        if ("EXAM".equals(vo.getReferenceType())) { // 시험
            count = homeworkTargetMapper.insertFirstSupplementExam(vo);
        } else { // 과제
            count = homeworkTargetMapper.insertFirstSupplement(vo);
        }

        /** 보충과제일 때만 평가여부를 업데이트한다. */
        if (vo.getBasicSupplementCd().equals(CD_BASIC_SUPPLEMENT_SUPPLEMENT)) {

            // This is the default element type. It changes only when replaceYn is "Y" and the
            // middle/final code matches one of the two exam codes. Any other middle/final code
            // keeps the homework type.
            String referenceTypeCd = CD_COURSE_ELEMENT_TYPE_HOMEWORK;

            // replaceYn and, once it is "Y", middleFinalTypeCd must both be non-null, because
            // equals is called on each.
            if (vo.getReplaceYn().equals("Y")) {
                // 중간
                if (vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_MIDDLE)) {
                    referenceTypeCd = CD_COURSE_ELEMENT_TYPE_MIDEXAM;
                    // 기말
                } else if (vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_FINAL)) {
                    referenceTypeCd = CD_COURSE_ELEMENT_TYPE_FINALEXAM;
                }
            }

            /** 한계점수에 따른 평가여부 */
            UnivCourseApplyElementVO applyElement = new UnivCourseApplyElementVO();

            // Select 인자값
            applyElement.setCourseActiveSeq(vo.getCourseActiveSeq());
            applyElement.setReferenceSeq(vo.getReferenceSeq());
            applyElement.setReferenceTypeCd(referenceTypeCd);
            // Apply elements for this course, reference and element type get their evaluate flag
            // set according to this limit score.
            applyElement.setLimitScore(vo.getLimitScore());

            // Update 인자값
            applyElement.copyAudit(vo);

            applyElementMapper.updateEvaluateYnByLimitScore(applyElement);
        }

        // Only the number of reinserted target rows is returned. The apply-element update count is
        // not included.
        return count;
    }

    /**
     * 등록된 대상자 목록.
     *
     * @param conditionVO SearchConditionVO
     * @return List<ResultSet>
     * @throws Exception
     */
    @Override
    public List<ResultSet> getListTarget(SearchConditionVO conditionVO) throws Exception {
        return homeworkTargetMapper.getListTarget(conditionVO);
    }

    /**
     * 미등록 대상자 목록.
     *
     * @param conditionVO SearchConditionVO
     * @return List<ResultSet>
     * @throws Exception
     */
    @Override
    public List<ResultSet> getListNonTarget(SearchConditionVO conditionVO) throws Exception {
        return homeworkTargetMapper.getListNonTarget(conditionVO);
    }

    /**
     * 등록된 대상자 목록(시험).
     *
     * @param conditionVO SearchConditionVO
     * @return List<ResultSet>
     * @throws Exception
     */
    @Override
    public List<ResultSet> getListTargetExam(SearchConditionVO conditionVO) throws Exception {
        return homeworkTargetMapper.getListTargetExam(conditionVO);
    }

    /**
     * 미등록 대상자 목록(시험).
     *
     * @param conditionVO SearchConditionVO
     * @return List<ResultSet>
     * @throws Exception
     */
    @Override
    public List<ResultSet> getListNonTargetExam(SearchConditionVO conditionVO) throws Exception {
        return homeworkTargetMapper.getListNonTargetExam(conditionVO);
    }

    /**
     * 과제평가대상자 등록
     *
     * @param voList List<UnivCourseHomeworkTargetVO>
     * @param element UnivCourseActiveElementVO
     * @return int
     * @throws Exception
     */
    public int insertlistCourseHomeworkTarget(List<UnivCourseHomeworkTargetVO> voList, UnivCourseActiveElementVO element) throws Exception {
        // Items are not validated here. Each inserted target sets the matching learner's
        // apply-element evaluate flag to "N" for this active element. A null list returns 0.
        int success = 0;
        if (voList != null) {
            for (UnivCourseHomeworkTargetVO vo : voList) {

                success += homeworkTargetMapper.insert(vo);

                /** 과제평가대상자 등록시 해당 평가여부 변경 */
                UnivCourseApplyElementVO applyElement = new UnivCourseApplyElementVO();

                // Select 인자값
                applyElement.setCourseActiveSeq(element.getCourseActiveSeq());
                applyElement.setActiveElementSeq(element.getActiveElementSeq());
                applyElement.setCourseApplySeq(vo.getCourseApplySeq());

                // Registering a target always writes "N". The delete counterpart below always
                // writes "Y".
                applyElement.setEvaluateYn("N");

                // The audit fields come from each target VO, not from the element.
                applyElement.copyAudit(vo);

                applyElementMapper.update(applyElement);
            }
        }

        return success;
    }

    /**
     * 과제평가대상자 삭제
     *
     * @param voList List<UnivCourseHomeworkTargetVO>
     * @param element UnivCourseActiveElementVO
     * @return int
     * @throws Exception
     */
    public int deletelistCourseHomeworkTarget(List<UnivCourseHomeworkTargetVO> voList, UnivCourseActiveElementVO element) throws Exception {
        // Mirrors the insert above: each removed target sets the learner's evaluate flag back to
        // "Y". A null list returns 0.
        int success = 0;
        if (voList != null) {
            for (UnivCourseHomeworkTargetVO vo : voList) {
                success += homeworkTargetMapper.drop(vo);

                /** 과제평가대상자 삭제시 해당 평가여부 변경 */
                UnivCourseApplyElementVO applyElement = new UnivCourseApplyElementVO();

                // Select 인자값
                applyElement.setCourseActiveSeq(element.getCourseActiveSeq());
                applyElement.setActiveElementSeq(element.getActiveElementSeq());
                applyElement.setCourseApplySeq(vo.getCourseApplySeq());

                applyElement.setEvaluateYn("Y");

                applyElement.copyAudit(vo);

                applyElementMapper.update(applyElement);
            }
        }

        return success;
    }

}
