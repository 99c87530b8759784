package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.tool.mapper.ToolDiscussMapper;
import com.belvitro.aof.univ.vo.UnivCourseDiscussVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * Extends the tool discuss mapper and adds course-scoped queries. The inherited methods stay
 * callable through this bean.
 */
@Mapper("UnivCourseDiscussMapper")
public interface UnivCourseDiscussMapper extends ToolDiscussMapper {

	/**
	 * 교수자/학습자 토론방 전체 조회
	 * @param vo (isOpenYn: 개설값)
	 * @return 토론방 전체 리스트
	 */
	List<ResultSet> getListAll(UnivCourseDiscussVO vo);

	/**
	 * 학습자가 수강신청중인 토론방만 전체 조회
	 * @param vo(memberSeq: 학습자 번호)
	 * @return 토론 리스트
	 */
	List<ResultSet> getListAllByUser(UnivCourseDiscussVO vo);

	/**
	 * 학습자 토론 상세 조회
	 * @param vo(memberSeq: 학습자 번호)
	 * @return 토론
	 */
	ResultSet getDetailByUser(UnivCourseDiscussVO vo);

	/**
	 * Only the VO's set fields reach the statement.
	 */
	List<ResultSet> getListAllByProf(UnivCourseDiscussVO vo);

	List<ResultSet> getListByApply(SearchConditionVO searchCondition);

	int countListByApply(SearchConditionVO searchCondition);

	/**
	 * 토론과제 평가 점수
	 * @return 평가점수
	 */
	Double getTakeScore(UnivCourseDiscussVO discussVO);

	/**
	 * Returns the number of rows removed, which may be zero.
	 */
	int deleteCourseActiveSeq(UnivCourseDiscussVO vo);

	/**
	 * courseActiveSeq로 토론방 목록을 가져온다.
	 * @param vo
	 * @return 토론방 리스트
	 */
	List<UnivCourseDiscussVO> getListCopyDiscuss(UnivCourseDiscussVO vo);

	/**
	 * courseActiveSeq로 토론방 수를 가져온다.
	 * @param target
	 * @return 토론방 갯수
	 */
	int countListCopyDiscuss(Long target);
}
