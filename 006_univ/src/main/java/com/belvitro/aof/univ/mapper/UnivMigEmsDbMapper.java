package com.belvitro.aof.univ.mapper;

import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivMigEmsDbVO;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import java.util.List;

/**
 * Mapper for migration ERP DB sync settings. getDetail takes no argument, so its statement must
 * pick the single row by itself. If it matches several rows, MyBatis fails instead of choosing
 * one.
 */
@Mapper("UnivMigEmsDbMapper")
public interface UnivMigEmsDbMapper {

	/**
	 * 마이그레이션 ERP DB 연동정보를 저장한다.(단건)
	 * @param vo : 마이그레이션 ERP DB 연동정보
	 * @return 추가된 마이그레이션 ERP DB 연동정보
	 */
	int insert(UnivMigEmsDbVO vo);
	
	/**
	 * 마이그레이션 ERP DB 연동정보를 수정한다.(단건)
	 * @param vo : 마이그레이션 ERP DB 연동정보
	 * @return 수정된 마이그레이션 ERP DB 연동정보
	 */
	int update(UnivMigEmsDbVO vo);
	
	/**
	 * 마이그레이션 ERP DB 연동정보 목록을 조회한다.
	 * @param searchCondition : SearchContitionVO 목록조회를 위한 검색조건 부분
	 * @return 마이그레이션 ERP DB 연동정보 목록
	 */
	List<ResultSet> getList(SearchConditionVO searchCondition);
	
	/**
	 * 마이그레이션 ERP DB 연동정보 수를 조회한다.
	 * @param searchCondition : SearchContitionVO 목록수를 조회하기 위한 검색조건 부분
	 * @return 마이그레이션 ERP DB 연동정보 수
	 */
	int countList(SearchConditionVO searchCondition);
	
	/**
	 * 마이그레이션 ERP DB 연동정보를 조회한다.
	 * @return 마이그레이션 ERP DB 연동정보
	 */
	ResultSet getDetail();
	
	/**
	 * 마이그레이션 ERP DB 목록을 동기화해주는 쿼리
	 * @param vo : syncdate, accountname 필드를 갱신
	 * @return 동기화된 건수
	 */
	int synchronize(UnivMigEmsDbVO vo);
}
