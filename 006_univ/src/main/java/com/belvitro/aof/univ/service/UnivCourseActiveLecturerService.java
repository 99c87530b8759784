package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;

import java.util.List;

/**
 * <pre>
 * Interface Name : UnivCourseActiveLecturerService.java
 * Description : 강의실 교수자 관련 Service Interface
 * </pre>
 */
public interface UnivCourseActiveLecturerService {

	/**
	 * 교수자 목록을 조회한다.
	 *
	 * @param searchCondition searchCondition
	 * @return 강의실 교수자 정보 목록
	 * @throws Exception exception
	 */
	public Paginate<ResultSet> getListCourseActiveLecturer(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 교수자 목록 수를 조회한다.
	 *
	 * @param searchCondition searchCondition
	 * @return 교수자 목록 수
	 * @throws Exception exception
	 */
	public int countListCourseActiveLecturer(SearchConditionVO searchCondition) throws Exception;


	/**
	 * 강의실 교수자 정보를 추가,변경 처리를 한다.
	 *
	 * @param voList UnivCourseActiveLecturerVO 목록
	 * @return the int
	 * @throws Exception the exception
	 */
	public int insertlistCourseActiveLecturer(List<UnivCourseActiveLecturerVO> voList) throws Exception;


	/**
	 * 강의실 교수자 정보를 삭제 처리를 한다.
	 *
	 * @param voList UnivCourseActiveLecturerVO 목록
	 * @return the int
	 * @throws Exception the exception
	 */
	public int deletelistCourseActiveLecturer(List<UnivCourseActiveLecturerVO> voList) throws Exception;

	/**
	 * 강의실 교수자 정보를 조회한다.
	 *
	 * @param vo UnivCourseActiveLecturerVO
	 * @return 강의실 교수자 정보
	 * @throws Exception exception
	 */
	public ResultSet getDetailCourseActiveLecturer(UnivCourseActiveLecturerVO vo) throws Exception;


	/**
	 * 강의실 담당교수자 정보를 조회한다.
	 *
	 * @param vo UnivCourseActiveLecturerVO
	 * @return 강의실 담당교수자 정보
	 * @throws Exception exception
	 */
	public UnivCourseActiveLecturerVO getDetailCourseActiveLecturerByMember(UnivCourseActiveLecturerVO vo) throws Exception;


	/**
     * <pre>
     * Description : 부학장이 담당하는 강의실 정보 조회
     * </pre>
     * @param courseActiveSeq 개설강좌 일련번호
     * @return 강의실 교수자 정보
     * @throws Exception exception
     */
    public UnivCourseActiveLecturerVO getDetailCourseActiveLecturerByPresident(Long courseActiveSeq) throws Exception;

    /**
     * <pre>
     * Description : 부학장이 담당하는 강의실 정보 조회
     * 			과목의 교수 변경 권한 가져오기
     * </pre>
     * @param profMemberSeq 교수 회원 일련번호
     * @param memberSeq
     * @return 건수
     * @throws Exception
     */
    public int countCourseActiveLecturerByProfMember(Long profMemberSeq, Long memberSeq) throws Exception;

	/**
	 * 나의강의관리 > 공유교수자관리 > 하위강의실관리 > 강의실 목록
	 *
	 * @param searchCondition
	 * @return Paginate<ResultSet>
	 * @throws Exception
	 */
	public Paginate<ResultSet> getListCourseActiveMyWork(SearchConditionVO searchCondition) throws Exception;
}
