package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyPaperAnswerVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/** 
 * 수강과목운영시험지설문응답 Mapper
 */
@Mapper("UnivCourseActiveSurveyPaperAnswerMapper")
public interface UnivCourseActiveSurveyPaperAnswerMapper {
    
    /**
     * 시험지설문응답 등록
     * @param univCourseActiveSurveyPaperAnswer
     */
    public int insert(UnivCourseActiveSurveyPaperAnswerVO univCourseActiveSurveyPaperAnswer);
    
    /**
     * 설문의 답변자 수 업데이트
     * @param univCourseActiveSurveyPaperAnswer
     * @return
     */
    public int updateAnswerCount(UnivCourseActiveSurveyPaperAnswerVO univCourseActiveSurveyPaperAnswer);
    
    /**
     * 설문응답 draw보다 클때 마감
     * @param univCourseActiveSurveyPaperAnswer
     * @return
     */
    public int countOverSurveyAnswer(UnivCourseActiveSurveyPaperAnswerVO univCourseActiveSurveyPaperAnswer);
}
