/*
 * Declares create, update, delete and lookup of message templates; each write takes one
 * MessageTemplateVO and returns an int.
 */
package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.MessageTemplateVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

public interface MessageTemplateService {

	int insertMessageTemplate(MessageTemplateVO vo) throws Exception;

	int updateMessageTemplate(MessageTemplateVO vo) throws Exception;

	int deleteMessageTemplate(MessageTemplateVO vo) throws Exception;

	ResultSet getDetail(MessageTemplateVO vo) throws Exception;
	
	/**
	 * Searches by SearchConditionVO and wraps the ResultSet rows in a Paginate.
	 */
	Paginate<ResultSet> getList(SearchConditionVO vo) throws Exception;
}
