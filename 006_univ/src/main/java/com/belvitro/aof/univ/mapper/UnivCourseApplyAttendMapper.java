package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAttendVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * 대학 수강자별 출석 Mapper
 */
@Mapper("UnivCourseApplyAttendMapper")
public interface UnivCourseApplyAttendMapper {

	/**
	 * 수강자별 출석 등록
	 * 
	 * @param univCourseApplyAttend
	 * @return
	 */
	public int insert(UnivCourseApplyAttendVO univCourseApplyAttend);

	/**
	 * 수강자별 출석 수정
	 * 
	 * @param univCourseApplyAttend
	 * @return
	 */
	public int update(UnivCourseApplyAttendVO univCourseApplyAttend);

	/**
	 * 수강자별 출석 삭제
	 * 
	 * @param univCourseApplyAttend
	 * @return
	 */
	public int delete(UnivCourseApplyAttendVO univCourseApplyAttend);

	/**
	 * 수강자별 출석 상세조회(회원이름 등 회원의 정보도 같이 가져온다.)
	 * 
	 * @param searchCond
	 * @return
	 */
	public ResultSet getDetail(UnivCourseApplyAttendVO searchCond);

	/**
	 * 강의계획 목록에 관련한 출석정보를 가져오기위한
	 * 
	 * @param searchCond
	 * @return
	 */
	public UnivCourseApplyAttendVO getDetailByLcms(UnivCourseApplyAttendVO searchCond);

	/**
	 * 수강자별 출석 목록조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getList(SearchConditionVO searchCond);

	/**
	 * 수강자별 출석 목록 전체건수 조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public int countList(SearchConditionVO searchCond);
	
	/**
	 * 수강신청자의 온라인 출석부의 각각 기수 출석 정보 리스트
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getListByOnlineApply(SearchConditionVO searchCond);
	
	/**
	 * 수강신청자의 온라인 출석부의 각각 기수 출석 정보 카운트
	 * 
	 * @param searchCond
	 * @return
	 */
	public int countListByOnlineApply(SearchConditionVO searchCond);

	/**
	 * 수강신청자의 오프라인 기수 목록 조회
	 * 
	 * @param searchCond
	 * @return
	 * @throws Exception
	 */
	public List<ResultSet> getListByOfflineApplyMember(SearchConditionVO searchCond) throws Exception;

	/**
	 * 수강자의 오프라인 출석부의 각각 기수의 각각 차수 출석 리스트
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getListByOfflineApplyAttend(UnivCourseActiveElementVO searchCond) throws Exception;

	/**
	 * 강의의 수강신청자 목록 조회 -- 오프라인 출석부의 각각 차수 강의 출석 정보 리스트
	 * 
	 * @param searchCond
	 * @return
	 * @throws Exception
	 */
	public List<ResultSet> getListCourseApplyOfflineAttend(SearchConditionVO searchCond) throws Exception;

	/**
	 * 강의의 수강신청자 목록들을 수정
	 * 
	 * @param univCourseApplyAttendVOList
	 * @return
	 * @throws Exception
	 */
	public int savelistByOfflineCourseApplyAttend(List<UnivCourseApplyAttendVO> univCourseApplyAttendVOList) throws Exception;

	/**
	 * 수강생의 오프라인 각각 기수 출석부 조회 (좌측 목록에서 각각 차수 일자 및 출석 정보 조회)
	 * 
	 * @param univCourseApplyAttendVO
	 * @return
	 */
	public List<ResultSet> getListByOfflineApplyCount(UnivCourseApplyAttendVO univCourseApplyAttendVO) throws Exception;

	/**
	 * 수강생의 성적 (기수 카운트 , 출석률)
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getListByOfflineApplyAttendScore(SearchConditionVO searchCond) throws Exception;

	/**
	 * 수강생의 각 기수에 대한 차수 출석정보 조회
	 * 
	 * @param univCourseApplyAttendVO
	 * @return
	 */
	public List<ResultSet> getDetailByOffApplyAttend(UnivCourseApplyAttendVO univCourseApplyAttendVO) throws Exception;

	/**
	 * 오프라인 기수에서 사용되는 수강자의 총 강의보고서 작성 건수 및 출석 인정 건수 반환 수강신청 시퀀스로
	 * 
	 * @param courseApplyAttendSeq
	 * @return
	 * @throws Exception
	 */
	public ResultSet getDetailTotalByOffApplyAttend(Long courseApplyAttendSeq) throws Exception;
	
	/**
	 * 오프라인 출석 카운트 반영 (강의 보고서 등록시)
	 * 
	 * @param courseActiveSeq
	 * @return
	 * @throws Exception
	 */
	public int countSumOfflineLessonCount(Long courseActiveSeq) throws Exception;
}
