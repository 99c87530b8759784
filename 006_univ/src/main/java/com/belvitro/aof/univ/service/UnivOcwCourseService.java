package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivOcwCourseVO;

/**
 * OCW 강좌 Service 정의
 *
 */
public interface UnivOcwCourseService {

	/**
	 * OCW 강좌 데이터를 입력한다.
	 * 
	 * @param ocwCourse OCW 강좌 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int insertOcwCourse(UnivOcwCourseVO ocwCourse) throws Exception;

	/**
	 * OCW 강좌 데이터를 수정한다.
	 * 
	 * @param ocwCourse OCW 강좌 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int updateOcwCourse(UnivOcwCourseVO ocwCourse) throws Exception;

	/**
	 * OCW 강좌 데이터를 삭제한다.
	 * 
	 * @param ocwCourse OCW 강좌 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int deleteOcwCourse(UnivOcwCourseVO ocwCourse) throws Exception;

	/**
	 * OCW 강좌의 상세정보를 조회한다.
	 * 
	 * @param ocwCourse OCW 강좌 VO
	 * @return 조회된 데이터
	 * @throws Exception
	 */
	public ResultSet getDetailOcwCourse(UnivOcwCourseVO ocwCourse) throws Exception;

	/**
	 * OCW 강좌의 리스트를 조회한다.
	 * 
	 * @param searchCondition OCW 강좌의 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 * @throws Exception
	 */
	public Paginate<ResultSet> getListOcwCourse(SearchConditionVO searchCondition) throws Exception;

	/**
	 * OCW 강좌의 갯수를 조회한다.
	 * 
	 * @param searchCondition OCW 강좌의 Search Parameter 객체
	 * @return 총 갯수
	 * @throws Exception
	 */
	public int countListOcwCourse(SearchConditionVO searchCondition) throws Exception;

	/**
	 * OCW 강좌의 리스트를 조회한다.(사용자)
	 * 
	 * @param searchCondition OCW 강좌의 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 * @throws Exception
	 */
	public Paginate<ResultSet> getListUsrOcwCourse(SearchConditionVO searchCondition) throws Exception;

	/**
	 * OCW 강좌의 갯수를 조회한다.(사용자)
	 * 
	 * @param searchCondition OCW 강좌의 Search Parameter 객체
	 * @return 총 갯수
	 * @throws Exception
	 */
	public int countListUsrOcwCourse(SearchConditionVO searchCondition) throws Exception;
}
