/*
 * Declares data access for attendance evaluation rows, each method taking a
 * UnivCourseAttendEvaluateVO. MyBatis returns affected-row counts from the int insert, update,
 * delete, drop and insertCopy statements.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseAttendEvaluateVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseAttendEvaluateMapper")
public interface UnivCourseAttendEvaluateMapper {

	int insert(UnivCourseAttendEvaluateVO vo);

	int update(UnivCourseAttendEvaluateVO vo);

	int delete(UnivCourseAttendEvaluateVO vo);

	int drop(UnivCourseAttendEvaluateVO vo);

	ResultSet getDetail(UnivCourseAttendEvaluateVO vo);

    List<ResultSet> getList(UnivCourseAttendEvaluateVO vo);

	/**
	 * Pass the same VO used for getList so the total matches the listed rows.
	 */
	int countList(UnivCourseAttendEvaluateVO vo);

	int insertCopy(UnivCourseAttendEvaluateVO vo);
}
