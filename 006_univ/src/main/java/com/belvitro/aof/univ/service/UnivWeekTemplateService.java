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
    * Inserts a list of week templates in one call. The format type code is passed once beside the
    * list, not read from each item.
    */
   public int insertlistWeekTemplate(List<UnivWeekTemplateVO> detailVO, String formatTypeCd) throws Exception;
}
