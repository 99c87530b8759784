package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActivePlanVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

/** 
 * 강의계획 Mapper
 */
@Mapper("UnivCourseActivePlanMapper")
public interface UnivCourseActivePlanMapper {
    
    /**
     * 강의계획정보 등록
     * @param univCourseActivePlan 강의계획정보
     */
    public int insert(UnivCourseActivePlanVO univCourseActivePlan);
    
    /**
     * 강의계획정보 수정
     * @param univCourseActivePlan 강의계획정보
     */
    public int update(UnivCourseActivePlanVO univCourseActivePlan);
    
    /**
     * 강의계획정보 삭제
     * @param courseActivePlanSeq
     * @return
     */
    public int drop(Long courseActivePlanSeq);
    
    
    /**
     * 강의계획 상세정보 반환
     * @param courseActiveSeq
     * @return
     */
    public ResultSet getDetail(Long courseActiveSeq);
	
	/**
     * 강의계획 전체건수 구하기
     * 
     * @param courseActiveSeq 강좌운영순번
     */
    public int countList(Long courseActiveSeq);
    
    /**
     * 강의계획 정보 복제
     * @param univCourseActivePlanVO
     * @return
     */
    public int insertCopy(UnivCourseActivePlanVO univCourseActivePlanVO);
}
