/*
 * Validates table-of-contents item VOs and writes them through the item mapper. Update and delete
 * also touch the attached item resource through its own mapper, but only when it carries a
 * resourceSeq. After an insert or delete, organizationMapper.updateItemCount is called with the
 * item's organization sequence. Each write is validated first, so a failing VO throws before its
 * row is written. Lookups check their key fields and throw a DATA_REQUIRED exception naming the
 * first missing one.
 */
package com.belvitro.aof.lcms.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.lcms.mapper.LcmsItemMapper;
import com.belvitro.aof.lcms.mapper.LcmsItemResourceMapper;
import com.belvitro.aof.lcms.mapper.LcmsOrganizationMapper;
import com.belvitro.aof.lcms.service.LcmsItemService;
import com.belvitro.aof.lcms.support.validator.LcmsValidator;
import com.belvitro.aof.lcms.vo.LcmsItemVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 목차(출판물)
 */
@Service("LcmsItemService")
public class LcmsItemServiceImpl extends AbstractServiceImpl implements LcmsItemService {
	
	@Resource(name = "LcmsItemMapper")
	private LcmsItemMapper itemMapper;
	
	@Resource(name = "LcmsItemResourceMapper")
	private LcmsItemResourceMapper itemResourceMapper;
	
	@Resource(name = "LcmsOrganizationMapper")
	private LcmsOrganizationMapper organizationMapper;
	
	@Resource(name = "UILcmsValidator")
	protected LcmsValidator validator;
	
	/**
	 * 목차(출판물)를 등록한다.
	 *  
	 * @param vo LcmsItemVO
	 * @return int
	 * @throws Exception
	 */
	public int insertItem(LcmsItemVO vo) throws Exception {
		// Only the item mapper's return value is passed back; the count refresh's result is not
		// added.
		int success = 0;
		
		// Validation comes before the insert so an invalid VO throws before any row is written or
		// any count is refreshed.
		this.validator.validate(vo, ValidateType.insert);
		
		success = this.itemMapper.insert(vo);
		
		//-- 목적별 목차 개수를 갱신한다.
		this.organizationMapper.updateItemCount(vo.getOrganizationSeq());
		
		return success;
	}
	
	/**
	 * 목차(출판물)를 수정한다.
	 *  
	 * @param vo LcmsItemVO
	 * @return int
	 * @throws Exception
	 */
	public int updateItem(LcmsItemVO vo) throws Exception {
		int success = 0;
		
		this.validator.validate(vo, ValidateType.update);
		
		success = this.itemMapper.update(vo);
		
		// The resource is updated only when it is attached and has a resourceSeq, and it is
		// validated separately; its row count is not added to success.
		if (vo.getItemResource()!=null && StringUtil.isNotEmpty(vo.getItemResource().getResourceSeq())) {
			this.validator.validate(vo.getItemResource(), ValidateType.update);
			
			this.itemResourceMapper.update(vo.getItemResource());
		}
			
		return success;
	}
	
	/**
	 * 목차(출판물)를 삭제한다.
	 *  
	 * @param vo LcmsItemVO
	 * @return int
	 * @throws Exception
	 */
	public int deleteItem(LcmsItemVO vo) throws Exception {
		int success = 0;
		
		this.validator.validate(vo, ValidateType.delete);
		
		success = this.itemMapper.delete(vo);
		
		// The resource delete runs only when a resourceSeq is present, and copyAudit(vo) is
		// applied to it first.
		if (vo.getItemResource()!=null && StringUtil.isNotEmpty(vo.getItemResource().getResourceSeq())) {
			
			vo.getItemResource().copyAudit(vo);
			
			this.itemResourceMapper.delete(vo.getItemResource());
		}
		
		//-- 목적별 목차 개수를 갱신한다.
		this.organizationMapper.updateItemCount(vo.getOrganizationSeq());
		
		return success;
	}
	
