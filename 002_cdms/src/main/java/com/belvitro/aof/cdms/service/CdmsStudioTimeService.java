package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsStudioTimeVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import java.util.List;

/**
 * 스튜디오시간
 */
public interface CdmsStudioTimeService {

	/**
	 * 스튜디오시간을 다중저장 (등록/삭제)
	 */
	public int saveStudioTime(List<CdmsStudioTimeVO> insertList, List<CdmsStudioTimeVO> deleteList) throws Exception;

	/**
	 * 스튜디오시간을 리스트 검색한다
	 */
	public List<ResultSet> getList(Long studioId) throws Exception;
	
}
