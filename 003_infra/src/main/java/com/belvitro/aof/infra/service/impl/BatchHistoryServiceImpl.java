/*
 * Passes BatchHistoryService calls straight to BatchHistoryMapper to insert, update, delete and
 * list batch history rows. No checks run before any mapper call, and update and delete return the
 * mapper's count unchanged.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.BatchHistoryMapper;
import com.belvitro.aof.infra.service.BatchHistoryService;
import com.belvitro.aof.infra.vo.BatchHistoryVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("BatchHistoryService")
public class BatchHistoryServiceImpl extends AbstractServiceImpl implements BatchHistoryService {

    @Resource(name = "BatchHistoryMapper")
    private BatchHistoryMapper batchHistoryMapper;

    @Override
    public Long insert(BatchHistoryVO batchHistoryVO) throws Exception {
        // The mapper's return value is ignored; the method returns batchHistorySeq read from the
        // same VO after the call, so the result is whatever value the insert left on that object.
        batchHistoryMapper.insert(batchHistoryVO);
        
        return batchHistoryVO.getBatchHistorySeq();
    }

    @Override
    public int update(BatchHistoryVO batchHistoryVO) throws Exception {
        return batchHistoryMapper.update(batchHistoryVO);
    }

    @Override
    public int delete(BatchHistoryVO batchHistoryVO) throws Exception {
        return batchHistoryMapper.delete(batchHistoryVO);
    }

    @Override
    public List<ResultSet> getList(SearchConditionVO condition) throws Exception {
        return batchHistoryMapper.getList(condition);
    }
}
