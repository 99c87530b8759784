package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivOcwCommentVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * Mapper for course comments. The agree and disagree counters take a bare Long, so their
 * statements see it as the sole parameter. Per the docs, a comment with replies is marked
 * deletable through commentSeqList instead of removed. Each int return is the count of affected
 * rows, so 0 means no match.
 */
@Mapper("UnivOcwCommentMapper")
public interface UnivOcwCommentMapper {

	/**
	 * 강의 트리에 강의Comment 정보를 추가한다.(단건)
	 * @param vo : 강의Comment 정보
	 * @return 추가된 강의Comment 정보
	 */
	int insert(UnivOcwCommentVO vo);
	
	/**
	 * 강의 트리에 강의Comment 정보를 변경한다.(단건)
	 * @param vo : 강의Comment 정보
	 * @return 변경된 강의Comment 정보
	 */
	int update(UnivOcwCommentVO vo);
	
	/**
	 * 강의동의 카운트를 변경한다.(단건)
	 * @param ocwCommentSeq : 강의Comment시퀀스
	 * @return 동의개수가 변경된 강의정보
	 */
	int updateAgreeCount(Long ocwCommentSeq);
	
	/**
	 * 강의반대 카운트를 변경한다.(단건)
	 * @param ocwCommentSeq : 강의Comment시퀀스
	 * @return 반대개수가 변경된 강의정보
	 */
	int updateDisagreeCount(Long ocwCommentSeq);
	
	/**
	 * 하위 Comment가 존재하는 경우 commentSeq를 키로 삭제 요청 시 삭제 가능한 상태로 변경
	 * @param vo : 강의Comment 정보(commentSeqList를 사용)
	 * @return 변경된 강의Comment 건수
	 */
	int updateCommentCount(UnivOcwCommentVO vo);
	
	/**
	 * 하위 Comment가 없는 겨우 강의Comment 정보를 삭제한다.(단건)
	 * @param vo : 강의Comment 정보(단건)
	 * @return 삭제된 강의Comment 정보
	 */
	int delete(UnivOcwCommentVO vo);
	
	/**
	 * 강의tree 정보 조회
	 * @param vo : 강의tree 정보
	 * @return 조회된 강의tree 정보
	 */
	ResultSet getDetail(UnivOcwCommentVO vo);
	
	/**
	 * 강의tree에 따른 Comment목록 조회
	 * @param searchCondition : 조회 quey 정보
	 * @return 조회된 강의Comment 목록
	 */
	List<ResultSet> getList(SearchConditionVO searchCondition);
	
	/**
	 * 강의tree에 따른 Comment count 조회
	 * @param searchCondition : 조회 quey 정보
	 * @return 강의tree 내 Comment 수
	 */
	int countList(SearchConditionVO searchCondition);

}
