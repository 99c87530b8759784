package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerMenuVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 대학 강좌운영교수 메뉴 권한 Mapper
 */
@Mapper("UnivCourseActiveLecturerMenuMapper")
public interface UnivCourseActiveLecturerMenuMapper {

	/**
	 * 교수메뉴 등록
	 * 
	 * @param univCourseActiveLecturerMenuVO 교수메뉴 정보
	 */
	public int insert(UnivCourseActiveLecturerMenuVO univCourseActiveLecturerMenuVO);

	/**
	 * 교수메뉴 등록 제일 처음 등록이기에 제일 첫번째 그룹생성용 함수
	 * 
	 * @param univCourseActiveLecturerMenuVO
	 */
	public void insertFirst(UnivCourseActiveLecturerMenuVO univCourseActiveLecturerMenuVO);
	
	/**
	 * 교수메뉴 수정
	 * 
	 * @param univCourseActiveLecturerMenuVO 교수메뉴 정보
	 */
	public int update(UnivCourseActiveLecturerMenuVO univCourseActiveLecturerMenuVO);

	/**
	 * 교수메뉴 삭제
	 * 
	 * @param univCourseActiveLecturerMenuVO 교수메뉴 정보
	 */
	public int delete(UnivCourseActiveLecturerMenuVO univCourseActiveLecturerMenuVO);
	
	/**
	 * 교수메뉴 중도탈락
	 * 
	 * @param univCourseActiveLecturerMenuVO 교수메뉴 정보
	 */
	public int drop(UnivCourseActiveLecturerMenuVO univCourseActiveLecturerMenuVO);
	
	/**
	 * 과목운영순번으로 해당 교수메뉴 정보 삭제
	 * 
	 * @param courseActiveSeq 과목운영순번
	 */
	public int dropByCourseActiveSeq(Long courseActiveSeq);
	
	/**
	 * 교수메뉴 정보 한건 삭제   처리(drop)
	 * 
	 * @param courseActiveProfSeq 과목운영교수순번
	 */
	public int dropByCourseActiveProfSeq(Long courseActiveProfSeq);
	
	/**
	 * 강좌운영교수메뉴 삭제
	 * 
	 * @param courseActiveSeq
	 * @param profMemberSeq
	 */
	public int dropAllByProfMemberSeq(@Param("courseActiveSeq") Long courseActiveSeq, @Param("profMemberSeq") Long profMemberSeq);
	
	/**
	 * 교수메뉴 상세조회
	 * 
	 * @param courseActiveProfSeq
	 * @param menuSeq
	 */
	public int detail(@Param("courseActiveProfSeq") Long courseActiveProfSeq, @Param("menuSeq") Long menuSeq);
	
	/**
	 * 교수메뉴 리스트
	 * 
	 * @param searchCond
	 */
	public List<ResultSet> getList(UnivCourseActiveLecturerMenuVO searchCond);
	
	/**
	 * 교수메뉴 전체건수 조회
	 * 
	 * @param searchCond
	 */
	public int countList(UnivCourseActiveLecturerMenuVO searchCond);
	
	/**
	 * 교수메뉴 상세조회
	 * 
	 * @param courseActiveProfSeq
	 * @param menuSeq
	 */
	public int countByMenuSeq(@Param("courseActiveProfSeq") Long courseActiveProfSeq, @Param("menuSeq") Long menuSeq);
	
	/**
	 * 회원의 권한에 속하는 메뉴
	 * 
	 * @param memberSeq
	 * @param courseActiveSeq
	 */
	public List<ResultSet> getListByMember(@Param("memberSeq") Long memberSeq, @Param("courseActiveSeq") Long courseActiveSeq);
	
	/**
	 * 강좌운영교수 메뉴 복제하기
	 * 
	 * @param univCourseActiveLecturerMenuVO
	 */
	public int insertCopy(UnivCourseActiveLecturerMenuVO univCourseActiveLecturerMenuVO);
}
