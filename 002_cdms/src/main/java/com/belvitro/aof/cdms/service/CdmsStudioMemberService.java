package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsStudioMemberVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 스튜디오멤버
 */
public interface CdmsStudioMemberService {

	/**
	 *  스튜디오멤버를 다중저장 (등록/삭제)
	 */
	public int savelistStudioMember(List<CdmsStudioMemberVO> insertList, List<CdmsStudioMemberVO> deleteList) throws Exception;

	/**
	 * 스튜디오멤버를 리스트 검색한다
	 */
	public List<ResultSet> getList(Long studioId) throws Exception;
	
}
