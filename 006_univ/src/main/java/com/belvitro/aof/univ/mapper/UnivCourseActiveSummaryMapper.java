package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.univ.vo.UnivCourseActiveSummaryVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/** 
 * 강좌활성요약 Mapper
 */
@Mapper("UnivCourseActiveSummaryMapper")
public interface UnivCourseActiveSummaryMapper {
    
    /**
     * 강좌활성요약정보 등록
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int insert(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 팀프로젝트 수 증가/감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateTeamProjectCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 과제 수 증가/감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateHomeworkCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 토론 수 증가/감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateDiscussCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 중간고사 수 증가/감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateMiddleCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 기말고사 수 증가/감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateFinalCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 중간고사 보강 감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateMiddleSupplementCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    /**
     * 기말고사 보강 감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateFinalSupplementCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 퀴즈 수 증가/감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateQuizCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 진행정도평가 수 증가/감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateExamCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 수강신청자 수 증가/감소
     * @param univCourseActiveSummary 강좌활성요약정보
     */
    public int updateApplyMemberCount(UnivCourseActiveSummaryVO univCourseActiveSummary);
    
    /**
     * 강좌활성요약 전체건수 구하기
     * 
     * @param courseActiveSeq 강좌운영순번
     */
    public int countList(Long courseActiveSeq);
    
    /**
     * 강좌활성요약 상세 조회
     * 
     * @param courseActiveSeq 강좌운영순번
     */
    public UnivCourseActiveSummaryVO getDetail(Long courseActiveSeq);
}
