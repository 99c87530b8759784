/*
 * Handles studio work records together with their file attachments and, on cancellation, an
 * optional notification message. Each write method validates the record first and writes it
 * through the studio work mapper. It then changes the attachments filed under the record's workSeq
 * with the STUDIO_WORK reference, so attachment changes always follow the record write. The detail
 * read requires a workSeq, and the list read counts matches before it fetches rows.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsStudioWorkMapper;
import com.belvitro.aof.cdms.service.CdmsStudioWorkService;
import com.belvitro.aof.cdms.support.CdmsAttachReference;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsStudioWorkVO;
import com.belvitro.aof.infra.mapper.MessageReceiveMapper;
import com.belvitro.aof.infra.mapper.MessageSendMapper;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("CdmsStudioWorkService")
public class CdmsStudioWorkServiceImpl extends AbstractServiceImpl implements CdmsStudioWorkService {

    @Resource(name = "CdmsStudioWorkMapper")
    protected CdmsStudioWorkMapper studioWorkMapper;

    /**
     * The two message mappers are used only by the cancel path, which stores a sent message and
     * then its receive row.
     */
    @Resource(name = "MessageSendMapper")
    private MessageSendMapper messageSendMapper;

    @Resource(name = "MessageReceiveMapper")
    private MessageReceiveMapper messageReceiveMapper;

    @Resource(name = "AttachUtil")
    private AttachUtil attachUtil;

    @Resource(name = "UICdmsValidator")
    protected CdmsValidator validator;

    @Resource(name = "UIInfraValidator")
    protected InfraValidator infraValidator;

    @Resource(name = "UICdmsAttachReference")
    protected CdmsAttachReference attachReference;

    protected final String ATTACH_REFERENCE = "cdmsStudioWork";

    public int insertStudioWork(CdmsStudioWorkVO vo, AttachVO voAttach) throws Exception {
        int success = 0;

        // The duplicate check runs before validation. If the mapper counts any row for this studio
        // with these start and end times, the insert is rejected with DATA_EXIST naming studioSeq,
        // and nothing is written.
        if (studioWorkMapper.getCount(vo.getStudioSeq(), vo.getStartDtime(), vo.getEndDtime()) > 0) {
            throw processException(Errors.DATA_EXIST.desc, new String[] { "studioSeq" });
        }

        // 검증
        validator.validate(vo, ValidateType.insert);

        success = studioWorkMapper.insert(vo);

        // voAttach must not be null here. Its attachments are filed under vo.getWorkSeq(), which
        // is read only after the insert has run.
        voAttach.copyAudit(vo);

        // 파일첨부 추가
        attachUtil.insert(voAttach, vo.getWorkSeq(), attachReference.getAttachReference(CdmsAttachReference.AttachType.STUDIO_WORK));

        return success;
    }

    public int updateStudioWork(CdmsStudioWorkVO vo, AttachVO voAttach) throws Exception {
        int success = 0;

        // 검증
        validator.validate(vo, ValidateType.update);

        success = studioWorkMapper.update(vo);

        // 기존첨부파일 삭제
        attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

        voAttach.copyAudit(vo);

        // 파일첨부 추가
        attachUtil.insert(voAttach, vo.getWorkSeq(), attachReference.getAttachReference(CdmsAttachReference.AttachType.STUDIO_WORK));

        return success;
    }

    /**
     * The cancel status is saved whether or not a message is given. The message is stored only
     * when both message objects are non-null, so passing just one stores neither.
     */
    public int updateCancelStudioWork(CdmsStudioWorkVO vo, MessageSendVO voMessageSend, MessageReceiveVO voMessageReceive) throws Exception {
        int success = 0;

        // 검증
        validator.validate(vo, ValidateType.update);

        success = studioWorkMapper.updateCancel(vo);

        // 취소 메시지 저장
        if (voMessageSend != null && voMessageReceive != null) {

            // 검증
            infraValidator.validate(voMessageSend, ValidateType.insert);

            messageSendMapper.insert(voMessageSend);

            // The receive row takes messageSendSeq from the send object only after the send insert
            // has run. It is validated and inserted with that value already set, so the order of
            // these steps must be kept.
            voMessageReceive.setMessageSendSeq(voMessageSend.getMessageSendSeq());

            // 검증
            infraValidator.validate(voMessageReceive, ValidateType.insert);

            messageReceiveMapper.insert(voMessageReceive);
        }

        return success;
    }

    public int updateResultStudioWork(CdmsStudioWorkVO vo, AttachVO voAttach) throws Exception {
        int success = 0;

        // 검증
        validator.validate(vo, ValidateType.update);

        // Attachments are handled the same way as in updateStudioWork, but the record is written
        // through updateResult instead of update.
        success = studioWorkMapper.updateResult(vo);

        // 기존첨부파일 삭제
        attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());

        voAttach.copyAudit(vo);

        // 파일첨부 추가
        attachUtil.insert(voAttach, vo.getWorkSeq(), attachReference.getAttachReference(CdmsAttachReference.AttachType.STUDIO_WORK));

        return success;
    }

    public int deleteStudioWork(CdmsStudioWorkVO vo) throws Exception {
        int success = 0;

        // 검증
        validator.validate(vo, ValidateType.delete);

        // After the row is deleted, attachments are removed by the reference seq workSeq under the
        // STUDIO_WORK reference, not by individual attachment keys. The call passes the vo's
        // updating member and IP.
        success = studioWorkMapper.delete(vo);

        // 첨부파일 삭제
        AttachReferenceVO voReference = attachReference.getAttachReference(CdmsAttachReference.AttachType.STUDIO_WORK);

        attachUtil.deleteByReferenceSeq(vo.getWorkSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);

        return success;
    }

    public ResultSet getDetail(CdmsStudioWorkVO vo) throws Exception {
        // A missing workSeq raises DATA_REQUIRED naming workSeq before any query runs.
        if (StringUtil.isEmpty(vo.getWorkSeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "workSeq" });
        }
        return studioWorkMapper.getDetail(vo.getWorkSeq());
    }

    public Paginate<ResultSet> getList(SearchConditionVO condition) throws Exception {
        // The count comes first, and the row query runs only when the count is above zero. Zero
        // matches therefore return the unfilled Paginate without a second query.
        int totalCount = studioWorkMapper.countList(condition);

        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if (totalCount > 0) {
            paginate.paginated(studioWorkMapper.getList(condition), totalCount, condition);
        }

        return paginate;
    }

    public int countList(SearchConditionVO condition) throws Exception {
        return studioWorkMapper.countList(condition);
    }
}
