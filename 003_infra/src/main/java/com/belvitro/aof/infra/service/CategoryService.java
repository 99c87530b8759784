/*
 * Declares category operations for callers. Writes are one insert plus update and delete over
 * lists, each returning an int. Reads go by key, by group order, by root value, by search
 * condition with a matching count, and as a CategoryVO list per group sequence. Every method
 * declares throws Exception.
 */
package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import java.util.List;

/**
 * 분류정보 관리 서비스
 */
public interface CategoryService {

	public int insertCategory(CategoryVO category) throws Exception;

	public int updatelistCategory(List<CategoryVO> categoryList) throws Exception;

	public int deletelistCategory(List<CategoryVO> categoryList) throws Exception;

	public ResultSet getDetail(CategoryVO category) throws Exception;

	public ResultSet getDetailByGroupOrder(String groupOrder) throws Exception;

	public List<ResultSet> getList(SearchConditionVO condition) throws Exception;

	public int countList(SearchConditionVO condition) throws Exception;

	public ResultSet getDetailCategoryRoot(String categoryRoot) throws Exception;

	public List<CategoryVO> getListCategoryCache(Long groupSeq) throws Exception;
}
