/*
 * Declares the MyBatis mapper for BookmarkVO. Delete and drop are separate statements, and
 * countByMenuId returns a matching row count rather than rows.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.BookmarkVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("BookmarkMapper")
public interface BookmarkMapper {

	public int insert(BookmarkVO bookmark);

	public int delete(BookmarkVO bookmark);

	public int drop(BookmarkVO bookmark);

	public List<ResultSet> getList(BookmarkVO bookmark);

	public int countByMenuId(BookmarkVO bookmark);

}
