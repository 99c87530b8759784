package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * 대학 수강과목운영시험지대상 Mapper
 */
@Mapper("UnivCourseActiveExamPaperTargetMapper")
public interface UnivCourseActiveExamPaperTargetMapper {

	/**
	 * 수강과목운영시험지대상 등록
	 * 
	 * @param univCourseActiveExamPaperTarget
	 * @return
	 */
	public int insert(UnivCourseActiveExamPaperTargetVO univCourseActiveExamPaperTarget);

	/**
	 * 과제/퀴즈 항목의 재시험 대상 목록 생성
	 * 
	 * @param univCourseActiveExamPaper
	 * @return
	 */
	public int insertFirstSupplement(UnivCourseActiveExamPaperVO univCourseActiveExamPaper);

	/**
	 * 수강과목운영시험지대상 중도탈락
	 * 
	 * @param univCourseActiveExamPaperTarget
	 * @return
	 */
	public int drop(UnivCourseActiveExamPaperTargetVO univCourseActiveExamPaperTarget);

	/**
	 * 시험지 대상 단건 수정
	 * 
	 * @param univCourseActiveExamPaperTarget
	 * @return
	 */
	public int update(UnivCourseActiveExamPaperTargetVO univCourseActiveExamPaperTarget);

	/**
	 * 시험지 복제시 기존 대상 삭제
	 * 
	 * @param courseActiveExamPaperSeq
	 * @return
	 */
	public int dropAllByCourseActiveExamPaperSeq(Long courseActiveExamPaperSeq);

	/**
	 * 시험응시 대상 수강생 검색
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getListTarget(SearchConditionVO searchCond);

	/**
	 * 시험응시 대상 미대상 수강생 검색
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getListNonTarget(SearchConditionVO searchCond);

	/**
	 * 점수 있는 대상 조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public int countByScoreTarget(UnivCourseActiveExamPaperVO searchCond);

	/**
	 * 성적등록을 위해 회원정보 조회하여 클라이언트로 반환
	 * 
	 * @param searchCond
	 */
	public List<ResultSet> getListForExamResult(SearchConditionVO searchCond);

	/**
	 * 성적등록을 위해 회원정보 조회하여 클라이언트로 반환
	 * 
	 * @param searchCond
	 */
	public int countListForExamResult(SearchConditionVO searchCond);

	/**
	 * 해당 회원이 과제 해당 퀴즈에 대상자인지 아닌지 반환
	 * 
	 * @param univCourseActiveExamPaperTargetVO
	 */
	public ResultSet getDetailForExamResult(UnivCourseActiveExamPaperTargetVO univCourseActiveExamPaperTargetVO);
}
