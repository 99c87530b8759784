package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyAnswerVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/** 
 * 수강과목설문응답 Mapper
 */
@Mapper("UnivCourseActiveSurveyAnswerMapper")
public interface UnivCourseActiveSurveyAnswerMapper {
    
    /**
     * 설문응답 등록
     * @param univCourseActiveSurveyAnswer
     */
    public int insert(UnivCourseActiveSurveyAnswerVO univCourseActiveSurveyAnswer);
    
    /**
     * 객관식 설문응답 결과 반환
     * @param univCourseActiveSurveyAnswerVO
     */
    public ResultSet getChoiceAnswerResult(UnivCourseActiveSurveyAnswerVO univCourseActiveSurveyAnswerVO);
    
    /**
     * 주관식 설문응답 결과 반환
     * @param univCourseActiveSurveyAnswerVO
     */
    public List<ResultSet> getEssayAnswerResult(UnivCourseActiveSurveyAnswerVO univCourseActiveSurveyAnswerVO);
}
