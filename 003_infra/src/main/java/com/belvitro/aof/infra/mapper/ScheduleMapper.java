/*
 * Declares the MyBatis mapper for ScheduleVO. update and updateDate are separate statements that
 * take the same VO, and each returns the number of rows affected.
 */
package com.belvitro.aof.infra.mapper;

import com.belvitro.aof.infra.vo.ScheduleVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("ScheduleMapper")
public interface ScheduleMapper {

	public int insert(ScheduleVO schedule);

	public int update(ScheduleVO schedule);

	public int updateDate(ScheduleVO schedule);

	public int delete(ScheduleVO schedule);

	/**
	 * Returns a generic ResultSet row, or null when no schedule matches the seq.
	 */
	public ResultSet getDetail(Long seq);

	public List<ResultSet> getList(SearchConditionVO sc);

	public int countList(SearchConditionVO sc);

}
