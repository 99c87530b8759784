/*
 * Declares the MyBatis mapper for MessageTemplateVO. getDetail and getList return generic
 * ResultSet rows, and the writes return affected row counts.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.MessageTemplateVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("MessageTemplateMapper")
public interface MessageTemplateMapper {

	public int insert(MessageTemplateVO messageTemplate);

	public int update(MessageTemplateVO messageTemplate);

	public int delete(MessageTemplateVO messageTemplate);

	/**
	 * Single-row select: MyBatis returns null for no match and throws if several rows match.
	 */
	public ResultSet getDetail(Long seq);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	/**
	 * Takes the full VO, so its fields feed the bound SQL, and the int counts the rows changed.
	 */
	public int updateByBasicUseYn(MessageTemplateVO messageTemplate);

	/**
	 * Returns typed MessageTemplateVO objects, not generic ResultSet rows; an empty list means no
	 * template matched that templateTypeCd.
	 */
	public List<MessageTemplateVO> getAlarmMessageList(String templateTypeCd);

}
