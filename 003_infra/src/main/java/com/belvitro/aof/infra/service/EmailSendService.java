package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.base.ResultSet;

/**
 * EMAIL을 발송하기 위한 인터페이스
 * 
 *
 */
public interface EmailSendService {
	
	/**
	 * 메일 정보를 발송한다.
	 * 
	 * @param vo
	 * @return boolean
	 * @throws Exception
	 */
	boolean send(ResultSet vo) throws Exception;

}
