package com.belvitro.aof.univ.service;

import com.belvitro.aof.infra.vo.CategoryVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCategoryVO;

import java.util.List;

/**
 * <pre>
 * Interface Name : UnivCategoryService.java
 * Description : 교육기관 카테고리 관리 Serviceclass
 * </pre>
 */
public interface UnivCategoryService {

	/**
	 * 카테고리 정보를 저장한다.(단건)
	 *
	 * @param vo : 교육기관 카테고리 트리 정보
	 * @return 추가된 교육기관 카테고리 트리 정보
	 * @throws Exception exception
	 */
	public int insertCategory(UnivCategoryVO vo) throws Exception;

	/**
	 * 리스트로 카테고리 정보를 변경한다.(여러건)
	 *
	 * @param voList : 교육기관 카테고리 트리 정보들
	 * @return 변경된 카테고리 트리 정보 건수
	 * @throws Exception exception
	 */
	public int updatelistCategory(List<UnivCategoryVO> voList) throws Exception;

	/**
	 * 리스트로 카테고리 정보를 삭제한다.(여러건)
	 *
	 * @param voList : 교육기관 카테고리 트리 정보들
	 * @return 삭제된 교육기관 카테고리 트리 정보 건수
	 * @throws Exception exception
	 */
	public int deletelistCategory(List<UnivCategoryVO> voList) throws Exception;

	/**
	 * 캐시 데이터를 갱신한다.
	 *
	 * @throws Exception exception
	 */
	public void removeCache() throws Exception;

	/**
	 * 카테고리 정보를 조회한다. (단건)
	 *
	 * @param vo : 교육기관 카테고리 트리 정보
	 * @return 조회된 교육기관 카테고리 트리 정보
	 * @throws Exception exception
	 */
	public ResultSet getDetail(UnivCategoryVO vo) throws Exception;

	/**
	 * 카테고리 정보 목록을 조회한다.
	 *
	 * @param searchCondition : 교육기관 카테고리 트리
	 * @return 카테고리 정보 목록
	 * @throws Exception exception
	 */
	public List<ResultSet> getList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 카테고리 정보 목록 수를 조회한다.
	 *
	 * @param searchCondition : 카테고리 트리 검색 조건
	 * @return 카테고리 정보 목록 수
	 * @throws Exception exception
	 */
	public int countList(SearchConditionVO searchCondition) throws Exception;

	/**
	 * 전체 카테고리 정보를 조회한다 (Cache 관련)
	 *
	 * @return 전체 카테고리 정보 목록
	 * @throws Exception exception
	 */
	public List<CategoryVO> getListAllCache() throws Exception;


	/**
	 * 최상위 카테고리를 조회한다.
	 * @param categoryRootCode
	 * @return 최상위 카테고리 정보
	 * @throws Exception
	 */
	public ResultSet getDetailCategoryRoot(String categoryRootCode) throws Exception;

	/**
	 * 강의실/수강과목 모든 카테고리 정보를 페이징처리하여 조회한다.
	 *
	 * @param searchCondition Search Condition Object
	 * @return 페이징과정이 완료된 카테고리 목록
	 * @throws Exception exception
	 */
	public Paginate<ResultSet> getCategoryListAll(SearchConditionVO searchCondition) throws Exception;

}
