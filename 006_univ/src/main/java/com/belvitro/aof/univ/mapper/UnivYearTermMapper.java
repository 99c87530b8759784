package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivYearTermVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <pre>
 * Class Name : UnivYearTermMapper.java
 * Description : 학년도학기 관련 mapper
 * </pre>
 */
@Mapper("UnivYearTermMapper")
public interface UnivYearTermMapper {

	/** 학년도 학기 단건 저장 */
	int insert(UnivYearTermVO vo);
	/** 학년도 학기 단건 수정 */
	int update(UnivYearTermVO vo);
	/**
	 * 학년도 학기 사용 횟수 업데이트
	 * @param yearTerm
	 * @return 변경된 건수
	 */
	int updateUseCount(String yearTerm);
	/**
	 * <pre>
	 * 학년도 학기 성적공개여부 수정
	 * </pre>
	 * @param vo UnivYearTermVO
	 * @return result
	 */
	int updateReviewOpenYn(UnivYearTermVO vo);
	/** 학년도 학기 단건 삭제 */
	int delete(UnivYearTermVO vo);
	/** 학년도 학기 단건 조회 */
	ResultSet getDetail(String yearTerm);
	/** 학년도 학기 목록 조회 */
	List<ResultSet> getList(SearchConditionVO searchCondition);
	/** 학년도 학기 목록 수 */
	int countList(SearchConditionVO searchCondition);
	/** 수강과목 포함한 학년도 학기 목록 조회 */
	List<ResultSet> getListWithCourse(SearchConditionVO searchCondition);
	/** 학년도 학기 중복 체크 */
	int countYearTerm(UnivYearTermVO vo);
	/** 시스템 기준 학년도 학기 조회
	 *  @param systemRoleGroup 시스템 역할 그룹
	 */
	UnivYearTermVO getSystemYearTerm(@Param("systemRoleGroup") String systemRoleGroup);
	/** 학년도 학기 기간체크 */
	int countStudyDate(UnivYearTermVO vo);
	/** 기본 학년도학기 정보 생성 */
	void insertDefaultYearTerm(UnivYearTermVO vo);
	/** 전체 학년도 학기 목록 */
	List<UnivYearTermVO> getListYearTermAll(UnivYearTermVO vo);
	/** 전체 학년도 목록 */
	List<String> getListYearAll();
	/** 개설요청마감관리 - 개설요청 목록 조회 */
	List<ResultSet> getCourseActiveLimitList(SearchConditionVO searchCondition);

}
