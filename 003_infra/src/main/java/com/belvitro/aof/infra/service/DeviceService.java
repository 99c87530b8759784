package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.DeviceVO;

import java.util.List;

/**
 * 디바이스등록 관리를 위한 인터페이스
 * 
 *
 */
public interface DeviceService {

	/**
	 * 디바이스 정보를 입력한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	public int insertDevice(DeviceVO vo) throws Exception;

	/**
	 * 입력된 회원ID 기준으로 기록된 다건의 디바이스 정보를 조회한다.
	 * 
	 * @param memberId
	 * @return List<DeviceVO>
	 * @throws Exception
	 */
	public List<DeviceVO> getListDeviceByMember(Long memberId) throws Exception;

	/**
	 * 입력된 디바이스ID 기준으로 기록된 다건의 디바이스 정보를 조회한다.
	 * 
	 * @param deviceId
	 * @return List<DeviceVO>
	 * @throws Exception
	 */
	public List<DeviceVO> getListDeviceByDeviceId(String deviceId) throws Exception;

	/**
	 * 입력된 디바이스ID 기준으로 기록된 디바이스정보를 초기화 한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	public int deleteInitialization(DeviceVO vo) throws Exception;

}
