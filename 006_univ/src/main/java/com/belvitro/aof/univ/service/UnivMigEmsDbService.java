package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivMigEmsDbVO;

/**
 * EMS DB 연동 Service
 */
public interface UnivMigEmsDbService {

	/**
	 * EMS 연동 데이터 수정
	 * 
	 * @param migEmsDb EMS 연동 Parameter 객체
	 * @return 처리된 데이터 갯수
	 */
	public int updateMigEmsDb(UnivMigEmsDbVO migEmsDb) throws Exception;

	/**
	 * 연동 프로시저 호출
	 * 
	 * @param migEmsDb EMS 연동 Parameter 객체
	 * @return 처리 결과
	 */
	public int saveCallSynchronize(UnivMigEmsDbVO migEmsDb) throws Exception;

	/**
	 * EMS 연동 상세정보 가져오기
	 * 
	 * @return 조회된 데이터
	 */
	public ResultSet getDetail() throws Exception;

}