	/**
	 * 목차(출판물)를 수정한다.
	 *  
	 * @param voList List<LcmsItemVO>
	 * @return int
	 * @throws Exception
	 */
	public int updatelistItem(List<LcmsItemVO> voList) throws Exception {
		int success = 0;
		
		// A null list returns 0 with no writes; an empty list also returns 0, because the loop
		// never runs.
		if (voList == null) {
			return success;
		}
		
		for (LcmsItemVO vo : voList) {
			// If a later VO fails validation, the loop stops, but the writes for earlier VOs have
			// already been issued.
			this.validator.validate(vo, ValidateType.update);

			// Only item update counts are summed; for example, three VOs that each update one row
			// return 3, whatever the resource updates return.
			success += this.itemMapper.update(vo);
			
			if (vo.getItemResource()!=null && StringUtil.isNotEmpty(vo.getItemResource().getResourceSeq())) {
				this.validator.validate(vo.getItemResource(), ValidateType.update);
				
				this.itemResourceMapper.update(vo.getItemResource());
			}
		}
		
		return success;
	}
	
	/**
	 * 목차(출판물)를 삭제한다.
	 *  
	 * @param voList List<LcmsItemVO>
	 * @return int
	 * @throws Exception
	 */
	public int deletelistItem(List<LcmsItemVO> voList) throws Exception {
		int success = 0;
		
		if (voList == null) {
			return success;
		}
		
		for (LcmsItemVO vo : voList) {
			this.validator.validate(vo, ValidateType.delete);

			// The count refresh runs once per VO, so an organization shared by several items is
			// refreshed several times.
			success += this.itemMapper.delete(vo);
			
			if (vo.getItemResource()!=null && StringUtil.isNotEmpty(vo.getItemResource().getResourceSeq())) {
				this.validator.validate(vo.getItemResource(), ValidateType.delete);
				
				vo.getItemResource().copyAudit(vo);
				
				this.itemResourceMapper.delete(vo.getItemResource());
			}

			//-- 목적별 목차 개수를 갱신한다.
			this.organizationMapper.updateItemCount(vo.getOrganizationSeq());
		}
		
		return success;
	}
	
	/**
	 * 목차(출판물)에 대한 정보를 조회한다.
	 * 
	 * @param vo LcmsItemVO
	 * @return ResultSet
	 * @throws Exception
	 */
	public ResultSet getDetail(LcmsItemVO vo) throws Exception {
		
		// An empty itemSeq throws with "itemSeq" as the message argument, and the mapper is not
		// queried.
		if (StringUtil.isEmpty(vo.getItemSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"itemSeq"});
		}

		return this.itemMapper.getDetail(vo.getItemSeq());
	}
	
	/**
	 * 목적별 목차(출판물)의 목록을 조회한다.
	 * 
	 * @param organizationSeq Long
	 * @return List<ResultSet>
	 * @throws Exception
	 */
	public List<ResultSet> getList(Long organizationSeq) throws Exception {

		if (StringUtil.isEmpty(organizationSeq)) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"organizationSeq"});
		}

		return this.itemMapper.getList(organizationSeq);
	}
	
	/**
	 * identifier 기반으로 목차에 대한 목차(출판물) 정보를 조회한다.
	 * 
	 * @param vo LcmsItemVO
	 * @return ResultSet
	 * @throws Exception
	 */
	public ResultSet getDetailByIdentifier(LcmsItemVO vo) throws Exception {
	
		// organizationSeq is checked before identifier, so when both are missing the error names
		// organizationSeq.
		if (StringUtil.isEmpty(vo.getOrganizationSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"organizationSeq"});
		}
		
		if (StringUtil.isEmpty(vo.getIdentifier())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"identifier"});
		}
		
		// The lookup is by identifier within a single organization, which is why both values are
		// required.
		return this.itemMapper.getDetailByIdentifier(vo.getOrganizationSeq(), vo.getIdentifier());
	}
	

}
