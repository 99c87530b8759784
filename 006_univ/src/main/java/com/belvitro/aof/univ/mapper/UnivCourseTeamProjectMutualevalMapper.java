/*
 * Stores peer evaluations between team project members. Insert, update and delete take a
 * UnivCourseTeamProjectMutualevalVO, and the same VO filters the member list, its count and the
 * per-team evaluation results.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseTeamProjectMutualevalMapper")
public interface UnivCourseTeamProjectMutualevalMapper {

	int insert(UnivCourseTeamProjectMutualevalVO vo);

	int update(UnivCourseTeamProjectMutualevalVO vo);

	int delete(UnivCourseTeamProjectMutualevalVO vo);

	List<ResultSet> getListMutualMember(UnivCourseTeamProjectMutualevalVO vo);

	int countList(UnivCourseTeamProjectMutualevalVO vo);

	List<ResultSet> getListMutualEvalOfProjectTeam(UnivCourseTeamProjectMutualevalVO vo);

}
