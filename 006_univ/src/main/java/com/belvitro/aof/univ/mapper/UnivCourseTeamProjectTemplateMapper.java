/*
 * Maintains team project templates through insert, update and delete from a
 * UnivCourseTeamProjectTemplateVO, a lookup by template key, a SearchConditionVO list with its
 * count, and updateUseCount keyed by template sequence.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTemplateVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseTeamProjectTemplateMapper")
public interface UnivCourseTeamProjectTemplateMapper {

	int insert(UnivCourseTeamProjectTemplateVO vo);

	int update(UnivCourseTeamProjectTemplateVO vo);

	int delete(UnivCourseTeamProjectTemplateVO vo);

	int updateUseCount(Long templateSeq);

	ResultSet getDetail(Long templateSeq);

	List<ResultSet> getList(SearchConditionVO searchCondition);

	/**
	 * Use the same SearchConditionVO as getList so the count matches the listed rows.
	 */
	int countList(SearchConditionVO searchCondition);

}
