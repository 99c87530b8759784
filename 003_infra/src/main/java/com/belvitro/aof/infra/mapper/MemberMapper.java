/*
 * Declares member reads that MyBatis binds to SQL under the bean name MemberMapper; the count
 * query refers to the @Param names memberId and memberSeq.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MemberVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("MemberMapper")
public interface MemberMapper {

	public MemberVO getDetailVO(Long memberSeq);

	public List<MemberVO> getListByCategorySeq(Long categorySeq);

	/**
	 * memberSeq가 있으면 그 회원을 뺀 같은 아이디의 회원 수
	 */
	public int countByMemberId(@Param("memberId") String memberId, @Param("memberSeq") Long memberSeq);
}
