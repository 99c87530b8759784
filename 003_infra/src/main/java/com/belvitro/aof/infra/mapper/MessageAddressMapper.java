/*
 * Declares the MyBatis mapper for MessageAddressVO entries. Three removal statements (delete,
 * deleteAll and drop) each take the VO, and the members of a group come back as typed MemberVO
 * objects.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageAddressVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("MessageAddressMapper")
public interface MessageAddressMapper {

	public int insert(MessageAddressVO messageAddress);

	public int delete(MessageAddressVO messageAddress);

	public int deleteAll(MessageAddressVO messageAddress);

	public int drop(MessageAddressVO messageAddress);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	public int countMembers(@Param("addressGroupSeq") Long addressGroupSeq);

	/**
	 * Rows map to MemberVO, and an empty list means the group seq matched nothing.
	 */
	public List<MemberVO> getListByAddressGroupSeq(Long addressGroupSeq);

}
