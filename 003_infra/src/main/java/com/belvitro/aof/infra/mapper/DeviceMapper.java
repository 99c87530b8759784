/*
 * Declares the MyBatis mapper for DeviceVO rows, queried either by member seq or by device id.
 * Both lookups return typed lists that are empty when nothing matches.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.DeviceVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("DeviceMapper")
public interface DeviceMapper {

	public int insert(DeviceVO deviceVO);

	public List<DeviceVO> getListByMember(@Param("memberSeq") Long memberSeq);

	public List<DeviceVO> getListByDeviceId(@Param("deviceId") String deviceId);

	/**
	 * Takes the whole VO, so its fields feed the bound SQL, and the int is the affected row count.
	 */
	int deleteInitialization(DeviceVO deviceVO);
}
