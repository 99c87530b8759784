package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivOcwCommentAgreeVO;
import com.belvitro.aof.univ.vo.UnivOcwCommentVO;

/**
 * OCW 댓글 Service 정의
 *
 */
public interface UnivOcwCommentService {

	/**
	 * OCW 댓글을 등록한다.
	 * 
	 * @param ocwComment OCW 댓글 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int insertOcwComment(UnivOcwCommentVO ocwComment) throws Exception;

	/**
	 * OCW 댓글을 수정한다.
	 * 
	 * @param ocwComment OCW 댓글 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int updateOcwComment(UnivOcwCommentVO ocwComment) throws Exception;

	/**
	 * OCW 댓글 찬성 수를 업데이트 한다.
	 * 
	 * @param commentAgree OCW 찬성/비추 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int updateOcwCommentAgreeCount(UnivOcwCommentAgreeVO commentAgree) throws Exception;

	/**
	 * OCW 댓글 비추 수를 업데이트 한다.
	 * 
	 * @param commentAgree OCW 찬성/비추 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int updateOcwCommentDisagreeCount(UnivOcwCommentAgreeVO commentAgree) throws Exception;

	/**
	 * OCW 댓글을 삭제한다.
	 * 
	 * @param ocwComment OCW 댓글 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int deleteOcwComment(UnivOcwCommentVO ocwComment) throws Exception;

	/**
	 * OCW 댓글의 상세정보를 조회한다.
	 * 
	 * @param ocwComment OCW 댓글 VO
	 * @return 조회된 데이터
	 * @throws Exception
	 */
	public ResultSet getDetail(UnivOcwCommentVO ocwComment) throws Exception;

	/**
	 * OCW 댓글을 리스트로 조회한다.
	 * 
	 * @param searchCondition 조회 조건 VO
	 * @return 조회된 데이터 배열
	 * @throws Exception
	 */
	public Paginate<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * OCW 댓글 갯수를 조회한다.
	 * 
	 * @param searchCondition 조회 조건 VO
	 * @return 총 갯수
	 * @throws Exception
	 */
	public int countList(SearchConditionVO searchCondition) throws Exception;
}
