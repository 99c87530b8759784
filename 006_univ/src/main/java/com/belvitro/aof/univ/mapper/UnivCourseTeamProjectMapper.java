package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

@Mapper("UnivCourseTeamProjectMapper")
public interface UnivCourseTeamProjectMapper {

	int insert(UnivCourseTeamProjectVO vo);

	int update(UnivCourseTeamProjectVO vo);

	int delete(UnivCourseTeamProjectVO vo);

	/**
	 * Returns null when no row matches the key, because a single-row select with no result yields
	 * null.
	 */
	ResultSet getDetail(Long courseTeamProjectSeq);

	List<ResultSet> getListAll(UnivCourseTeamProjectVO vo);

	/**
	 * Takes the same search condition type as countList, so one object can feed both calls.
	 */
	List<ResultSet> getList(SearchConditionVO searchCondition);

	int countList(SearchConditionVO searchCondition);

	/**
	 * Only the VO's set fields reach the statement.
	 */
	List<ResultSet> getListAllUser(UnivCourseTeamProjectVO vo);

	/**
	 * courseActiveSeq로 팀프로젝트 목록 가져오기
	 * @param vo
	 * @return 팀프로젝트 리스트
	 */
	List<UnivCourseTeamProjectVO> getListCopyTeamProject(UnivCourseTeamProjectVO vo);

	/**
	 * courseActiveSeq로 팀프로젝트 리스트의 수 가져오기
	 * @param courseActiveSeq
	 * @return 팀프로젝트의 갯수
	 */
	int countListCopyTeamProject(Long courseActiveSeq);

	/**
	 * courseActiveSeq로 팀프로젝트 삭제
	 *
	 * @param courseActiveSeq
	 * @return 삭제된 갯수
	 */
	int deleteCourseActiveSeq(Long courseActiveSeq);
}
