package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveEvaluateVO;

import java.util.List;

/**
 * <pre>
 * Interface Name : UnivCourseActiveEvaluateService.java
 * Description : 강의실 평가항목 정보 서비스 관련 Interface
 * </pre>
 */
public interface UnivCourseActiveEvaluateService {

	/**
	 * Returns the evaluation items matching the VO. saveCourseActiveEvaluate takes the whole list
	 * in one call.
	 */
	public List<ResultSet> getList(UnivCourseActiveEvaluateVO vo) throws Exception;

	/**
	 * 강의 평가항목을 저장한다.
	 * @param : voList : 강의평가항목 정보
	 */
	public int saveCourseActiveEvaluate(List<UnivCourseActiveEvaluateVO> voList) throws Exception;
}
