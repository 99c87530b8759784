/*
 * Declares the MyBatis mapper for received messages. The writes take MessageReceiveVO, the
 * listings and counts take SearchConditionVO, and getListUndoMessageReceiver maps rows found by a
 * seq to MemberVO.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MemberVO;
import com.belvitro.aof.infra.vo.MessageReceiveVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("MessageReceiveMapper")
public interface MessageReceiveMapper {

	public int insert(MessageReceiveVO messageReceive);

	public int insertMessageAddressGroup(MessageReceiveVO messageReceive);

	public int updateRead(MessageReceiveVO messageReceive);

	public int delete(MessageReceiveVO messageReceive);

	public int deleteSender(MessageReceiveVO messageReceive);

	/**
	 * Takes the whole VO, so its fields, not a bare seq, feed the lookup, and the result is null
	 * when no row matches.
	 */
	public ResultSet getDetail(MessageReceiveVO messageReceive);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	/**
	 * Uses the same condition type as getList but returns only a count.
	 */
	public int countUnread(SearchConditionVO sc);

	public List<MemberVO> getListUndoMessageReceiver(Long seq);
	
	/**
	 * Unlike the rest of this interface, this method and updateMessageReceiveType declare throws
	 * Exception, so callers must catch or rethrow a checked exception.
	 */
	public List<ResultSet> getListByReceive(SearchConditionVO searchCondition) throws Exception;
	
	public int updateMessageReceiveType(MessageReceiveVO messageReceive) throws Exception;
	
}
