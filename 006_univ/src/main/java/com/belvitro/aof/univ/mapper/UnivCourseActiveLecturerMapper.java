package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 대학 강좌운영교수 Mapper
 */
@Mapper("UnivCourseActiveLecturerMapper")
public interface UnivCourseActiveLecturerMapper {

	/**
	 * 강좌운영교수 등록
	 * 
	 * @param univCourseActiveLecturerVO
	 */
	public void insert(UnivCourseActiveLecturerVO univCourseActiveLecturerVO);

	/**
	 * 강좌운영교수수정
	 * 
	 * @param univCourseActiveLecturerVO
	 */
	public void update(UnivCourseActiveLecturerVO univCourseActiveLecturerVO);

	/**
	 * 교수 복제 목록 반환
	 * 
	 * @param univCourseActiveLecturerVO
	 * @return
	 */
	public List<UnivCourseActiveLecturerVO> getListCopy(UnivCourseActiveLecturerVO univCourseActiveLecturerVO);

	/**
	 * 강좌운영교수 삭제
	 * 
	 * @param univCourseActiveLecturerVO
	 */
	public int delete(UnivCourseActiveLecturerVO univCourseActiveLecturerVO);

	/**
	 * 강좌운영교수 상세조회
	 * 
	 * @param courseActiveLecturerSeq 강좌운영교수순번
	 * @return
	 */
	public ResultSet getDetail(Long courseActiveLecturerSeq);

	/**
	 * 강좌운영에 속하는 회원 상세순번 반환
	 * 
	 * @param courseActiveSeq
	 * @param memberSeq
	 * @return
	 */
	public UnivCourseActiveLecturerVO getDetailByMember(
			@Param("courseActiveSeq") Long courseActiveSeq, @Param("memberSeq") Long memberSeq);
	
	/**
	 * 강좌운영에 속하는 회원의 책임교수 정보 반환
	 * 
	 * @param courseActiveSeq
	 * @return
	 */
	public UnivCourseActiveLecturerVO getDetailByPresident(Long courseActiveSeq);
	
	/**
	 * 강좌활성 순번으로 교수 유형 수정
	 * 
	 * @param courseActiveSeq
	 * @return
	 */
	public int updateByCourseActiveSeqMaxProfType(Long courseActiveSeq);
	
	/**
	 * 강좌운영교수 삭제
	 * 
	 * @param univCourseActiveLecturerVO
	 */
	public int deleteAllByProfMemberSeq(UnivCourseActiveLecturerVO univCourseActiveLecturerVO);
	
	/**
	 * 강좌운영교수 목록 조회 (팀티칭)
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getList(SearchConditionVO searchCond);
	
	/**
	 * 강좌운영교수 목록 조회 전체건수 조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public int countList(SearchConditionVO searchCond);
	
	/**
	 * 회원이 강좌가 담당교수 인지 아닌지 반환
	 * @param profMemberSeq
	 * @param memberSeq
	 * @return
	 */
	public int countByProfMember(@Param("profMemberSeq") Long profMemberSeq, @Param("memberSeq") Long memberSeq);
	
	/**
	 * 강좌활성 목록조회 (내 담당 강의관련)
	 * 
	 * @param searchCond
	 * @return List<ResultSet>
	 */
	public List<ResultSet> getListCourseActiveMyWork(SearchConditionVO searchCond);
	
	/**
	 * 강좌활성 목록 카운트 (내 담당 강의관련)
	 * 
	 * @param searchCond
	 * @return int
	 */
	public int countListCourseActiveMyWork(SearchConditionVO searchCond);
	
	/**
	 * 강좌운영 교수 요소 카운트 
	 * @param courseActiveSeq 강좌운영 시퀀스
	 * @return int
	 */
	public int countListCopy(Long courseActiveSeq);
	
	/**
	 * 강좌운영교수 삭제
	 * 
	 * @param univCourseActiveLecturerVO
	 */
	public int deleteByCourseActiveSeq(UnivCourseActiveLecturerVO univCourseActiveLecturerVO);
	
	/**
	 * 강좌운영교수 회원 카운트 수정
	 * 
	 * @param univCourseActiveLecturerVO
	 */
	public int updateMemberCount(UnivCourseActiveLecturerVO univCourseActiveLecturerVO);
	
	/**
	 * 강좌운영교수 과제 분반 리스트 조회
	 * 
	 * @param courseActiveSeq 강좌운영시퀀스
	 * @return
	 */
	public List<UnivCourseActiveLecturerVO> getDivisionOfTutorList(Long courseActiveSeq);
	
	/**
	 * 강좌운영교수 과제 분반 담당자 설정/해제 (분반 설정)
	 * 
	 * @param univCourseActiveLecturer
	 * @return
	 */
	public int updateTutorDivision(UnivCourseActiveLecturerVO univCourseActiveLecturer);
}
