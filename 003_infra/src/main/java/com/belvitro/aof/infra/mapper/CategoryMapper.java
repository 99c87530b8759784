/*
 * Declares a MyBatis mapper for categories that mixes return shapes. The lookups return generic
 * ResultSet rows, while the "All" listings and the group listing return typed CategoryVO objects.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

@Mapper("CategoryMapper")
public interface CategoryMapper {

	public int insert(CategoryVO category);

	public int update(CategoryVO category);

	public int updateCategoryString(@Param("categorySeq") Long categorySeq, @Param("categoryString") String categoryString);

	public int delete(CategoryVO category);

	/**
	 * This is a single-row select, so MyBatis returns null when no row matches and throws if more
	 * than one does.
	 */
	public ResultSet getDetail(Long seq);

	public ResultSet getDetailByGroupOrder(String groupOrder);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

	public int updateUseCount(Long seq);

	public int updateGroupSeq(Long seq);

	public List<CategoryVO> getListAll();

	/**
	 * Results map to typed CategoryVO objects, and an empty list means nothing matched the seq.
	 */
	public List<CategoryVO> getListChildAll(Long seq);

	public ResultSet getDetailCategoryRoot(String categoryRoot);

	public List<CategoryVO> getListByGroupSeq(Long groupSeq);
}
