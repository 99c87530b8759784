/*
 * Maintains the modules of a CDMS project, which are identified by project, section, output and
 * module index. Single insert, update and delete calls validate the module and then call the
 * mapper. The batch save upserts each module and then advances the project step. It refreshes the
 * completion of the affected output and finally inserts any accompanying comments. Read methods
 * list modules for a project, a section or a single output after checking the required keys.
 */
package com.belvitro.aof.cdms.service.impl;

import com.belvitro.aof.cdms.mapper.CdmsCommentMapper;
import com.belvitro.aof.cdms.mapper.CdmsModuleMapper;
import com.belvitro.aof.cdms.mapper.CdmsOutputMapper;
import com.belvitro.aof.cdms.mapper.CdmsProjectMapper;
import com.belvitro.aof.cdms.service.CdmsModuleService;
import com.belvitro.aof.cdms.support.validator.CdmsValidator;
import com.belvitro.aof.cdms.vo.CdmsCommentVO;
import com.belvitro.aof.cdms.vo.CdmsModuleVO;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("CdmsModuleService")
public class CdmsModuleServiceImpl extends AbstractServiceImpl implements CdmsModuleService{

	@Resource(name = "CdmsModuleMapper")
	protected CdmsModuleMapper moduleMapper;

	@Resource(name = "CdmsCommentMapper")
	protected CdmsCommentMapper commentMapper;

	@Resource(name = "CdmsProjectMapper")
	protected CdmsProjectMapper projectMapper;

	@Resource(name = "CdmsOutputMapper")
	protected CdmsOutputMapper outputMapper;

	@Resource(name = "UICdmsValidator")
	protected CdmsValidator validator;

	@Override
	public int insertModule(CdmsModuleVO vo) throws Exception {

		int success = 0;

		// Validation runs before the insert. The result is the mapper's affected-row count.
		validator.validate(vo, ValidateType.insert);
		success = moduleMapper.insert(vo);

		return success;
	}

	@Override
	public int updateModule(CdmsModuleVO vo) throws Exception {

		int success = 0;

		// The update uses the update rules of the shared validator.
		validator.validate(vo, ValidateType.update);
		success = moduleMapper.update(vo);

		return success;
	}


	@Override
	public int savelistModule(List<CdmsModuleVO> voList, List<CdmsCommentVO> voCommentList)throws Exception {

		int success = 0;

		if(voList != null){
			// For each module, the four-part key decides between update and insert. The project's
			// step is then moved to the given next section and output indexes. The output's
			// completion is recomputed from its modules using the updater's member and IP, so
			// these three steps repeat in this order for every item.
			for(CdmsModuleVO vo : voList){
				//저장
				if (moduleMapper.getCountModule(vo.getProjectSeq(), vo.getSectionIndex(), vo.getOutputIndex(), vo.getModuleIndex()) > 0) {
					validator.validate(vo, ValidateType.update);
					success += moduleMapper.update(vo);
				} else {
					validator.validate(vo, ValidateType.insert);
					// A count of 0 for the key means the module is new and is inserted with the
					// insert rules.
					success += moduleMapper.insert(vo);
				}

				//프로젝트 상태 수정
				projectMapper.updateStep(vo.getProjectSeq(), vo.getSectionIndex(), vo.getOutputIndex(), vo.getNextSectionIndex(), vo.getNextOutputIndex());

				//산출물 진행도 수정
				outputMapper.updateCompleteByModule(vo.getProjectSeq(), vo.getSectionIndex(), vo.getOutputIndex(), vo.getUpdMemberSeq(), vo.getUpdIp());
			}
		}

		// Comments are inserted only after every module has been processed. Their row counts are
		// not added to the returned total.
		if(voCommentList != null){
			for(CdmsCommentVO vo : voCommentList){
				validator.validate(vo, ValidateType.insert);
				// Each comment is validated for insert before it is written, and a failure stops
				// the remaining comments.
				commentMapper.insert(vo);
			}
		}

		return success;
	}

	@Override
	public int deleteModule(CdmsModuleVO vo) throws Exception {

		int success = 0;

		validator.validate(vo, ValidateType.delete);
		// The delete path calls the mapper's drop method after delete validation.
		success = moduleMapper.drop(vo);

		return success;
	}


	@Override
	public List<ResultSet> getListByOutput(Long projectSeq, Long sectionIndex, Long outputIndex) throws Exception {

		// The three keys are checked from project to output, and only the first missing one is
		// reported.
		if (StringUtil.isEmpty(projectSeq)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"projectSeq"});
		}
		if( StringUtil.isEmpty(sectionIndex)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"sectionIndex"});
		}
		if( StringUtil.isEmpty(outputIndex)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"outputIndex"});
		}

		return moduleMapper.getListByOutput(projectSeq, sectionIndex, outputIndex);
	}

	@Override
	public List<ResultSet> getListBySection(Long projectSeq, Long sectionIndex) throws Exception {

		if (StringUtil.isEmpty(projectSeq)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"projectSeq"});
		}
		if( StringUtil.isEmpty(sectionIndex)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"sectionIndex"});
		}

		// The section list needs projectSeq and sectionIndex.
		return moduleMapper.getListBySection(projectSeq, sectionIndex);
	}

	@Override
	public List<ResultSet> getListByProject(Long projectSeq) throws Exception {

		if (StringUtil.isEmpty(projectSeq)){
			throw processException(Errors.DATA_REQUIRED.desc, new String[]{"projectSeq"});
		}

		// The project list needs only projectSeq.
		return moduleMapper.getListByProject(projectSeq);
	}
}
