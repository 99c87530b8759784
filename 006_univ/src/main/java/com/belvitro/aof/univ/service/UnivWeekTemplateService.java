package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivWeekTemplateVO;

import java.util.List;

/**
 * 주차템플릿을 핸들링하는 서비스.
 */
public interface UnivWeekTemplateService {

    /**
     * 주차를 삽입한다.
     *
     * @param vo 주차
     * @return 성공건수
     */
    public int insertWeekTemplate(UnivWeekTemplateVO vo) throws Exception;

   /**
    * 주차를 수정한다.
    *
    * @param vo 주차
    * @return 성공건수
    */
   public int updateWeekTemplate(UnivWeekTemplateVO vo) throws Exception;

   /**
    * 주차를 삭제한다.
    *
    * @param vo 주차
    * @return 성공건수
    */
   public int deleteWeekTemplate(UnivWeekTemplateVO vo) throws Exception;

   /**
    * 주차정보를 조회한다.
    * @param vo 주차
    * @return 주차정보
    */
   public ResultSet getDetailWeekTemplate(UnivWeekTemplateVO vo) throws Exception;

   /**
    * 주차 목록을 조회한다.
    *
    * @return 주차 목록
    */
   public Paginate<ResultSet> getListWeekTemplate(SearchConditionVO conditionVO) throws Exception;

   /**
    * 주차 전체목록 수를 조회한다.
    *
    * @return 주차 전체 목록수
    */
   public int countListWeekTemplate(SearchConditionVO conditionVO) throws Exception;

   /**
    * Replaces the week templates of a year term in one call: all rows of the year term passed
    * beside the list are dropped first, then each item of the list is inserted.
    */
   public int insertlistWeekTemplate(List<UnivWeekTemplateVO> voList, String yearTerm) throws Exception;
}
