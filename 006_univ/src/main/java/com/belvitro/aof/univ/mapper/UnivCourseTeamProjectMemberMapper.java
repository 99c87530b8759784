/*
 * Reads and writes team project membership rows, with every method taking a
 * UnivCourseTeamProjectMemberVO. The assigned and unassigned member queries return ResultSet rows,
 * while getList returns typed VOs. deleteByCourseTeamProjectSeq removes rows for a whole project
 * rather than for one member.
 */
package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseTeamProjectMemberMapper")
public interface UnivCourseTeamProjectMemberMapper {

	int insert(UnivCourseTeamProjectMemberVO vo);

	int update(UnivCourseTeamProjectMemberVO vo);

	int drop(UnivCourseTeamProjectMemberVO vo);

	int deleteByCourseTeamProjectSeq(UnivCourseTeamProjectMemberVO vo);

	public ResultSet getDetail(UnivCourseTeamProjectMemberVO vo);

	List<ResultSet> getListAssignTeamMember(UnivCourseTeamProjectMemberVO vo);

	List<ResultSet> getListUnAssignTeamMember(UnivCourseTeamProjectMemberVO vo);

	/**
	 * Declared void, so the caller gets no affected-row count to check.
	 */
	void copyTeamMember(UnivCourseTeamProjectMemberVO updateTeamMember);

	List<UnivCourseTeamProjectMemberVO> getList(UnivCourseTeamProjectMemberVO vo);

}
