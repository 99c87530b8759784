package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.SettingVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 설정 관리를 위한 인터페이스
 * 
 *
 */
public interface SettingService {

	/**
	 * 설정 정보를 수정한다.
	 * 
	 * @param vo
	 * @return int
	 * @throws Exception
	 */
	int saveSetting(SettingVO vo) throws Exception;

	/**
	 * 설정관련 캐쉬를 삭제한다.
	 * 
	 * @param item
	 * @throws Exception
	 */
	void removeCache(String item) throws Exception;

	/**
	 * 기록된 한건의 설정 정보를 조회한다.
	 * 
	 * @param vo
	 * @return ResultSet
	 * @throws Exception
	 */
	ResultSet getDetail(SettingVO vo) throws Exception;

	/**
	 * 기록된 다건의 설정 정보를 조회한다.
	 * 
	 * @param item
	 * @return List<String>
	 * @throws Exception
	 */
	List<String> getListCache(String item) throws Exception;
}
