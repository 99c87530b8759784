package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 대학 과목운영 Mapper
 */
@Mapper("UnivCourseActiveMapper")
public interface UnivCourseActiveMapper {

	/**
	 * 과목운영 등록
	 * 
	 * @param univCourseActive
	 */
	public Long insert(UnivCourseActiveVO univCourseActive);

	/**
	 * 과목운영 수정
	 * 
	 * @param univCourseActive
	 */
	public int update(UnivCourseActiveVO univCourseActive);

	/**
	 * 과목운영 삭제
	 * 
	 * @param univCourseActive
	 */
	public int delete(UnivCourseActiveVO univCourseActive);

	/**
	 * 과목운영 목록조회
	 * 
	 * @param searchCond
	 */
	public List<ResultSet> getList(SearchConditionVO searchCond);

	/**
	 * 과목운영 목록 전체건수 조회
	 * 
	 * @param searchCond
	 */
	public int countList(SearchConditionVO searchCond);

	/**
	 * 강좌복제를 위해 복제할 수 있는 강좌 한건만 조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public ResultSet getDetailCopyTargetCourseActive(SearchConditionVO searchCond);

	/**
	 * 강좌 복제할 목록 카운트
	 * 
	 * @param searchCond
	 * @return
	 */
	public int countCopyTargetCourseActive(SearchConditionVO searchCond);

	/**
	 * 과목운영 상세조회
	 * 
	 * @param courseActiveSeq
	 */
	public ResultSet getDetail(Long courseActiveSeq);

	/**
	 * 강의실보기를 위한 강좌운영 상세정보 반환
	 * 
	 * @param courseActiveSeq
	 * @return
	 */
	public ResultSet getDetailByClassroom(@Param("courseActiveSeq") Long courseActiveSeq);
	
	/**
	 * 오프라인 강의 관리 - 검색어(년도/학기)에 맞는 강의 관리 목록 조회
	 * 
	 * @param memberSeq
	 * @param categoryTypeCd
	 * @return
	 */
	public List<ResultSet> getListChargeOfYearTerm(@Param("memberSeq") Long memberSeq, @Param("categoryTypeCd") String categoryTypeCd);

	public List<ResultSet> getListChargeOfYear(@Param("memberSeq") Long memberSeq, @Param("categoryTypeCd") String categoryTypeCd);
	
	public List<ResultSet> getListChargeOfCourseActive(@Param("memberSeq") Long memberSeq, @Param("yearTerm") String yearTerm, @Param("categoryTypeCd") String categoryTypeCd);

	/**
	 * 회원의 수강가능한 대상 항목에 해당하는 목록
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getListUser(SearchConditionVO searchCond);

	/**
	 * 회원의 수강가능한 대상 항목에 해당하는 목록 전체건수 카운트
	 * 
	 * @param searchCond
	 * @return
	 */
	public int countUserList(SearchConditionVO searchCond);

	/**
	 * 회원의 수강가능한 대상 항목에 해당하는 단건 조회
	 * 
	 * @param courseActiveSeq
	 * @return
	 */
	public UnivCourseActiveVO getDetailByUser(Long courseActiveSeq);
	
	/**
	 * 오프라인 강의 등록번호 체계에 따른 카운트 등록
	 * 
	 * @param courseActiveSeq 강좌운영 시퀀스
	 * @return
	 */
	public int updateUseCount(Long courseActiveSeq);
	
	/**
	 * 강좌운영 관련 수강자 정보 조회 리스트
	 * 
	 * @param searchCond
	 */
	public List<ResultSet> getListByCourseActiveUser(SearchConditionVO searchCond) throws Exception;
	
	/**
	 * 모과정의 대한 텀 떄문에 강좌활성이 들어가고 그 강좌활성은 새로운 과목마스터를 같이 보고 있는지에 대한 여부를 판단함.
	 * 그렇다면 그 모과정이 관련된 대상교육기수에 속한 교육기수를 목록 조회하도록함.
	 * 그리고 그것을 돌면서 과목마스터에 순번을 넣기 위한 용도
	 * 
	 * @param univCourseActiveVO
	 */
	public int insertCourseMasterToCourseActive(UnivCourseActiveVO univCourseActiveVO);
	
	/**
	 * 비학위 과정 개설 강좌운영시 과목과 기수를 선택하고 목록 전부 복제하는 함수
	 * 
	 * @param univCourseActiveVO
	 * @return
	 */
	public int insertCopyNondegreeCourseActive(UnivCourseActiveVO univCourseActiveVO);
	
	/**
	 * 기수,기수연도,과목,담당교수 변경시 당연히 있을 수 있는 분반에 대하여 분반값을 할당
	 * 
	 * @param univCourseActiveVO
	 */
	public int updateDivisionCount(UnivCourseActiveVO univCourseActiveVO);
}
