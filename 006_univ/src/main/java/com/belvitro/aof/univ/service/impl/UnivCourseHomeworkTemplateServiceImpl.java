/*
 * Keeps homework templates and their attached files in step. Each write runs the validator first,
 * then the template mapper, then AttachUtil, with the attachments keyed by the template's
 * templateSeq and by the reference that UnivAttachReference gives for COURSE_HOMEWORK_TEMPLATE.
 * Insert and update store new attachments, update first removes the ones the caller listed for
 * deletion, and delete removes every attachment under the template. Listing runs the count query
 * first and fetches a page of rows only when that count is positive.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseHomeworkTemplateMapper;
import com.belvitro.aof.univ.service.UnivCourseHomeworkTemplateService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTemplateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 과제양식(UnivCourseHomeworkTemplate) 서비스 구현
 *
 * @see         com.belvitro.aof.univ.service.UnivCourseHomeworkTemplateService
 */
@Service("UnivCourseHomeworkTemplateService")
public class UnivCourseHomeworkTemplateServiceImpl extends AbstractServiceImpl implements
        UnivCourseHomeworkTemplateService {

    @Resource(name = "UnivCourseHomeworkTemplateMapper")
    private UnivCourseHomeworkTemplateMapper courseHomeworkTemplateMapper;

    /**
     * 과제양식(UnivCourseHomeworkTemplate)에 대한 Validate 처리
     */
    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    /**
     * 과제양식(UnivCourseHomeworkTemplate)에 대한 ReferenceType 관련 처리
     */
    @Resource(name = "UIUnivAttachReference")
    protected UnivAttachReference attachReference;

    /** 첨부파일 처리 유틸. */
    @Resource(name = "AttachUtil")
    private AttachUtil attachUtil;

    /**
     * 과제양식(UnivCourseHomeworkTemplate)를 Insert (한건)한다.
     *
     * @param vo
     *            UnivCourseHomeworkTemplateVO
     * @return int
     * @throws Exception
     */
    @Override
    public int insertCourseHomeworkTemplate(UnivCourseHomeworkTemplateVO vo, AttachVO voAttach) throws Exception {
        int success = 0;
        // Validation runs before any mapper or attachment call, so a VO that fails it writes
        // neither the template nor its files.
        validator.validate(vo, ValidateType.insert);
        success = courseHomeworkTemplateMapper.insert(vo);
        // Copies the template VO's audit values onto the attachment VO, so the stored files carry
        // the same audit data as the template row.
        voAttach.copyAudit(vo);
        // templateSeq is read after the mapper insert, so the attachments are linked to whatever
        // sequence the VO holds at that point.
        attachUtil.insert(voAttach, vo.getTemplateSeq(),
                attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_TEMPLATE));
        // Only the template mapper's count is returned; the attachment insert adds nothing to it.
        return success;
    }

    /**
     * 과제양식(UnivCourseHomeworkTemplate)를 Update (한건)한다.
     *
     * @param vo
     *            UnivCourseHomeworkTemplateVO
     * @return int
     * @throws Exception
     */
    @Override
    public int updateCourseHomeworkTemplate(UnivCourseHomeworkTemplateVO vo, AttachVO attach) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.update);
        success = courseHomeworkTemplateMapper.update(vo);

        // Listed attachments are deleted before the new ones are inserted, using the template VO's
        // updating member and IP.
        attachUtil.deleteByAttachSeqs(attach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

        attach.copyAudit(vo);
        // New files go under the same templateSeq and reference type as on insert, so the kept and
        // the added attachments end up on one template.
        attachUtil.insert(attach, vo.getTemplateSeq(), attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_TEMPLATE));

        return success;
    }

    /**
     * 과제양식(UnivCourseHomeworkTemplate)를 Delete (한건)한다.
     *
     * @param vo
     *            UnivCourseHomeworkTemplateVO
     * @return int
     * @throws Exception
     */
    @Override
    public int deleteCourseHomeworkTemplate(UnivCourseHomeworkTemplateVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.delete);
        success = courseHomeworkTemplateMapper.delete(vo);

        // Runs after the template delete and removes every attachment stored under this
        // templateSeq and reference type, using the template VO's updating member and IP.
        attachUtil.deleteByReferenceSeq(vo.getTemplateSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(),
                attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_TEMPLATE));

        return success;
    }

    /**
     * 과제양식(UnivCourseHomeworkTemplate)를 조회한다.
     *
     * @param vo
     *            UnivCourseHomeworkTemplateVO
     * @return ResultSet
     * @throws Exception
     */
    @Override
    public ResultSet getDetailCourseHomeworkTemplate(UnivCourseHomeworkTemplateVO vo) throws Exception {
        // The detail validation runs first; only templateSeq is then passed to the mapper.
        validator.validate(vo, ValidateType.detail);
        return courseHomeworkTemplateMapper.getDetail(vo.getTemplateSeq());
    }

    /**
     * 과제양식리스트를 조회한다.
     *
     * @param conditionVO SearchConditionVO
     * @return Paginate<ResultSet>
     * @throws Exception
     */
    @Override
    public Paginate<ResultSet> getListCourseHomeworkTemplate(SearchConditionVO conditionVO) throws Exception {
        // When the count is 0, getList is never called and an empty Paginate comes back.
        int totalCount = courseHomeworkTemplateMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();

        if (totalCount > 0) {
            // adjustPage receives the total and the condition object before getList runs with that
            // same object, and paginated then wraps the rows together with the total.
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(courseHomeworkTemplateMapper.getList(conditionVO), totalCount, conditionVO);
        }

        return paginate;
    }

    /**
     * 과제양식리스트 카운트를 조회한다.
     *
     * @param conditionVO SearchConditionVO
     * @return int
     * @throws Exception
     */
    @Override
    public int countListCourseHomeworkTemplate(SearchConditionVO conditionVO) throws Exception {
        // The same count query that the listing uses, run without fetching any rows.
        return courseHomeworkTemplateMapper.countList(conditionVO);
    }
}
