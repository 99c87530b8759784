package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivYearTermVO;

import java.util.List;

/**
 * 연도,학기정보(UNIV_YEAR_TERM)를 핸들링하는 서비스.
 */
public interface UnivYearTermService {

    /**
     * 연도,학기를 삽입한다.
     *
     * @param vo 연도,학기정보
     * @return 성공건수
     */
    public int insertYearTerm(UnivYearTermVO vo) throws Exception;

   /**
    * 연도,학기를 수정한다.
    *
    * @param vo 연도,학기정보
    * @return 성공건수
    */
   public int updateYearTerm(UnivYearTermVO vo) throws Exception;

   /**
    * 연도,학기정보를 조회한다.
    * @param vo 연도,학기정보
    * @return 연도,학기정보
    */
   public ResultSet getDetailYearTerm(UnivYearTermVO vo) throws Exception;

   /**
    * 연도,학기 목록을 조회한다.
    *
    * @return 연도,학기 목록
    */
   public Paginate<ResultSet> getListYearTerm(SearchConditionVO conditionVO) throws Exception;

   /**
    * 맴버의 과정을 추가로 조회한다.
    *
    * @param conditionVO 검색조건
    * @return ResultSet 목록
    */
   public List<ResultSet> getListWithCourse(SearchConditionVO conditionVO) throws Exception;

   /**
    * 현재 연도,학기정보를 가져온다.
    *
    * @param systemRoleGroup 시스템 역할 그룹
    * @return 연도,학기정보
    */
   public UnivYearTermVO getSystemYearTerm(String systemRoleGroup) throws Exception;

   /**
    * 연도,학기 전체목록 수를 조회한다.
    *
    * @return 연도,학기 전체 목록수
    */
   public int countYearTerm(UnivYearTermVO vo) throws Exception;

   /**
    * 시스템 운영여부중 이용가능한 연도 학기를 가져온다.
    *
    * @param vo 연도,학기정보
    * @return int
    */
   public int getDuplicateOpenType(UnivYearTermVO vo) throws Exception;

   /**
    * 기본 년도 학기를 생성한다.
    */
   public void insertDefaultYearTerm(UnivYearTermVO vo) throws Exception;

   /**
    * Gets the list year term.
    *
    * @param conditionVO the condition vo
    * @return the list year term
    * @throws Exception the exception
    */
   public List<UnivYearTermVO> getListYearTermAll(UnivYearTermVO conditionVO) throws Exception;

   /**
    * Overload of getListYearTermAll that takes no condition argument. It returns the year/term
    * entries as value objects rather than ResultSet rows, so callers can read typed fields.
    */
   public List<UnivYearTermVO> getListYearTermAll() throws Exception;

   /**
    *  연도 학기 캐쉬를 삭제한다.
    */
   public void removeCache() throws Exception;

   /**
    * 과정 운영 제한 리스트
    *
    * @param conditionVO
    * @return List<ResultSet>
    * @throws Exception
    */
   public List<ResultSet> getCourseActiveLimitList(SearchConditionVO conditionVO) throws Exception;

   /**
    * 운영자가 운영자 운영정보에서 연계하게 설정한 년도/학기 해당과정들을
    * LMS 운영년도/학기 및 과정운영정보로 등록하는 배치성 저장프로세스
    *
    * @param yearTermVO 연계할 년도/학기목록
    * @return 성공건수
    * @throws Exception
    */
   public int updatelistYearTerm(List<UnivYearTermVO> yearTermVO) throws Exception;

   /**
    * 자동생성시 보여줄 년도 콤보
    *
    * @return 년목록
    */
   public List<String> getListYearAll() throws Exception;

}
