/*
 * Saves and reads the member assignments of a CDMS project. One save call processes a whole list.
 * An item without memberSeq is deleted. An item with memberSeq is updated if the mapper already
 * counts a matching row, and inserted otherwise. Each item is validated for the operation chosen
 * before it is written. The read methods return assignments for a project, for a section of that
 * project, or for one output in a section. They check the required keys in order before querying.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsChargeMapper;
import com.belvitro.aof.cdms.service.CdmsChargeService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsChargeVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("CdmsChargeService")
public class CdmsChargeServiceImpl extends AbstractServiceImpl implements CdmsChargeService{

	@Resource(name = "CdmsChargeMapper")
	protected CdmsChargeMapper chargeMapper;

	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	@Override
	public int savelistCharge(List<CdmsChargeVO> voList) throws Exception {

		int success = 0;

		if (voList != null) {

			// Items are handled one at a time in list order. A validation failure on one item
			// throws before any later item is processed.
			for (CdmsChargeVO vo : voList) {

				// An empty memberSeq marks the item for removal rather than for saving.
				if (StringUtil.isEmpty(vo.getMemberSeq())) { //삭제
					validator.validate(vo, ValidateType.delete);
					success += chargeMapper.delete(vo);
				} else { //저장
					// The existence check decides the path: a count of 1 sends the item to update,
					// and a count of 0 sends it to insert.
					if (chargeMapper.getCountMember(vo) > 0) {
						validator.validate(vo, ValidateType.update);
						success += chargeMapper.update(vo);
					} else {
						validator.validate(vo, ValidateType.insert);
						success += chargeMapper.insert(vo);
					}
				}
			}
		}

		// The return value is the total number of affected rows across all items. A null list
		// returns 0.
		return success;
	}



	@Override
	public List<ResultSet> getListByOutput(Long projectSeq, Long sectionIndex, Long outputIndex) throws Exception {

		// The keys are checked from the widest to the narrowest. Only the first missing one is
		// reported, so a call missing both sectionIndex and outputIndex names only sectionIndex.
		if (StringUtil.isEmpty(projectSeq)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"projectSeq"});
		}
		if( StringUtil.isEmpty(sectionIndex)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"sectionIndex"});
		}
		if( StringUtil.isEmpty(outputIndex)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"outputIndex"});
		}

		return chargeMapper.getListByOutput(projectSeq, sectionIndex, outputIndex);
	}

	@Override
	public List<ResultSet> getListBySection(Long projectSeq, Long sectionIndex) throws Exception {

		if (StringUtil.isEmpty(projectSeq)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"projectSeq"});
		}
		if( StringUtil.isEmpty(sectionIndex)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"sectionIndex"});
		}

		// The section list needs both projectSeq and sectionIndex.
		return chargeMapper.getListBySection(projectSeq, sectionIndex);
	}

	@Override
	public List<ResultSet> getListByProject(Long projectSeq) throws Exception {

		if (StringUtil.isEmpty(projectSeq)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"projectSeq"});
		}

		// The project list needs only projectSeq.
		return chargeMapper.getListByProject(projectSeq);
	}
}
