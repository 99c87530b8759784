package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivGradeLevelVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 성적등급 table을 control하기 위한 mapper interface 이다.
 */
@Mapper("UnivGradeLevelMapper")
public interface UnivGradeLevelMapper {

	/**
	 * 강의 등급정보를 저장한다.(단건)
	 * @param vo : 강의등급 정보
	 * @return 추가된 강의등급 정보
	 */
	int insert(UnivGradeLevelVO vo);

	
	/**
	 * 강의 등급정보를 복제한다. - 새로은 학년도 학기에 대한 복사
	 * @param vo : 복사할 학년도 학기정보
	 * @return 추가건수
	 */
	int insertCopy(UnivGradeLevelVO vo);

	/**
	 * 강의등급정보 (단건)
	 * @param vo : 강의등급 정보
	 * @return 변경된 강의등급 정보
	 */
	int update(UnivGradeLevelVO vo);
	
	/**
	 * 강의등급정보 (단건)
	 * @param vo : 강의등급 정보
	 * @return 삭제된 강의등급 정보
	 */
	int delete(UnivGradeLevelVO vo);

	/**
	 * 학년도 학기에 대한 강의등급정보 모두 삭제
	 * @param vo : 강의등급 정보
	 * @return 삭제된 강의등급 정보
	 */
	int deleteAll(UnivGradeLevelVO vo);
	
	/**
	 * 학년도 학기에 모든 성적정보를 삭제
	 * @param yearTerm : 학년도학기 정보
	 * @return 삭제된 건수
	 */
	int dropByTargetYearTerm(@Param("yearTerm") String yearTerm);
	
	/**
	 * 등급 코드 목록을 조회
	 * @param searchCondition : 조회 quey 정보
	 * @return 등급 코드 목록
	 */
	List<ResultSet> getList(SearchConditionVO searchCondition);
	
	/**
	 * 등급 코드 목록 카운트 
	 * @param searchCondition : 조회 quey 정보
	 * @return 등급 코드 카운트
	 */
	int countList(SearchConditionVO searchCondition);
	
	/**
	 * 등급 code 에 대한 detail 정보 조회
	 * @param yearTerm 학년도학기정보
	 * @param weekSeq 차수시퀀스
	 * @return ResultSet(Map) 타입의 object
	 */
	ResultSet getDetail(@Param("yearTerm") String yearTerm, @Param("weekSeq") Long weekSeq);
	
	/**
	 * 해당 학년도학기에 대해 등록된 등급정보의 건수 조회
	 * @param vo : 강의등급 정보
	 * @return 등급 코드 카운트
	 */
	UnivGradeLevelVO countGradeLevelByYearTerm(UnivGradeLevelVO vo);
}
