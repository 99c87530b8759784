package com.belvitro.aof.cdms.service;

import com.belvitro.aof.cdms.vo.CdmsStudioMemberVO;
import com.belvitro.aof.cdms.vo.CdmsStudioTimeVO;
import com.belvitro.aof.cdms.vo.CdmsStudioVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 스튜디오
 */
public interface CdmsStudioService {

	/**
	 * 스튜디오를 멤버, 시간과 함께 등록한다.
	 */
	public int insertStudio(CdmsStudioVO studio, List<CdmsStudioMemberVO> memberList, List<CdmsStudioTimeVO> timeList)
			throws Exception;

	/**
	 * 스튜디오를 변경한다.
	 */
	public int updateStudio(CdmsStudioVO studio, List<CdmsStudioMemberVO> insertList, List<CdmsStudioMemberVO> deleteList)
			throws Exception;

	/**
	 * 스튜디오를 삭제한다.
	 */
	public int deleteStudio(CdmsStudioVO studio) throws Exception;

	/**
	 * 스튜디오를 상세 조회한다.
	 */
	public ResultSet getDetail(CdmsStudioVO studio) throws Exception;

	/**
	 * 스튜디오를 리스트 검색한다.
	 */
	public List<ResultSet> getList(SearchConditionVO condition) throws Exception;

}
