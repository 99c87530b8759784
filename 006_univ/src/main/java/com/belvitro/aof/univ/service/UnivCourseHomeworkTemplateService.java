package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTemplateVO;

/**
 * 과제양식 관리 Service
 */
public interface UnivCourseHomeworkTemplateService {

	/**
	 * 과제양식 입력
	 * 
	 * @param courseHomeworkTemplate 과제양식 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 * @throws Exception
	 */
	public int insertCourseHomeworkTemplate(UnivCourseHomeworkTemplateVO courseHomeworkTemplate, AttachVO attach) throws Exception;

	/**
	 * 과제양식 수정
	 * 
	 * @param courseHomeworkTemplate 과제양식 데이터
	 * @param attach 첨부파일 데이터
	 * @return 성공건수
	 * @throws Exception
	 */
	public int updateCourseHomeworkTemplate(UnivCourseHomeworkTemplateVO courseHomeworkTemplate, AttachVO attach) throws Exception;

	/**
	 * 과제양식 삭제
	 * 
	 * @param courseHomeworkTemplate 과제양식 데이터
	 * @return 성공건수
	 * @throws Exception
	 */
	public int deleteCourseHomeworkTemplate(UnivCourseHomeworkTemplateVO courseHomeworkTemplate) throws Exception;

	/**
	 * 과제양식 상세정보 가져오기
	 * 
	 * @param courseHomeworkTemplate 과제양식 데이터
	 * @return 조회된 데이터
	 * @throws Exception
	 */
	public ResultSet getDetailCourseHomeworkTemplate(UnivCourseHomeworkTemplateVO courseHomeworkTemplate) throws Exception;

	/**
	 * 과제양식 리스트 가져오기
	 * 
	 * @param searchCondition 과제양식 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 * @throws Exception
	 */
	public Paginate<ResultSet> getListCourseHomeworkTemplate(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 과제양식 리스트수 가져오기
	 * 
	 * @param searchCondition 과제양식 Search Parameter 객체
	 * @return 총 겟수
	 * @throws Exception
	 */
	public int countListCourseHomeworkTemplate(SearchConditionVO searchCondition) throws Exception;

}
