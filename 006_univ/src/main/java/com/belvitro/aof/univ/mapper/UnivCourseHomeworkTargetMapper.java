package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Registered under this bean name, with methods bound to statements of the same id.
 */
@Mapper("UnivCourseHomeworkTargetMapper")
public interface UnivCourseHomeworkTargetMapper {

	int insert(UnivCourseHomeworkTargetVO vo);

	/**
	 * 설    명 : 초기과제 부기과제 보조과제 최초등록 시 과제학습데이터 일괄제출을 위해
	 * @param vo
	 * @return
	 */
	int insertFirstSupplement(UnivCourseHomeworkVO vo);
	/**
	 * 설    명 : 초기시험 부기시험 보조시험 최초등록 시 시험학습데이터 일괄제출을 위해
	 * @param vo
	 * @return
	 */
	int insertFirstSupplementExam(UnivCourseHomeworkVO vo);

	int update(UnivCourseHomeworkTargetVO vo);

	int delete(UnivCourseHomeworkTargetVO vo);

	int drop(UnivCourseHomeworkTargetVO vo);

	/**
	 * Removes every target of one homework in a single call. The result is the number of rows
	 * removed, possibly zero.
	 */
	int dropAllByHomeworkSeq(Long courseHomeworkSeq);

	ResultSet getDetail(@Param("homeworkSeq") Long courseHomeworkSeq, @Param("courseApplySeq") Long courseApplySeq);

	/**
	 * A single unannotated key, which the statement may refer to by any name.
	 */
	List<ResultSet> getList(Long courseHomeworkSeq);

	int countList(Long courseHomeworkSeq);

	/**
	 * 반영대상 문제/과제/팀프로젝트 체크시 반영비율 100%될 때 다른 항목 반영취소를 위해 반영된 항목수 카운트
	 * @param vo
	 * @return
	 */
	int countByScoreTarget(UnivCourseHomeworkVO vo);

	/**
	 * 설명 : 과제/시험 출제 대상 조회
	 * @param searchCondition
	 * @return
	 */
	List<ResultSet> getListTarget(SearchConditionVO searchCondition);

	/**
	 * 설명 : 과제/시험 출제 대상 제외자 조회
	 * @param searchCondition
	 * @return
	 */
	List<ResultSet> getListNonTarget(SearchConditionVO searchCondition);

	/**
	 * 설명 : 과제/시험 출제 대상 조회
	 * @param scVO
	 * @return
	 */
	List<ResultSet> getListTargetExam(SearchConditionVO scVO);

	/**
	 * 설명 : 과제/시험 출제 대상자에서 제외된 목록
	 * @param scVO
	 * @return
	 */
	List<ResultSet> getListNonTargetExam(SearchConditionVO scVO);

	/**
	 * 과제 대상 제외자를 이미 등록해서 사용하는 사용자인지 체크
	 * @param courseHomeworkSeq, courseApplySeq
	 * @return
	 */
	int countByUseMember(@Param("homeworkSeq") Long courseHomeworkSeq, @Param("courseApplySeq") Long courseApplySeq);
}
