package com.belvitro.aof.infra.service;

import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

/**
 * getList and countList take the same condition. Keep their filters in step so that the count
 * matches the rows that are paged.
 */
public interface ZipcodeService {

    /**
     * 지번주소에서 특정 위치가 포함된 도로명 주소 검색한다.
     * @param condition sido,sigunguCode,doro,eubmyeon,sboon,eeboon,bdmSno,bdmNo 중 최소한 하나가 필요
     * @return 도로명 주소 목록
     * @throws Exception
     */
    public Paginate<ResultSet> getList(SearchConditionVO condition) throws Exception;

    /**
     * 지번주소에서 특정 위치가 포함된 도로명 주소 검색한다.
     * @param condition sido,sigungu,doro,sboon,bdmSno,bdmNo,bdnmEtc,keyword 중 최소한 하나가 필요
     * @return 도로명 주소 검색 건수
     * @throws Exception
     */
    public int countList(SearchConditionVO condition) throws Exception;

}
