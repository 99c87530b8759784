package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivWeekTemplateVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 차수별 강의계획 table을 control하기 위한 mapper interface 이다.
 */
@Mapper("UnivWeekTemplateMapper")
public interface UnivWeekTemplateMapper {

	/**
	 * 차수별 강의계획 저장한다.(단건)
	 * @param vo : 차수별 강의계획 정보
	 * @return 차수별 강의계획 정보
	 */
	int insert(UnivWeekTemplateVO vo);
	
	/**
	 * 차수별 강의계획 (단건)
	 * @param vo : 차수별 강의계획 정보
	 * @return 변경된 차수별 강의계획 정보
	 */
	int update(UnivWeekTemplateVO vo);
	
	/**
	 * 차수별 강의계획 (단건)
	 * @param yearTerm 학년도학기정보
	 * @param weekSeq 차수시퀀스
	 * @return 삭제된 차수별 강의계획 정보
	 */
	int drop(@Param("yearTerm") String yearTerm, @Param("weekSeq") Long weekSeq);
	
	/**
	 * 차수별 강의계획 목록을 조회
	 * @param searchCondition : 조회 quey 정보
	 * @return 차수별 강의계획 목록
	 */
	List<ResultSet> getList(SearchConditionVO searchCondition);
	
	/**
	 * 차수별 강의계획 목록 카운트 
	 * @param searchCondition : 조회 quey 정보
	 * @return 차수별 강의계획 카운트
	 */
	int countList(SearchConditionVO searchCondition);
	
	/**
	 * 차수별 강의계획에 대한 detail 정보 조회
	 * @param yearTerm 학년도학기정보
	 * @param weekSeq 차수시퀀스
	 * @return ResultSet(Map) 타입의 object
	 */
	ResultSet getDetail(@Param("yearTerm") String yearTerm, @Param("weekSeq") Long weekSeq);
	
	/**
	 * 학년도학기에 대한 차수별 강의계획을 삭제한다.
	 * @param yearTerm
	 * @return 삭제된 레코드 건수
	 */
	int dropAllByYearTerm(@Param("yearTerm") String yearTerm);
	
}
