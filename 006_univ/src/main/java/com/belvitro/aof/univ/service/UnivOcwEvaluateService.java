package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivOcwEvaluateVO;

/**
 * OCW 평점 Service 정의
 *
 */
public interface UnivOcwEvaluateService {

	/**
	 * OCW평점등록
	 * 
	 * @param ocwEvaluate OCW 평점 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int insertOcwEvaluate(UnivOcwEvaluateVO ocwEvaluate) throws Exception;

	/**
	 * OCW평점수정
	 * 
	 * @param ocwEvaluate OCW 평점 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int updateOcwEvaluate(UnivOcwEvaluateVO ocwEvaluate) throws Exception;

	/**
	 * OCW평점삭제
	 * 
	 * @param ocwEvaluate OCW 평점 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int deleteOcwEvaluate(UnivOcwEvaluateVO ocwEvaluate) throws Exception;

	/**
	 * OCW평점 상세정보를 조회한다.
	 * 
	 * @param ocwEvaluate OCW 평점 VO
	 * @return 조회된 데이터
	 * @throws Exception
	 */
	public ResultSet getDetailOcwEvaluate(UnivOcwEvaluateVO ocwEvaluate) throws Exception;

	/**
	 * OCW평점평균
	 * 
	 * @param ocwId OCW ID
	 * @return 평점 평균
	 * @throws Exception
	 */
	public Double getScoreAvg(Long ocwId) throws Exception;
}
