/*
 * Stores push-message target rows through the mapper and lists them a page at a time. The list
 * insert handles a target with no device id by fanning it out to every device registered for its
 * member. It copies vendor type, device type and id onto the same object before each single
 * insert, so every write goes through the validating single-row insert. Update and delete each
 * validate with their own type before the mapper call, and the single calls return the mapper's
 * count.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.DeviceMapper;
import com.belvitro.aof.infra.mapper.PushMessageTargetMapper;
import com.belvitro.aof.infra.service.PushMessageTargetService;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.support.validator.InfraValidator;
import com.belvitro.aof.infra.vo.DeviceVO;
import com.belvitro.aof.infra.vo.PushMessageTargetVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @packageName : com.belvitro.aof.infra.service.impl
 * @fileName : PushMessageTargetServiceImpl.java
 * 푸시 메시지 대상 insert 루틴화.
 */
@Service("PushMessageTargetService")
public class PushMessageTargetServiceImpl extends AbstractServiceImpl implements PushMessageTargetService {

    @Resource(name = "PushMessageTargetMapper")
    private PushMessageTargetMapper pushMessageTargetMapper;
    @Resource(name = "DeviceMapper")
    private DeviceMapper deviceMapper;

    @Resource(name = "UIInfraValidator")
    protected InfraValidator validator;

    @Override
    public int insert(PushMessageTargetVO vo) throws Exception {
        validator.validate(vo, ValidateType.insert);
        return pushMessageTargetMapper.insert(vo);
    }

    @Override
    public int insert(List<PushMessageTargetVO> voList) throws Exception {
        // This counts input items, not rows: a target fanned out to three devices adds 1, and a
        // member with no registered devices still adds 1 even though nothing was inserted.
        int success = 0;

        for (PushMessageTargetVO vo : voList) {

            // 디바이스 정보가 없으면 사용자의 모든 디바이스에 발송
            if (StringUtil.isEmpty(vo.getDeviceId())) {

                // 멤버의 등록된 디바이스목록
                List<DeviceVO> listByMember = deviceMapper.getListByMember(vo.getMemberSeq());

                // insert with device information
                for (DeviceVO device : listByMember) {
                    // The same object is overwritten for each device, so after the loop the
                    // caller's object holds the last device's values and a non-empty device id.
                    vo.setDeviceVendorType(device.getDeviceVendorType());
                    vo.setDeviceType(device.getDeviceType());
                    vo.setDeviceId(device.getDeviceId());

                    // The row count returned by each single insert is not added to the result.
                    insert(vo);
                }

            } else {
                // insert
                insert(vo);
            }

            success++;
        }

        return success;
    }

    @Override
    public int update(PushMessageTargetVO vo) throws Exception {
        validator.validate(vo, ValidateType.update);
        return pushMessageTargetMapper.update(vo);
    }

    @Override
    public int delete(PushMessageTargetVO vo) throws Exception {
        validator.validate(vo, ValidateType.delete);
        return pushMessageTargetMapper.delete(vo);
    }

    @Override
    public Paginate<ResultSet> getList(SearchConditionVO condition) throws Exception {
        // Counting first lets an empty result skip the list query entirely.
        int totalCount = pushMessageTargetMapper.countList(condition);
        Paginate<ResultSet> paginate = new Paginate<>();
        // With a count of 0, the caller gets a fresh, unfilled Paginate.
        if (totalCount > 0) {
            // adjustPage receives the total and the condition before the page of rows is fetched
            // and wrapped by paginated.
            paginate.adjustPage(totalCount, condition);
            paginate.paginated(pushMessageTargetMapper.getList(condition), totalCount, condition);
        }
        return paginate;
    }
}
