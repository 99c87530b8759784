package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivMigEmsDbHistoryVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * MyBatis mapper for migration ERP DB sync history. It offers no delete, so history rows are only
 * inserted and updated here. Each int return is the count of affected rows.
 */
@Mapper("UnivMigEmsDbHistoryMapper")
public interface UnivMigEmsDbHistoryMapper {

	/**
	 * 마이그레이션 ERP DB 연동이력을 저장한다.(단건)
	 * @param vo : 마이그레이션 ERP DB 연동이력
	 * @return 추가된 마이그레이션 ERP DB 연동이력
	 */
	int insert(UnivMigEmsDbHistoryVO vo);
	
	/**
	 * 마이그레이션 ERP DB 연동이력을 수정한다.(단건)
	 * @param vo : 마이그레이션 ERP DB 연동이력
	 * @return 수정된 마이그레이션 ERP DB 연동이력
	 */
	int update(UnivMigEmsDbHistoryVO vo);
	
	/**
	 * 마이그레이션 ERP DB 연동이력 목록을 조회한다.
	 * @param searchCondition : SearchContitionVO 목록조회를 위한 검색조건 부분
	 * @return 마이그레이션 ERP DB 연동이력 목록
	 */
	List<ResultSet> getList(SearchConditionVO searchCondition);
	
	/**
	 * 마이그레이션 ERP DB 연동이력 수를 조회한다.
	 * @param searchCondition : SearchContitionVO 목록수를 조회하기 위한 검색조건 부분
	 * @return 마이그레이션 ERP DB 연동이력 수
	 */
	int countList(SearchConditionVO searchCondition);
	
	/**
	 * 마이그레이션 ERP DB 연동이력을 조회한다.
	 * @param vo : 마이그레이션 ERP DB 연동이력
	 * @return 마이그레이션 ERP DB 연동이력
	 */
	ResultSet getDetail(UnivMigEmsDbHistoryVO vo);
	

}
