package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.univ.vo.UnivOcwCommentAgreeVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import org.apache.ibatis.annotations.Param;

/**
 * Votes can only be inserted here. countCommentAgree is the only way to detect a member's earlier
 * vote before inserting another.
 */
@Mapper("UnivOcwCommentAgreeMapper")
public interface UnivOcwCommentAgreeMapper {
	
	/**
	 * 강의코멘트동의/비동의 저장한다.(단건)
	 * @param vo : 강의코멘트동의/비동의 정보
	 * @return 추가된 강의코멘트동의/비동의 정보
	 */
	int insert(UnivOcwCommentAgreeVO vo);
	
	/**
	 * 개인별 강의에 대한 Comment 등록/반대 정보를 조회한다.
	 * @param ocwCommentSeq : 강의Comment시퀀스
	 * @param memberSeq : 회원시퀀스
	 * @return int 등록/반대 여부 카운트 (1 이면 등록, 반대)
	 */
	int countCommentAgree(@Param("ocwCommentSeq") Long ocwCommentSeq, @Param("memberSeq") Long memberSeq);
}
