package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivGradeLevelVO;

import java.util.List;

/**
 * 등급기준 Service
 */
public interface UnivGradeLevelService {

	/**
	 * 등급기준 데이터 입력
	 * 
	 * @param gradeLevel 등급기준 데이터
	 * @return 성공건수
	 */
	public int insert(UnivGradeLevelVO gradeLevel) throws Exception;

	/**
	 * 등급기준 데이터 수정
	 * 
	 * @param gradeLevel 등급기준 데이터
	 * @return 성공건수
	 */
	public int update(UnivGradeLevelVO gradeLevel) throws Exception;

	/**
	 * 등급기준 리스트 가져오기
	 * 
	 * @param searchCondition 등급기준 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 등급기준 리스트수 가져오기
	 * 
	 * @param searchCondition 등급기준 Search Parameter 객체
	 * @return 총 겟수
	 */
	public int countList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 과목 등급 일괄 입력 및 수정
	 * 
	 * @param lstGradeLevelVO 과목 등급 데이터 배열
	 * @return 성공건수
	 */
	public int savelistGradeLevel(List<UnivGradeLevelVO> lstGradeLevelVO) throws Exception;

	/**
	 * 등급기준 데이터 복사 입력
	 * 
	 * @param gradeLevel 등급기준 데이터
	 * @return 성공건수
	 */
	public int insertCopyGradeLevel(UnivGradeLevelVO gradeLevel) throws Exception;

	/**
	 * 해당학기 등급기준 건수 가져오기
	 * 
	 * @param gradeLevel 등급기준 데이터
	 * @return 조회된 등급기준 데이터
	 */
	public UnivGradeLevelVO countGradeLevelByYearTerm(UnivGradeLevelVO gradeLevel) throws Exception;

}
