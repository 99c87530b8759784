/*
 * Manages rows that map contents to organizations. Each write first passes the injected validator
 * and then goes through the organization mapper. Every insert or delete also calls updateWeekCount
 * on the contents mapper for the affected content. Reads are single-key lookups that reject a
 * missing key before querying. The single insert refuses an existing pair with DATA_EXIST, while
 * the list insert skips it. List methods add up the mapper's returned counts and return 0 for a
 * null list.
 */
package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsContentsMapper;
import com.belvitro.aof.lcms.mapper.LcmsContentsOrganizationMapper;
import com.belvitro.aof.lcms.service.LcmsContentsOrganizationService;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsContentsOrganizationVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("LcmsContentsOrganizationService")
public class LcmsContentsOrganizationServiceImpl extends AbstractServiceImpl 
implements LcmsContentsOrganizationService {

	@Resource(name="LcmsContentsOrganizationMapper")
	private LcmsContentsOrganizationMapper contentsOrganizationMapper;
	@Resource(name="LcmsContentsMapper")
	private LcmsContentsMapper contentsMapper;
	@Resource(name="UILcmsValidator")
	protected LcmsValidator validator;
	
	public int insertContentsOrganization(LcmsContentsOrganizationVO vo) throws Exception {
		int success = 0;

		// Validation runs before the duplicate check, so an invalid VO is rejected without
		// querying. The count is then taken on the contents and organization pair.
		validator.validate(vo, ValidateType.insert);
		
		int count = contentsOrganizationMapper.getCount(vo.getContentsSeq(), vo.getOrganizationSeq());
		// Any existing row for the pair aborts the call with DATA_EXIST naming organizationSeq.
		// Nothing is inserted and updateWeekCount is not called.
		if(count>0){
			throw processException(Errors.DATA_EXIST.desc, new String[]{"organizationSeq"});
		}
			
		success = contentsOrganizationMapper.insert(vo);
		// Reached only on the success path, after the insert has run.
		contentsMapper.updateWeekCount(vo.getContentsSeq());

		return success;
	}

	public int insertlistContentsOrganization(List<LcmsContentsOrganizationVO> voList) throws Exception {
		int success = 0;

		if(voList != null){
			for(LcmsContentsOrganizationVO vo : voList){
				validator.validate(vo, ValidateType.insert);
				
				int count = contentsOrganizationMapper.getCount(vo.getContentsSeq(), vo.getOrganizationSeq());
				if(count>0){
					// Unlike the single insert, an existing pair is skipped silently. For three
					// VOs of which one already exists, two inserts run, and with one row each the
					// method returns 2.
					continue;
				}
				
				success += contentsOrganizationMapper.insert(vo);
				contentsMapper.updateWeekCount(vo.getContentsSeq());
			}
		}
		return success;
	}

	/**
	 * Changes only the mapping rows: updateWeekCount is not called here, unlike in insert and
	 * delete.
	 */
	public int updatelistContentsOrganization(List<LcmsContentsOrganizationVO> voList) throws Exception {
		int success = 0;
		
		if(voList != null){
			for(LcmsContentsOrganizationVO vo : voList){
				// A validation failure partway through the list throws, after the earlier items in
				// this call have already been sent to the mapper.
				validator.validate(vo, ValidateType.update);
				
				success += contentsOrganizationMapper.update(vo);
			}
		}
		return success;
	}
	
	public int deletelistContentsOrganization(List<LcmsContentsOrganizationVO> voList) throws Exception {
		int success = 0;
		
		if(voList != null){
			for(LcmsContentsOrganizationVO vo : voList){
				validator.validate(vo, ValidateType.delete);
				
				success += contentsOrganizationMapper.delete(vo);
				// Called for every VO, even when delete reports zero rows.
				contentsMapper.updateWeekCount(vo.getContentsSeq());
			}
		}
		return success;
	}

	/**
	 * Each read needs its single key and throws DATA_REQUIRED naming that key when it is empty.
	 * Only the key itself is passed to the mapper.
	 */
	public List<ResultSet> getList(LcmsContentsOrganizationVO vo) throws Exception {
		if(StringUtil.isEmpty(vo.getContentsSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"contentsSeq"});
		}

		return contentsOrganizationMapper.getList(vo.getContentsSeq());
	}

	public List<ResultSet> getListMappingContents(LcmsContentsOrganizationVO vo) throws Exception {
		// Looks up by organization instead of by content, so organizationSeq is the required key
		// here.
		if(StringUtil.isEmpty(vo.getOrganizationSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"organizationSeq"});
		}

		return contentsOrganizationMapper.getListMappingContents(vo.getOrganizationSeq());
	}

	public List<ResultSet> getListBrowseContents(LcmsContentsOrganizationVO vo) throws Exception {
		if(StringUtil.isEmpty(vo.getContentsSeq())){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"contentsSeq"});
		}

		return contentsOrganizationMapper.getListBrowseContents(vo.getContentsSeq());
	}

}
