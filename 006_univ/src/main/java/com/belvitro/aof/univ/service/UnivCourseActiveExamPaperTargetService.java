package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;

import java.util.List;

/**
 * 시험지 Service
 */
public interface UnivCourseActiveExamPaperTargetService {

	/**
	 * [Evaluation or AssingmentMember] 시험지 대상 추가
	 */
	public int insert(UnivCourseActiveExamPaperTargetVO vo) throws Exception;

	/**
	 * [LecturerApply] 시험지 대상 List 추가
	 */
	public int insertList(List<UnivCourseActiveExamPaperTargetVO> voList) throws Exception;
	
	/**
	 * 대상 자 수 업데이트
	 */
	public int updateCountByScoreTarget(UnivCourseActiveExamPaperVO vo) throws Exception;
	
	/**
	 * [Evaluation or AssingmentMember] 시험지 대상 삭제
	 */
	public int delete(UnivCourseActiveExamPaperTargetVO vo) throws Exception;
	
	/**
	 * [Evaluation or AssingmentMember] 시험지 대상 삭제 (리스트)
	 */
	public int deleteList(List<UnivCourseActiveExamPaperTargetVO> vos) throws Exception;

	/**
	 * [Evaluation or AssingmentMember] 시험지 대상 자 조회
	 * @param searchCondition
	 * @return 대상자 목록
	 */
	public List<ResultSet> getListTarget(SearchConditionVO searchCondition) throws Exception;

	/**
	 * [Evaluation or AssingmentMember] 비대상(추가가능) 리스트 조회
	 * @param searchCondition
	 * @return 비대상자 목록
	 */
	public List<ResultSet> getListNonTarget(SearchConditionVO searchCondition) throws Exception;
	
	/**
	 * 시험지에 대상 등록된 건수 조회
	 * @param vo : 시험지 정보를 담은 Object
	 * @return 등록된 건수
	 */
	public int countByScoreTargetExamPaperTarget(UnivCourseActiveExamPaperVO vo) throws Exception;

	/**
	 * [Lecturer or Student] 형성평가 대상자 결과 조회
	 * @param searchCondition : 검색 조건
	 */
	public Paginate<ResultSet> getListForExamResult(SearchConditionVO searchCondition) throws Exception;

	/**
     * 시험지 대상자 상세조회
     */
    public ResultSet getDetailForExamResult(UnivCourseActiveExamPaperTargetVO vo) throws Exception;
}
