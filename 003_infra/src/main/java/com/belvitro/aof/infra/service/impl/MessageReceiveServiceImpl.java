/*
 * Serves received messages. Single and list deletes validate each VO and sum the mapper results.
 * Detail marks the message read through updateRead. When a row changed, it pushes a member session
 * sync through RmiCacheService locally and, if asked, remotely, then loads the detail. The
 * listing, counts, unread count, per-receiver list and type update go straight to
 * MessageReceiveMapper.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.MessageReceiveMapper;
import com.belvitro.aof.infra.service.MessageReceiveService;
import com.belvitro.aof.infra.service.MessageSendService;
import com.belvitro.aof.infra.service.RmiCacheService;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 받은쪽지 비즈니스 클래스
 *
 */
@Service("MessageReceiveService")
public class MessageReceiveServiceImpl extends AbstractServiceImpl implements MessageReceiveService {

    @Resource(name = "MessageReceiveMapper")
    private MessageReceiveMapper messageReceiveMapper;

    @Resource(name = "UIInfraValidator")
    protected InfraValidator validator;
    
    /**
     * Used only by getDetail, to sync the member's session after a message is marked read.
     */
    @Resource(name = "RmiCacheService")
    private RmiCacheService rmiCacheService;

    /**
     * 받은쪽지 삭제.
     */
    public int deleteMessageReceive(MessageReceiveVO vo) throws Exception {

        int success = 0;

        validator.validate(vo, ValidateType.delete);
        success = messageReceiveMapper.delete(vo);
        return success;
    }

    /**
     * 받은쪽지 데이타셋 들을 삭제.
     * 
     * @param voList
     * @return
     * @throws Exception
     */
    public int deletelistMessageReceive(List<MessageReceiveVO> voList) throws Exception {

        int success = 0;

        // A null list returns 0; otherwise success is the sum of each delete result, e.g. two rows
        // each returning 1 give 2.
        if (voList != null) {
            for (MessageReceiveVO messageReceive : voList) {
                validator.validate(messageReceive, ValidateType.delete);
                success += messageReceiveMapper.delete(messageReceive);
            }
            return success;
        } else {
            return success;
        }

    }

    /**
     * 받은쪽지 상세.
     */
    public ResultSet getDetail(MessageReceiveVO vo) throws Exception {
        // Delegates with remote sync turned off, so only the local session sync can run.
        return getDetail(vo, false);
    }
    
    /**
     * 받은쪽지 상세.
     */
    public ResultSet getDetail(MessageReceiveVO vo , Boolean isRemoteSessionSync) throws Exception {
        validator.validate(vo, ValidateType.detail);
        // The session sync runs only when updateRead reports a changed row; a result of 0 goes
        // straight to the detail query.
        if (messageReceiveMapper.updateRead(vo) > 0) {
            MemberVO sessionSyncMember = new MemberVO();
            // The sync member carries only the member sequence from the VO's regMemberSeq and
            // memoCount -1; both syncs are keyed by the MessageSendService class name.
            sessionSyncMember.setMemberSeq(vo.getRegMemberSeq());
            sessionSyncMember.setMemoCount(-1);
            rmiCacheService.sessionSync(MessageSendService.class.getName(), sessionSyncMember);
            
            // isRemoteSessionSync is unboxed here, so passing null throws NullPointerException
            // when a row was updated.
            if (isRemoteSessionSync) {
                rmiCacheService.rmiSessionSync(MessageSendService.class.getName(), sessionSyncMember);
            }
        }
        // The detail is fetched after updateRead within the same call.
        return messageReceiveMapper.getDetail(vo);
    }

    /**
     * 받은쪽지 리스트 페이징.
     */
    public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
        int totalCount = messageReceiveMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();

        // Row fetch and paging run only for a positive count; otherwise the empty Paginate is
        // returned.
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(messageReceiveMapper.getList(conditionVO), totalCount, conditionVO);
        }

        return paginate;
    }

    /**
     * 받은쪽지 리스트 카운트.
     */
    public int countList(SearchConditionVO conditionVO) throws Exception {
        return messageReceiveMapper.countList(conditionVO);
    }

    /**
     * 안읽은 쪽지 카운트.
     */
    public int getCountUnread(SearchConditionVO conditionVO) throws Exception {
        // Uses the mapper's unread count query with the caller's conditions, with no validation.
        return messageReceiveMapper.countUnread(conditionVO);
    }

    /**
     * 쪽지수신자별 받은쪽지 리스트.
     */
    public List<ResultSet> getListByReceive(SearchConditionVO conditionVO) throws Exception {
        return messageReceiveMapper.getListByReceive(conditionVO);
    }

    /**
     * 쪽지수신자별 쪽지타입 수정.
     */
    public int updateMessageReceiveType(MessageReceiveVO vo) throws Exception {
        // No validation runs before this update; the VO goes to the mapper unchanged.
        return messageReceiveMapper.updateMessageReceiveType(vo);
    }

}
