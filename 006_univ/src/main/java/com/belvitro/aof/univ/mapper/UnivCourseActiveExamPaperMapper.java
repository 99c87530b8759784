package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * 대학 강좌운영시험지 Mapper
 */
@Mapper("UnivCourseActiveExamPaperMapper")
public interface UnivCourseActiveExamPaperMapper {

	/**
	 * 시험지 등록
	 * 
	 * @param univCourseActiveExamPaper
	 * @return
	 */
	public int insert(UnivCourseActiveExamPaperVO univCourseActiveExamPaper);

	/**
	 * 시험지 수정
	 * 
	 * @param univCourseActiveExamPaper
	 * @return
	 */
	public int update(UnivCourseActiveExamPaperVO univCourseActiveExamPaper);

	/**
	 * 시험지 업로드 시 참조 시퀀스를 수정
	 * 
	 * @param univCourseActiveExamPaper
	 * @return
	 */
	public int updateReferenceSeq(UnivCourseActiveExamPaperVO univCourseActiveExamPaper);

	/**
	 * 시험지 삭제
	 * 
	 * @param univCourseActiveExamPaper
	 * @return
	 */
	public int delete(UnivCourseActiveExamPaperVO univCourseActiveExamPaper);

	/**
	 * 시험지 삭제
	 * 
	 * @param univCourseActiveExamPaper
	 * @return
	 */
	public int deleteMiddleFinalTypeCd(UnivCourseActiveExamPaperVO univCourseActiveExamPaper);

	/**
	 * 시험지 상세조회
	 * 
	 * @param courseActiveExamPaperSeq
	 * @return
	 */
	public ResultSet getDetail(Long courseActiveExamPaperSeq);

	/**
	 * 시험지 목록조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getList(UnivCourseActiveExamPaperVO searchCond);

	/**
	 * 시험지 목록 전체건수 조회
	 * 
	 * @param searchCond
	 * @return
	 */
	public int countList(UnivCourseActiveExamPaperVO searchCond);

	/**
	 * 문제지 배점 합계로 실제 비율 입력
	 * 
	 * @param searchCond
	 * @return
	 */
	public int updateRate(UnivCourseActiveExamPaperVO searchCond);

	/**
	 * 시험지 복제할 리스트 조회 (과제 제외)
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<UnivCourseActiveExamPaperVO> getListCopyBasicExamPaper(UnivCourseActiveExamPaperVO searchCond);

	/**
	 * 회원의 수강가능한 대상 항목에 해당하는 목록 (과제)
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getExamPaperByApplyMember(UnivCourseActiveExamPaperVO searchCond);

	/**
	 * 회원의 수강가능한 대상 항목에 해당하는 목록 ( 퀴즈 )
	 * 
	 * @param searchCond
	 * @return
	 */
	public List<ResultSet> getQuizByApplyMember(UnivCourseActiveExamPaperVO searchCond);

	/**
	 * 회원의 수강가능한 대상 항목에 해당하는 단건 조회 ( 과제 )
	 * 
	 * @param searchCond
	 * @return
	 */
	public ResultSet getDetailByApplyMember(UnivCourseActiveExamPaperVO searchCond);
}
