package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.univ.vo.UnivSurveySubjectVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * <pre>
 * Class Name : UnivSurveySubjectMapper.java
 * Description : 설문조사대상 mapper
 * </pre>
 */
@Mapper("UnivSurveySubjectMapper")
public interface UnivSurveySubjectMapper {

	/**
	 * 설문조사 대상 데이터를 추가한다.
	 *
	 * @param vo
	 * @return result
	 */
	int insert(UnivSurveySubjectVO vo);
	/**
	 * 설문조사 대상 데이터를 갱신한다.
	 *
	 * @param vo
	 * @return
	 */
	int update(UnivSurveySubjectVO vo);
	/**
	 * 설문조사 대상 데이터를 삭제한다.
	 *
	 * @param vo
	 * @return
	 */
	int delete(UnivSurveySubjectVO vo);
	/**
	 * 수강과목정보로 대상 데이터를 삭제한다.
	 *
	 * @param vo surveySubjectVO
	 * @return
	 */
	int deleteByCourseActiveSeq(UnivSurveySubjectVO vo);

	/**
	 * 기존 surveySeq로 설문조사대상테이블의 데이터를 복사할때 사용함
	 *
	 * @param vo 임시 surveySubjectVO
	 * @return 복사할 설문조사 대상 목록
	 */
	List<UnivSurveySubjectVO> getListCopy(UnivSurveySubjectVO vo);
}
