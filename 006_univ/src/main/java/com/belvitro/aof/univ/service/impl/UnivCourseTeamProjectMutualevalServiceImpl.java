/*
 * Stores and reads mutualeval records for course team projects. Insert, update and delete each
 * validate with the matching ValidateType and then call the mapper. Read methods require at least
 * one identifying key before querying. savelist upserts a batch by counting matches per item.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectMutualevalMapper;
import com.belvitro.aof.univ.service.UnivCourseTeamProjectMutualevalService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseTeamProjectMutualevalService")
public class UnivCourseTeamProjectMutualevalServiceImpl extends AbstractServiceImpl implements UnivCourseTeamProjectMutualevalService {

	@Resource(name="UnivCourseTeamProjectMutualevalMapper")
	protected UnivCourseTeamProjectMutualevalMapper univCourseTeamProjectMutualevalMapper;
	
	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;
	
	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMutualevalService#insert(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO)
	 */
	public int insert(UnivCourseTeamProjectMutualevalVO vo) throws Exception {
		validator.validate(vo, ValidateType.insert);
		// Returns the mapper's affected-row count after validation passes.
		return univCourseTeamProjectMutualevalMapper.insert(vo);
	}
	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMutualevalService#update(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO)
	 */
	public int update(UnivCourseTeamProjectMutualevalVO vo) throws Exception {
		validator.validate(vo, ValidateType.update);
		return univCourseTeamProjectMutualevalMapper.update(vo);
	}
	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMutualevalService#delete(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO)
	 */
	public int delete(UnivCourseTeamProjectMutualevalVO vo) throws Exception {
		validator.validate(vo, ValidateType.delete);
		return univCourseTeamProjectMutualevalMapper.delete(vo);
	}

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMutualevalService#getListMutualMember(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO)
	 */
	public List<ResultSet> getListMutualMember(UnivCourseTeamProjectMutualevalVO vo) throws Exception {
		return univCourseTeamProjectMutualevalMapper.getListMutualMember(vo);
	}

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMutualevalService#countList(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO)
	 */
	public int countList(UnivCourseTeamProjectMutualevalVO vo) throws Exception {
		
		// Any one of the four keys is enough; the call fails only when all four are empty, and the
		// error names all of them.
		if(StringUtil.isEmpty(vo.getCourseTeamSeq())
				&& StringUtil.isEmpty(vo.getTeamMemberSeq())
				&& StringUtil.isEmpty(vo.getCourseApplySeq())
				&& StringUtil.isEmpty(vo.getMutualMemberSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseTeamSeq", "teamMemberSeq", "courseApplySeq", "mutualMemberSeq"});

		return univCourseTeamProjectMutualevalMapper.countList(vo);
	}

		/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMutualevalService#savelist(java.util.List)
	 */
	public int savelist(List<UnivCourseTeamProjectMutualevalVO> voList) throws Exception {
		int success = 0;
		
		// The list must be non-null. For each item, a positive count means an update and zero
		// means an insert. success counts items, not affected rows: four items with one existing
		// match give one update, three inserts, and a result of 4.
		for(UnivCourseTeamProjectMutualevalVO vo : voList){
			if(univCourseTeamProjectMutualevalMapper.countList(vo) > 0){
				univCourseTeamProjectMutualevalMapper.update(vo);
			}else{
				univCourseTeamProjectMutualevalMapper.insert(vo);
			}
			success++;
		}
				 
		return success;
	}

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMutualevalService#getListMutualEvalOfProjectTeam(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO)
	 */
	public List<ResultSet> getListMutualEvalOfProjectTeam(UnivCourseTeamProjectMutualevalVO vo) throws Exception{
		
		// At least one of courseTeamSeq, courseActiveSeq or courseTeamProjectSeq must be present,
		// or the call fails naming all three.
		if(StringUtil.isEmpty(vo.getCourseTeamSeq())
				&& StringUtil.isEmpty(vo.getCourseActiveSeq())
				&& StringUtil.isEmpty(vo.getCourseTeamProjectSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseTeamSeq", "courseActiveSeq", "courseTeamProjectSeq"});

		return univCourseTeamProjectMutualevalMapper.getListMutualEvalOfProjectTeam(vo);
	}
}
