/*
 * Forwards each BatchService call straight to BatchMapper with the given BatchVO and returns the
 * mapper's result unchanged. The class holds no state and runs no validation, so any rule on which
 * fields must be set is left to the mapper's statements. The update variants differ only in which
 * mapper statement runs: update, updateRunData, updateEditFlag or updateByBatchId.
 */
package com.belvitro.aof.infra.service.impl;

import com.belvitro.aof.infra.mapper.BatchMapper;
import com.belvitro.aof.infra.service.BatchService;
import com.belvitro.aof.infra.vo.BatchVO;
import com.belvitro.aof.infra.vo.base.ResultSet;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("BatchService")
public class BatchServiceImpl extends AbstractServiceImpl implements BatchService {

    @Resource(name = "BatchMapper")
    private BatchMapper batchMapper;

    @Override
    public int update(BatchVO batchVO) throws Exception {
        return batchMapper.update(batchVO);
    }

    @Override
    public List<ResultSet> getList(BatchVO batchVO) throws Exception {
        return batchMapper.getList(batchVO);
    }

    @Override
    public ResultSet getDetail(BatchVO batchVO) throws Exception {
        return batchMapper.getDetail(batchVO);
    }

	@Override
	public int updateRunData(BatchVO batch) throws Exception {
		
		return batchMapper.updateRunData(batch);
	}

	@Override
	public int updateEditFlag(BatchVO batch) throws Exception {
		
		return batchMapper.updateEditFlag(batch);
	}

	@Override
	public int updateByBatchId(BatchVO batch) throws Exception {
		
		return batchMapper.updateByBatchId(batch);
	}
}
