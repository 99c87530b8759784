package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.univ.vo.UnivOcwContentsOrganizationVO;

import java.util.List;

/**
 * OCW 콘텐츠 구성 Service 정의
 *
 */
public interface UnivOcwContentsOrganizationService {

	/**
	 * OCW콘텐츠구성 데이터를 입력한다.
	 * 
	 * @param ocwContentsOrganization OCW 콘텐츠 구성 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int insertOcwContentsOrganization(UnivOcwContentsOrganizationVO ocwContentsOrganization) throws Exception;

	/**
	 * OCW콘텐츠구성 데이터를 수정한다.
	 * 
	 * @param ocwContentsOrganization OCW 콘텐츠 구성 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int updateOcwContentsOrganization(UnivOcwContentsOrganizationVO ocwContentsOrganization) throws Exception;

	/**
	 * OCW콘텐츠구성 데이터를 삭제한다.
	 * 
	 * @param ocwContentsOrganization OCW 콘텐츠 구성 VO
	 * @return 성공건수
	 * @throws Exception
	 */
	public int deleteOcwContentsOrganization(UnivOcwContentsOrganizationVO ocwContentsOrganization) throws Exception;

	/**
	 * OCW콘텐츠구성의 상세정보를 조회한다.
	 * 
	 * @param ocwContentsOrganization OCW 콘텐츠 구성 VO
	 * @return 조회된 데이터
	 * @throws Exception
	 */
	public ResultSet getDetailOcwContentsOrganization(UnivOcwContentsOrganizationVO ocwContentsOrganization) throws Exception;

	/**
	 * OCW콘텐츠구성 리스트를 트리로 조회한다.
	 * 
	 * @param ocwContentsOrganization OCW 콘텐츠 구성 VO
	 * @return 조회된 데이터 배열
	 * @throws Exception
	 */
	public List<ResultSet> getListOcwContentsOrganization(UnivOcwContentsOrganizationVO ocwContentsOrganization) throws Exception;

	/**
	 * OCW콘텐츠구성의 상세정보를 조회한다.(사용자)
	 * 
	 * @param ocwContentsOrganization OCW 콘텐츠 구성 VO
	 * @return 조회된 데이터
	 * @throws Exception
	 */
	public ResultSet getDetailUsrOcwContentsOrganization(UnivOcwContentsOrganizationVO ocwContentsOrganization) throws Exception;
}
