package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;

import java.util.List;

/**
 * 강의후기 관리 Service
 */
public interface UnivCoursePostEvaluateService {

	/**
	 * 강좌후기 조회
	 * 
	 * @param courseBbs 강좌후기 Search Parameter 객체
	 * @return 조회된 데이터 배열
	 */
	List<ResultSet> getList(UnivCoursePostEvaluateVO courseBbs) throws Exception;

	/**
	 * 강좌후기 리뷰 일괄 입력
	 * 
	 * @param lstPostBbs 강의후기 데이터 배열
	 * @return 성공건수
	 */
	int saveCoursePostEvaluate(List<UnivCoursePostEvaluateVO> lstPostBbs) throws Exception;
}
