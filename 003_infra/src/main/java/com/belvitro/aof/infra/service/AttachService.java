package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.AttachVO;

import java.util.List;

/**
 * 첨부파일목록 관리를 위한 인터페이스
 * 
 *
 */
public interface AttachService {

	/**
	 * 기록된 다건의 첨부파일목록 정보를 조회한다.
	 * 
	 * @param vo
	 * @return List<AttachVO>
	 * @throws Exception
	 */
	List<AttachVO> getList(AttachVO vo) throws Exception;

	/**
	 * 기록된 한건의 첨부파일목록 정보를 조회한다.
	 * 
	 * @param vo
	 * @return AttachVO
	 * @throws Exception
	 */
	AttachVO getDetail(AttachVO vo) throws Exception;
	
}
