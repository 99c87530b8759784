package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivCourseActiveOrganizationItemVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 강좌운영 과정 아이템
 */
@Mapper("UnivCourseActiveOrganizaionItemMapper")
public interface UnivCourseActiveOrganizaionItemMapper {

	/**
	 * 강좌운영과정아이템등록
	 * 
	 * @param univActiveOrganizationItemVO
	 * @return
	 */
	public int insert(UnivCourseActiveOrganizationItemVO univActiveOrganizationItemVO);

	/**
	 * 과정순번과 강좌운영순번으로 강좌운영 과정아이템 목록을 조회한다.
	 * 
	 * @param organizationSeq
	 * @param courseActiveSeq
	 * @return
	 */
	public List<ResultSet> getListActiveItemByOrganizationSeq(@Param("organizationSeq") Long organizationSeq,
			@Param("courseActiveSeq") Long courseActiveSeq);

	/**
	 * 강좌 운영 과정아이템 목록 조회
	 * 
	 * @param univCourseActiveOrganizationItemVO
	 * @return
	 */
	public List<UnivCourseActiveOrganizationItemVO> getListCopy(
			UnivCourseActiveOrganizationItemVO univCourseActiveOrganizationItemVO);

	/**
	 * 강좌운영과정아이템 삭제
	 * 
	 * @param univCourseActiveOrganizationItemVO
	 * @return
	 */
	public int deleteByCourseActiveSeq(UnivCourseActiveOrganizationItemVO univCourseActiveOrganizationItemVO);
}
