/*
 * Manages the team rows of a team project from a UnivCourseTeamProjectTeamVO, with deletes either
 * per team or for a whole project. Member counts can be updated per team or per project. Team
 * details, user details, a project's teams and project results come back as ResultSet rows.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTeamVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseTeamProjectTeamMapper")
public interface UnivCourseTeamProjectTeamMapper {

	int insert(UnivCourseTeamProjectTeamVO vo);

	int update(UnivCourseTeamProjectTeamVO vo);

	int updateMemberCountByCourseTeamSeq(UnivCourseTeamProjectTeamVO teamVo);

	int updateMemberCountByCourseTeamProjectSeq(UnivCourseTeamProjectTeamVO teamVo);

	int delete(UnivCourseTeamProjectTeamVO vo);

	int deleteByCourseTeamProjectSeq(UnivCourseTeamProjectTeamVO vo);

	/**
	 * Returns null when no team has the given key.
	 */
	ResultSet getDetail(Long courseTeamSeq);

	List<ResultSet> getListAllCourseTeamProjectTeam(Long courseTeamProjectSeq);

	List<ResultSet> getListTeamProjectResult(UnivCourseTeamProjectTeamVO vo);

	ResultSet getDetailUser(UnivCourseTeamProjectTeamVO vo);

}
