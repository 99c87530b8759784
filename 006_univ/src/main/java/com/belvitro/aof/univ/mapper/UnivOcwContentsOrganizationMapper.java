package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivOcwContentsOrganizationVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * Mapper for course content tables of contents. getList takes the VO rather than a
 * SearchConditionVO and has no paired count, so it is not paged. getDetailUsr is a separate
 * statement for user screens.
 */
@Mapper("UnivOcwContentsOrganizationMapper")
public interface UnivOcwContentsOrganizationMapper {

	/**
	 * 콘텐츠목차를 저장한다.(단건)
	 * @param vo : 콘텐츠 목차
	 * @return 콘텐츠 목차
	 */	
	int insert(UnivOcwContentsOrganizationVO vo);
	
	/**
	 * 콘텐츠목차를 변경한다.(단건)
	 * @param vo : 콘텐츠 목차
	 * @return 콘텐츠 목차
	 */	
	int update(UnivOcwContentsOrganizationVO vo);
	
	/**
	 * 콘텐츠목차를 삭제한다.(단건)
	 * @param vo : 콘텐츠 목차
	 * @return 삭제된 콘텐츠목차정보
	 */		
	int delete(UnivOcwContentsOrganizationVO vo);
	
	/**
	 * 콘텐츠목차 정보 조회
	 * @param vo : 콘텐츠 목차
	 * @return 콘텐츠 목차
	 */
	ResultSet getDetail(UnivOcwContentsOrganizationVO vo);
	
	/**
	 * 강의별 콘텐츠목차정보 조회
	 * @param vo : 콘텐츠 목차 
	 * @return 콘텐츠 목차 리스트 
	 */
	List<ResultSet> getList(UnivOcwContentsOrganizationVO vo);
	
	/**
	 * 콘텐츠목차 정보 조회-사용자화면
	 * @param vo : 콘텐츠 목차
	 * @return 콘텐츠 목차
	 */
	ResultSet getDetailUsr(UnivOcwContentsOrganizationVO vo);
	
	
}
