/*
 * Declares the MyBatis mapper for sent messages. getDetail takes the whole MessageSendVO, while
 * upateSendCount and getListByMessageSendSeq take only a seq.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageSendVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("MessageSendMapper")
public interface MessageSendMapper {

	public int insert(MessageSendVO messageSend);

	public int delete(MessageSendVO messageSend);

	public ResultSet getDetail(MessageSendVO messageSend);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	/**
	 * Gets only the seq, so any new count comes from the SQL, and the int is the affected row
	 * count.
	 */
	public int upateSendCount(Long seq);

	/**
	 * Rows map to typed MemberVO objects, and the list is empty when none match.
	 */
	public List<MemberVO> getListByMessageSendSeq(Long messageSendSeq);

}
