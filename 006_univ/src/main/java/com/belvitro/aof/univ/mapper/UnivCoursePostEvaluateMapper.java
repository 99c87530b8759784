package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCoursePostEvaluateMapper")
public interface UnivCoursePostEvaluateMapper {
	/**
	 * 설  명 : 과목만족도 > 평가문항 등록
	 * @param vo
	 * @return
	 */
	int insert(UnivCoursePostEvaluateVO vo);

	int update(UnivCoursePostEvaluateVO vo);

	int delete(UnivCoursePostEvaluateVO vo);

	/**
	 * Removes every question of one course-active entry, and the result may be zero.
	 */
	int deleteByCourseActiveSeq(UnivCoursePostEvaluateVO vo);

	/**
	 * Returns the number of rows copied, which may be zero.
	 */
	int insertCopy(UnivCoursePostEvaluateVO vo);

	/**
	 * 평가문항 목록 조회
	 * @param vo
	 * @return 평가문항 목록
	 */
	List<ResultSet> getList(UnivCoursePostEvaluateVO vo);
	/**
	 * 평가문항 수 조회
	 * @param vo
	 * @return 평가문항 수
	 */
	int countList(UnivCoursePostEvaluateVO vo);
}
