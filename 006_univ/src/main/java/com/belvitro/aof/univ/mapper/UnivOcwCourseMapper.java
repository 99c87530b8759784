package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivOcwCourseVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * Mapper for OCW courses. Admin and user lists use separate statements, so getList pairs with
 * countList and getListUsr pairs with countListUsr. Mixing the pairs gives a total that does not
 * match the listed rows. Each int return is the count of affected rows.
 */
@Mapper("UnivOcwCourseMapper")
public interface UnivOcwCourseMapper {
	/**
	 * OCW 강의 트리에 강의정보를 추가한다.(단건)
	 * @param vo : OCW 강의트리 정보
	 * @return 추가된 강의트리 정보
	 */
	int insert(UnivOcwCourseVO vo);
	
	/**
	 * OCW 강의 트리에 강의정보를 변경한다.(단건)
	 * @param vo : OCW 강의트리 정보
	 * @return 변경된 강의트리 정보
	 */
	int update(UnivOcwCourseVO vo);
	
	/**
	 * OCW 강의 트리에 강의정보를 삭제한다.(단건)
	 * @param vo : OCW 강의트리 정보
	 * @return 변경된 강의트리 정보
	 */
	int delete(UnivOcwCourseVO vo);
	
	/**
	 * OCW 강의 트리시퀀스를 키로 강의트리 정보 조회
	 * @param vo : OCW 강의트리 정보
	 * @return 조회된 강의트리 정보
	 */
	ResultSet getDetail(UnivOcwCourseVO vo);
	
	/**
	 * OCW 강의 목록 조회
	 * @param searchCondition : 조회 quey 정보
	 * @return 조회된 강의 목록
	 */
	List<ResultSet> getList(SearchConditionVO searchCondition);
	
	/**
	 * OCW 강의 카운트 조회
	 * @param searchCondition : 조회 quey 정보
	 * @return int 강의수
	 */
	int countList(SearchConditionVO searchCondition);
	
	/**
	 * OCW 강의 사용자목록 조회
	 * @param searchCondition : 조회 quey 정보
	 * @return 조회된 강의 사용자목록
	 */
	List<ResultSet> getListUsr(SearchConditionVO searchCondition);
	
	/**
	 * OCW 강의 사용자목록 count 조회
	 * @param searchCondition : 조회 quey 정보
	 * @return int 강의수
	 */
	int countListUsr(SearchConditionVO searchCondition);
}
