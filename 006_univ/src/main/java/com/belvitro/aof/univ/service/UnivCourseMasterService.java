package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import java.util.List;

/**
 * 대표과정 관리 Service
 */
public interface UnivCourseMasterService {

	/**
	 * 대표강좌 리스트 가져오기
	 * 
	 * @param searchCondition 대표강좌 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public Paginate<ResultSet> getListCourseMaster(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 대표강좌 리스트 수 가져오기
	 * 
	 * @param searchCondition 대표강좌 Search Parameter 객체
	 * @return 총 겟수
	 */
	public int countListCourseMaster(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 대표강좌 상세정보 가져오기
	 * 
	 * @param courseMaster 대표강좌 데이터
	 * @return 조회된 데이터
	 */
	public ResultSet getDetailCourseMaster(UnivCourseMasterVO courseMaster) throws Exception;

	/**
	 * 대표강좌 데이터 입력
	 * 
	 * @param courseMaster 대표강좌 데이터
	 * @return 성공건수
	 */
	public int insertCourseMaster(UnivCourseMasterVO courseMaster) throws Exception;

	/**
	 * 대표강좌 데이터 수정
	 * 
	 * @param courseMaster 대표강좌 데이터
	 * @return 성공건수
	 */
	public int updateCourseMaster(UnivCourseMasterVO courseMaster) throws Exception;

	/**
	 * 대표강좌 데이터 삭제
	 * 
	 * @param courseMaster 대표강좌 데이터
	 * @return 성공건수
	 */
	public int deleteCourseMaster(UnivCourseMasterVO courseMaster) throws Exception;

	/**
	 * 대표강좌 데이터 일괄 삭제
	 * 
	 * @param lstCourseMaster 대표강좌 데이터 배열
	 * @return 성공건수
	 */
	public int deletelistCourseMaster(List<UnivCourseMasterVO> lstCourseMaster) throws Exception;

}
