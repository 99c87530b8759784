/*
 * Manages message address groups. Create and update validate the VO, then delegate to
 * MessageAddressGroupMapper. List delete removes each group and then drops that group's addresses
 * through MessageAddressMapper. Detail requires an addressGroupSeq. The paged list counts first
 * and fetches rows only when the count is above zero.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.MessageAddressGroupMapper;
import com.belvitro.aof.infra.mapper.MessageAddressMapper;
import com.belvitro.aof.infra.service.MessageAddressGroupService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.MessageAddressGroupVO;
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
 * 쪽지수신그룹 서비스클래스
 */
@Service("MessageAddressGroupService")
public class MessageAddressGroupServiceImpl extends AbstractServiceImpl implements MessageAddressGroupService {

    @Resource(name = "MessageAddressGroupMapper")
    private MessageAddressGroupMapper messageAddressGroupMapper;

    /**
     * Used only by deletelistMessageAddressGroup, to drop the addresses under each deleted group.
     */
    @Resource(name = "MessageAddressMapper")
    private MessageAddressMapper messageAddressMapper;

    @Resource(name = "UIInfraValidator")
    protected InfraValidator validator;

    /**
     * 쪽지수신그룹 등록.
     */
    public int insertMessageAddressGroup(MessageAddressGroupVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.insert);
        success = messageAddressGroupMapper.insert(vo);
        return success;
    }

    /**
     * 쪽지수신그룹 수정.
     */
    public int updateMessageAddressGroup(MessageAddressGroupVO vo) throws Exception {
        int success = 0;
        validator.validate(vo, ValidateType.update);
        success = messageAddressGroupMapper.update(vo);
        return success;
    }

    /**
     * 쪽지수신그룹 삭제.
     * 
     * @param voList
     * @return
     * @throws Exception
     */
    public int deletelistMessageAddressGroup(List<MessageAddressGroupVO> voList) throws Exception {
        int success = 0;

        // A null list returns 0 without touching the database; an empty list also returns 0
        // because the loop never runs.
        if (voList != null) {
            for (MessageAddressGroupVO vo : voList) {
                validator.validate(vo, ValidateType.delete);
                // success sums the group mapper's delete results, e.g. three groups each returning
                // 1 give 3; the address drop results below are not added.
                success += messageAddressGroupMapper.delete(vo);

                // 그룹삭제시 하위 쪽지수신주소 삭제
                MessageAddressVO voMessageAddress = new MessageAddressVO();
                // The child VO carries only the group sequence plus audit fields copied from the
                // group VO, so drop selects addresses by group.
                voMessageAddress.setAddressGroupSeq(vo.getAddressGroupSeq());
                voMessageAddress.copyAudit(vo);
                // Runs for every group in the list, even when that group's delete returned 0.
                messageAddressMapper.drop(voMessageAddress);
            }

            return success;
        } else {
            return success;
        }
    }

    /**
     * 쪽지수신그룹 상세.
     */
    public ResultSet getDetail(MessageAddressGroupVO vo) throws Exception {
        // Checked before any query: a missing sequence throws a DATA_REQUIRED error naming
        // "addressGroupSeq", and the mapper is never called.
        if (StringUtil.isEmpty(vo.getAddressGroupSeq())) {
            throw processException(Errors.DATA_REQUIRED.desc, new String[] { "addressGroupSeq" });
        }
        return messageAddressGroupMapper.getDetail(vo.getAddressGroupSeq());
    }

    /**
     * 쪽지수신그룹 페이징 리스트.
     */
    public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception {
        // The count query runs first; the row query runs only when this is above zero.
        int totalCount = messageAddressGroupMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();

        if (totalCount > 0) {
            // adjustPage gets the total before getList runs, and both receive the same
            // conditionVO.
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(messageAddressGroupMapper.getList(conditionVO), totalCount, conditionVO);
        }

        // When totalCount is 0 this is the freshly constructed Paginate, with neither adjustPage
        // nor paginated applied.
        return paginate;
    }

    /**
     * 쪽지수신그룹 카운트.
     */
    public int countList(SearchConditionVO conditionVO) throws Exception {
        return messageAddressGroupMapper.countList(conditionVO);
    }

}
