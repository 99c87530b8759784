package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerMenuVO;

import java.util.List;

/**
 * <pre>
 * Interface Name : UnivCourseActiveLecturerMenuService.java
 * Description : 교수자 강의실 메뉴 권한 정보 서비스 관련 Interface
 * </pre>
 */
public interface UnivCourseActiveLecturerMenuService {
	
	/**
	 * 강의실 교수자 메뉴 권한 리스트를 조회한다.
	 *
	 * @param vo UnivCourseActiveLecturerMenuVO
	 * @return 교수자 메뉴 권한 목록
	 */
	public List<ResultSet> getListCourseActiveLecturerMenu(UnivCourseActiveLecturerMenuVO vo) throws Exception;

	/**
	 * <pre>
	 * courseActiveSeq memberSeq로 교수자 메뉴 권한 리스트를 조회한다.
	 * </pre>
	 * @param courseActiveSeq
	 * @param memberSeq
	 * @return lst
	 * @throws Exception
	 */
	public List<ResultSet> getListCourseActiveLecturerMenu(Long courseActiveSeq, Long memberSeq) throws Exception;

	/**
	 * 교수자 메뉴권한정보 변경처리를 한다.
	 *
	 * @param voList UnivCourseActiveLecturerMenuVO 목록
	 * @return the int
	 * @throws Exception the exception
	 */
	public int savelistCourseActiveLecturerMenu(List<UnivCourseActiveLecturerMenuVO> voList) throws Exception;
	
}
