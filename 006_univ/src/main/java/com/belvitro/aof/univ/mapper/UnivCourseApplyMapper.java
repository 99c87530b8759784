package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Every method binds by name to a statement with the same id, so renaming a method breaks that
 * binding.
 */
@Mapper("UnivCourseApplyMapper")
public interface UnivCourseApplyMapper {

	List<ResultSet> getList(SearchConditionVO searchCondition);

	int countList(SearchConditionVO searchCondition);

	ResultSet getDetail(Long courseApplySeq);

	/**
	 * Maps one row. If the statement matched several rows, MyBatis would throw rather than pick
	 * one.
	 */
	ResultSet getDetailByMemberSeq(@Param("courseActiveSeq") Long courseActiveSeq, @Param("memberSeq") Long memberSeq);

	int insert(UnivCourseApplyVO vo);

	/**
	 * The int result is the number of rows affected, and zero means the VO's key matched nothing.
	 */
	int update(UnivCourseApplyVO vo);

	int updateStatusCd(UnivCourseApplyVO vo);

	int updateStudyDate(UnivCourseApplyVO vo);

	int delete(UnivCourseApplyVO vo);

	List<Long> getListCourseActiveSeq(Long seq);

	int countByCourseApplySeq(Long courseActiveSeq);

	List<ResultSet> getListMyCourse(SearchConditionVO searchCondition);

	int countListMyCourse(SearchConditionVO searchCondition);

	/**
	 * Unlike getDetail, this maps the row straight into a course-active VO rather than a
	 * ResultSet.
	 */
	UnivCourseActiveVO getDetailByUser(UnivCourseApplyVO vo);

	/**
	 * 신청내역 수 조회
	 * @param courseActiveSeq, memberSeq
	 * @return int
	 */
	int countCourseApply(@Param("courseActiveSeq") Long courseActiveSeq, @Param("memberSeq") Long memberSeq);

	/**
	 * 로그인 아이디로 신청내역 수 조회
	 * @param vo
	 * @return int
	 */
	int countCourseApplyByMemberId(UnivCourseApplyVO vo);

	/**
	 * 미신청자 조회
	 * @param searchCondition
	 * @return
	 */
	List<ResultSet> getListWithoutCourseApply(SearchConditionVO searchCondition);

	/**
	 * 미신청자 총계
	 * @param searchCondition
	 * @return
	 */
	int countListWithoutCourseApply(SearchConditionVO searchCondition);

	/**
	 * 미달자의 수
	 * @param scVO
	 * @return
	 */
	int countCourseApplyUnderachieve(SearchConditionVO scVO);

	/**
	 * 미달자 조회
	 * @param searchCondition
	 * @return
	 */
	List<ResultSet> getListCourseApplyUnderachieve(SearchConditionVO searchCondition);

	/**
	 * @param vo
	 * @return sum of ONLN_ATTEND_SCORE
	 */
	Double getSumOnlineAttendScore(UnivCourseApplyVO vo);

	/**
	 * @param vo
	 * @return sum of OFFL_ATTEND_SCORE
	 */
	Double getSumOfflineAttendScore(UnivCourseApplyVO vo);

	/**
	 * 성적타입에 따른 성적산출근거 데이터 모델 가져오기
	 * @param vo
	 * @return vo
	 */
	UnivCourseApplyVO getDetailResultDatamodel(UnivCourseApplyVO vo);

	/**
	 * 성적산술근거 과제제출점수 및 토론참여항목 가져오기
	 * @param vo
	 * @return vo
	 */
	List<UnivCourseActiveBbsVO> getDetailResultJoin(UnivCourseApplyVO vo);

	/**
	 * Takes the apply VO rather than a SearchConditionVO, so only the fields set on the VO reach
	 * the statement.
	 */
	List<ResultSet> getListMemberCompletion(UnivCourseApplyVO vo);

	/**
	 * courseActiveSeq로 신청자수 조회
	 * @param vo
	 * @return 신청자수
	 */
	int countByCourseActiveSeq(UnivCourseApplyVO vo);

	/**
	 * 팀신청 초기화 (모두 null로 변경)
	 * @param vo
	 * @return
	 */
	int updateInitDivision(UnivCourseApplyVO vo);

	/**
	 * 팀신청 무작위(결과) batch update
	 * @param vo
	 * @return
	 */
	int updateRandomDivision(UnivCourseApplyVO vo);

	/**
	 * 팀신청 임의(지정)
	 * @param vo
	 * @return
	 */
	int updateDivision(UnivCourseApplyVO vo);

	/**
	 * 팀변경 전 선택한 차시의 모든 신청자를 null로 변경 후 팀변경을 실시한다.
	 * @param vo
	 * @return
	 */
	int updateAllDivision(UnivCourseApplyVO vo);

	/**
	 * courseApply 기본값으로 학습자 수만큼 batch insert
	 * @param vo
	 * @return
	 */
	int insertBatch(UnivCourseApplyVO vo);
}
