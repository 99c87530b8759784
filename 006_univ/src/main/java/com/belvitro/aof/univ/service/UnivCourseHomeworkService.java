package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;

import java.util.List;

/**
 * 과제정보 Service
 */
public interface UnivCourseHomeworkService {

	/**
	 * 과제정보 입력
	 * 
	 * @param courseHomework 과제정보 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	public int insertHomework(UnivCourseHomeworkVO courseHomework, AttachVO attach) throws Exception;

	/**
	 * 과제정보 수정
	 * 
	 * @param courseHomework 과제정보 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 */
	public int updateHomework(UnivCourseHomeworkVO courseHomework, AttachVO attach) throws Exception;

	/**
	 * 과제정보 삭제
	 * 
	 * @param courseHomework 과제정보 데이터
	 * @return 성공건수
	 */
	public int deleteHomework(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 과제정보 일괄 삭제
	 * 
	 * @param lstHomework 과제정보 데이터 배열
	 * @return 삭제된 건수
	 */
	public int deletelistHomework(List<UnivCourseHomeworkVO> lstHomework) throws Exception;

	/**
	 * 과제정보 일괄 처리
	 * 
	 * @param lstHomework 과제정보 데이터 배열
	 * @return 입력수정된 건수
	 */
	public int updatelistHomework(List<UnivCourseHomeworkVO> lstHomework) throws Exception;

	/**
	 * 과제정보 상세정보 가져오기
	 * 
	 * @param courseHomework 과제정보 데이터
	 * @return 조회된 데이터
	 */
	public ResultSet getDetailHomework(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 과제정보 리스트 가져오기
	 * 
	 * @param courseHomework 과제정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListHomework(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 과제정보 리스트수 가져오기
	 * 
	 * @param courseHomework 과제정보 Search Parameter 객체
	 * @return 총 겟수
	 */
	public int countListHomework(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 개설강좌의 전체 수강자 수 조회
	 * 
	 * @param courseActiveSeq 개설강좌 일련번호
	 * @return Integer 데이터 건수
	 */
	public int countByMemberCountHomework(Long courseActiveSeq) throws Exception;

	/**
	 * 과제정보 리스트 가져오기(사용자)
	 * 
	 * @param courseHomework 과제정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListHomeworkUsr(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 과제정보 상세정보 가져오기(사용자)
	 * 
	 * @param courseHomework 과제정보 데이터
	 * @return 조회된 데이터
	 */
	public ResultSet getDetailHomeworkUsr(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 과제 결과 정보 리스트 가져오기
	 * 
	 * @param courseHomework 과제 결과 정보 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public List<ResultSet> getListHomeworkResult(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 과제 결과 정보 리스트수 가져오기
	 * 
	 * @param courseHomework 과제 결과 정보 Search Parameter 객체
	 * @return 총 겟수
	 */
	public int countListHomeworkResult(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 과제 결과 상세 데이터 가져오기
	 * 
	 * 
	 * @param courseHomework 과제 결과 데이터 Search Parameter 객체
	 * @return 조회된 데이터
	 */
	public ResultSet getDetailHomeworkResult(UnivCourseHomeworkVO courseHomework) throws Exception;

	/**
	 * 과제 대상자 리스트
	 * 
	 * @param searchCondition 과제 대상자 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public Paginate<ResultSet> getListHomeworkMember(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 과제 정보, 과제 응시자 평균 조회
	 * 
	 * @param courseHomework 과제 Search Parameter 객체
	 * @return 과제 Search ResultSet 객체
	 */
	public ResultSet getDetailHomeworkMember(UnivCourseHomeworkVO courseHomework) throws Exception;

}
