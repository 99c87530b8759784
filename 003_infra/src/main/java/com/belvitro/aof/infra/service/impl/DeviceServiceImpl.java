/*
 * Registers member devices through DeviceMapper and lists them by member or by device id. Insert
 * requires deviceId, memberSeq, deviceType and deviceVendorType, checks them in that order, and
 * reports the first empty one through processException with DATA_REQUIRED before any mapper call.
 * The other methods pass their argument straight to the mapper.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.DeviceMapper;
import com.belvitro.aof.infra.service.DeviceService;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.DeviceVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 회원이사용하는 단말기 등록서비스 구현체
 *
 */
@Service("DeviceService")
public class DeviceServiceImpl extends AbstractServiceImpl implements DeviceService {

    @Resource(name = "DeviceMapper")
    private DeviceMapper deviceMapper;

	@Override
	public int insertDevice(DeviceVO device) throws Exception {
		int success = 0;
		
		// The check order decides the message: if both deviceId and memberSeq are empty, only
		// deviceId is reported.
		if (StringUtil.isEmpty(device.getDeviceId()))
			throw processException(Errors.DATA_REQUIRED.desc, new String [] {"deviceId"});
		
		if (StringUtil.isEmpty(device.getMemberSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String [] {"memberSeq"});
		
		if (StringUtil.isEmpty(device.getDeviceType()))
			throw processException(Errors.DATA_REQUIRED.desc, new String [] {"deviceType"});  //기기 타입
		
		if (StringUtil.isEmpty(device.getDeviceVendorType()))
			throw processException(Errors.DATA_REQUIRED.desc, new String [] {"deviceVendorType"});
				
		success = deviceMapper.insert(device);
		
		return success;
	}

	@Override
	public List<DeviceVO> getListDeviceByMember(Long memberSeq) throws Exception {
		return deviceMapper.getListByMember(memberSeq);
	}
	
	@Override
	public List<DeviceVO> getListDeviceByDeviceId(String deviceId) throws Exception {
		return deviceMapper.getListByDeviceId(deviceId);
	}

	public int deleteInitialization(DeviceVO device) throws Exception {

		// Goes straight to the mapper without the required-field checks that insert applies.
		return deviceMapper.deleteInitialization(device);
	}	
}
