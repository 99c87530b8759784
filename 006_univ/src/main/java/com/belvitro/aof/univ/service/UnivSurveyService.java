package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivSurveyVO;

/**
 * 설문을 관리하는 서비스.
 */
public interface UnivSurveyService {

    /**
     * 설문을 삽입한다.
     *
     * @param vo 설문정보
     * @return 성공건수
     */
    public int insertSurvey(UnivSurveyVO vo) throws Exception;

    /**
     * 설문을 수정한다.
     *
     * @param vo 설문정보
     * @return 성공건수
     */
    public int updateSurvey(UnivSurveyVO vo) throws Exception;

    /**
     * 설문을 삭제한다.
     *
     * @param vo 설문정보
     * @return 성공건수
     */
    public int deleteSurvey(UnivSurveyVO vo) throws Exception;

    /**
     * 설문 상세정보
     *
     * @return 설문 상세정보
     */
    public ResultSet getDetail(UnivSurveyVO vo) throws Exception;

    /**
     * 설문의 목록을 조회한다.
     *
     * @return 설문 목록
     */
    public Paginate<ResultSet> getList(SearchConditionVO conditionVO) throws Exception;

    /**
     * 설문의 목록수를 조회한다.
     *
     * @return 설문 갯수
     */
    public int countList(SearchConditionVO conditionVO) throws Exception;

}
