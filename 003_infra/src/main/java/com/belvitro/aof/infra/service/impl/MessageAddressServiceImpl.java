/*
 * Adds and removes message address entries in batches. After each write it calls updateMemberCount
 * on that entry's group to keep group member counts current. It also provides a paged listing and
 * a count, both backed by MessageAddressMapper.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.MessageAddressGroupMapper;
import com.belvitro.aof.infra.mapper.MessageAddressMapper;
import com.belvitro.aof.infra.service.MessageAddressService;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.MessageAddressVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 쪽지수신 비즈니스 클래스
 *
 */
@Service("MessageAddressService")
public class MessageAddressServiceImpl extends AbstractServiceImpl implements MessageAddressService {

    @Resource(name = "MessageAddressMapper")
    private MessageAddressMapper messageAddressMapper;

    @Resource(name = "MessageAddressGroupMapper")
    private MessageAddressGroupMapper messageAddressGroupMapper;

    @Resource(name = "UIInfraValidator")
    protected InfraValidator validator;

    /**
     * 쪽지수신 리스트 등록
     */
    @Override
    public int insertlistMessageAddress(List<MessageAddressVO> voList) throws Exception {
        int success = 0;
        // A null list returns 0; an empty list also yields 0.
        if (voList != null) {
            for (MessageAddressVO vo : voList) {
                // Each entry is validated just before its own insert, so a failure on a later
                // entry throws after earlier entries were already sent to the mapper.
                validator.validate(vo, ValidateType.insert);
                success += messageAddressMapper.insert(vo);
                // success is cumulative, so once any earlier insert returned above zero the member
                // count update also runs for later entries whose own insert returned 0; e.g.
                // results 1 then 0 leave success at 1 both times and trigger two updates.
                if (success > 0) {
                    // 그룹의 멤버카운트 업데이트
                    messageAddressGroupMapper.updateMemberCount(vo.getAddressGroupSeq());
                }
            }
            return success;
        } else {
            return success;
        }
    }

    /**
     * 쪽지수신 리스트 삭제
     */
    @Override
    public int deletelistMessageAddress(List<MessageAddressVO> voList) throws Exception {
        int success = 0;
        if (voList != null) {
            for (MessageAddressVO vo : voList) {
                validator.validate(vo, ValidateType.delete);
                // Same cumulative sum as in insert: a delete returning 0 after an earlier success
                // still triggers the group count update.
                success += messageAddressMapper.delete(vo);
                if (success > 0) {
                    // 그룹의 멤버카운트 업데이트
                    messageAddressGroupMapper.updateMemberCount(vo.getAddressGroupSeq());
                }
            }
            return success;
        } else {
            return success;
        }
    }

    /**
     * 쪽지수신 리스트 페이징
     */
    @Override
    public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
        int totalCount = messageAddressMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();

        // With a zero count the list query is skipped and an empty Paginate is returned.
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(messageAddressMapper.getList(conditionVO), totalCount, conditionVO);
        }

        return paginate;
    }

    /**
     * 쪽지수신 카운트
     */
    @Override
    public int countList(SearchConditionVO conditionVO) throws Exception {
        // Runs the same count query that getList uses, without fetching rows.
        return messageAddressMapper.countList(conditionVO);
    }

}
