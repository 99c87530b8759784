package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/** 
 * 수업계획 Mapper
 */
@Mapper("UnivCourseActiveElementMapper")
public interface UnivCourseActiveElementMapper {
    
    /**
     * 수업계획 등록
     * @param univCourseActiveElement 수업계획정보
     */
    public int insert(UnivCourseActiveElementVO univCourseActiveElement) ;
    
    /**
     * 수업계획 복제
     * @param univCourseActiveElement
     */
    public void insertCopy(UnivCourseActiveElementVO univCourseActiveElement);
    
    /**
     * 수업계획 수정
     * @param univCourseActiveElement 수업계획정보
     */
    public int update(UnivCourseActiveElementVO univCourseActiveElement);
    
    /**
     * 수업계획 삭제
     * @param univCourseActiveElement 수업계획정보
     */
    public int delete(UnivCourseActiveElementVO univCourseActiveElement);
    
    /**
     * 수업계획 목록조회
     * @param searchCond 검색조건
     */
    public List<ResultSet> getList(UnivCourseActiveElementVO searchCond);
    
    /**
     * 수업계획 목록 전체건수 조회
     * @param searchCond 검색조건
     */
    public int countList(UnivCourseActiveElementVO searchCond);
    
    /**
     * 강의아이템 반환
     * @param courseActiveElementSeq
     * @return ResultSet
     */
    public ResultSet getDetail(Long courseActiveElementSeq);
    
    /**
     * 수업계획 목록조회
     * @param searchCond 검색조건
     */
    public ResultSet getTotalResultDatamodelGroup(UnivCourseActiveElementVO searchCond);
    
    /**
     * 수업계획 목록조회
     * @param searchCond 검색조건
     */
    public ResultSet getTotalResultDatamodelGroupApply(UnivCourseActiveElementVO searchCond);
    
    /**
     * 수업계획 목록 조회
     * @param searchCond 검색조건
     * @return List ResultSet 리스트
     */
    public List<ResultSet> getListResultDatamodel(UnivCourseActiveElementVO searchCond);
    
    /**
     * 수업계획 목록 조회
     * @param searchCond 검색조건
     * @return List ResultSet 리스트
     */
    public List<ResultSet> getListWeekResultDatamodel(UnivCourseActiveElementVO searchCond);
    
    /**
     * 강좌활성 안에 그룹순번이 같은 가장 큰 sortOrder을 반환
     * @param courseActiveSeq
     * @return 
     */
    public Long getMaxSortOrder(Long courseActiveSeq);
    
    /**
     * 강의계획 한주차 기능매핑 조회
     * @param univCourseActiveElementVO
     * @return
     */
    public List<ResultSet> getGroupMappingList(UnivCourseActiveElementVO univCourseActiveElementVO);

    /**
     * 강의계획 한주차 기능매핑 상세조회
     * @param univCourseActiveElementVO
     * @return
     */
    public List<ResultSet> getGroupElementMappingList(UnivCourseActiveElementVO univCourseActiveElementVO);

    /**
     * 수업계획 기능매핑 수정
     * @param univCourseActiveElement
     */
    public int updateElementType(UnivCourseActiveElementVO univCourseActiveElement);
    
    /**
     * 수업계획 기능매핑 정보 조회
     * @param univCourseActiveElement
     */
    public ResultSet getDetailElementType(UnivCourseActiveElementVO univCourseActiveElement);
    
    /**
     * 차수 중간, 기말고사 관련 재생목록 삭제
     * @param univCourseActiveElement
     */
    public int deleteElementType(UnivCourseActiveElementVO univCourseActiveElement);
    
    /**
     * 차수 중간, 기말고사 관련 재생목록 삭제
     * @param univCourseActiveElement
     */
    public int deleteReferenceTypeCd(UnivCourseActiveElementVO univCourseActiveElement);

    /**
     * 수업계획 시작일, 종료일 일괄변경
     * @param univCourseActiveElement
     */
    public int updateAllByStartEndDate(UnivCourseActiveElementVO univCourseActiveElement);
    
    /**
     * 수업계획 온라인 아이템 카운트
     * @param courseActiveSeq 강좌운영 시퀀스
     */
    public int getOnlineItemCount(Long courseActiveSeq);

    /**
     * 오프라인 강의계획 목록 조회
     * 
     * @param searchCond
     * @return
     */
    public List<ResultSet> getOfflineElementList(UnivCourseActiveElementVO searchCond);

    /**
     * 수업계획 복제할 대상 목록조회
     * @param searchCond
     * @return
     */
    public List<UnivCourseActiveElementVO> getListCopy(UnivCourseActiveElementVO searchCond);
}
