package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The string is the bean name this mapper is registered under, and any injection by name must use
 * exactly this name.
 */
@Mapper("UnivCourseApplyElementMapper")
public interface UnivCourseApplyElementMapper {

	ResultSet getDetail(@Param("courseActiveSeq") Long courseActiveSeq, @Param("courseApplySeq") Long courseApplySeq, @Param("activeElementSeq") Long activeElementSeq);

	List<ResultSet> getList(UnivCourseApplyElementVO vo);

	int countList(UnivCourseApplyElementVO vo);

	/**
	 * Returns void, so the caller gets no count of the rows inserted.
	 */
	void insert(UnivCourseApplyElementVO vo);

	int update(UnivCourseApplyElementVO vo);

	int updateEvaluate(UnivCourseApplyElementVO vo);

	/**
	 * The boxed Double may be null, so check it before unboxing.
	 */
	Double getSumScore(@Param("courseApplySeq") Long courseApplySeq, @Param("referenceTypeCd") String referenceTypeCd);

	int updateRetry(UnivCourseApplyElementVO vo);

	/**
	 * 성적처리 이후 제한점수 미만인 항목은 재시험이 가능하도록 평가여부 변경
	 */
	int updateEvaluateYnByLimitScore(UnivCourseApplyElementVO vo);

	List<ResultSet> getListMemberElement(UnivCourseApplyElementVO vo);

	/**
	 * 팀프로젝트 교원평가점수 목록조회
	 * 팀프로젝트 시험문제총점에 따라 문제별 점수 산정한다.
	 *
	 * @param vo
	 * @return 시험문제 레퍼런스별 비율 목록
	 */
	List<UnivCourseApplyElementVO> getListTeamprojectEvaluateScore(UnivCourseApplyElementVO vo);
}
