package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivOcwEvaluateVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/**
 * Mapper for course satisfaction ratings. getScoreAvg returns a boxed Double, so it can be null
 * when no ratings match.
 */
@Mapper("UnivOcwEvaluateMapper")
public interface UnivOcwEvaluateMapper {

	/**
	 * 강의만족도평가를 저장한다.(단건)
	 * @param vo : 강의만족도평가 정보
	 * @return 추가된 강의만족도평가 정보
	 */
	int insert(UnivOcwEvaluateVO vo);
	
	/**
	 * 강의만족도평가 (단건)
	 * @param vo : 강의만족도평가 정보
	 * @return 변경된 강의만족도평가 정보
	 */
	int update(UnivOcwEvaluateVO vo);
	
	/**
	 * 강의만족도평가 (단건)
	 * @param vo : 강의만족도평가 정보
	 * @return 삭제된 강의만족도평가 정보
	 */
	int delete(UnivOcwEvaluateVO vo);
	
	/**
	 * Returns one rating located by the fields set on the VO.
	 */
	ResultSet getDetail(UnivOcwEvaluateVO vo);
	
	/**
	 * 오픈강의별 평가 총점 평균
	 * @param ocwCourseSeq : 오픈강의시퀀스
	 * @return 총점평균
	 */
	Double getScoreAvg(Long ocwCourseSeq);
}
