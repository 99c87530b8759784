/*
 * Stores each applicant's results for course elements and reads them back. Two writes work as
 * upserts that use countList to decide whether a row already exists: the batch update and the team
 * project score copy. The read methods check their required keys in order and throw DATA_REQUIRED
 * naming the first one that is empty.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseApplyElementMapper;
import com.belvitro.aof.univ.service.UnivCourseApplyElementService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseApplyElementService")
public class UnivCourseApplyElementServiceImpl extends AbstractServiceImpl implements UnivCourseApplyElementService {
	@Resource(name = "UnivCourseApplyElementMapper")
	private UnivCourseApplyElementMapper courseApplyElementMapper;
	
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;
	
	@Override
	public int updatelistCourseApplyElement(List<UnivCourseApplyElementVO> voList) throws Exception {
		int success = 0;
		if(voList != null) {
			for (UnivCourseApplyElementVO vo : voList) {
				// countList on the item itself decides whether a row already exists for it.
				int count = courseApplyElementMapper.countList(vo);
				// When no row exists, the item is validated and inserted, and then, like every
				// item, validated for update and updated, so a new item gets an insert followed by
				// an update.
				if(count == 0){
					validator.validate(vo, ValidateType.insert);
					courseApplyElementMapper.insert(vo);
				}
				validator.validate(vo, ValidateType.update);
				courseApplyElementMapper.update(vo);
				
				// success counts items processed whether or not an insert happened; a null list
				// returns 0.
				success ++;
			}
		}
		return success;
	}

	@Override
	public Double getSumScore(Long courseApplySeq, String referenceTypeCd) throws Exception {
		// Both arguments are required, with courseApplySeq checked before referenceTypeCd.
		if (StringUtil.isEmpty(courseApplySeq)) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseApplySeq" });
		if (StringUtil.isEmpty(referenceTypeCd)) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "referenceTypeCd" });
		
		return courseApplyElementMapper.getSumScore(courseApplySeq, referenceTypeCd);
	}
	
	@Override
	public ResultSet getDetail(UnivCourseApplyElementVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseApplySeq" });
		if (StringUtil.isEmpty(vo.getActiveElementSeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "activeElementSeq" });

		// The three keys are passed to the mapper as separate arguments instead of the VO.
		return courseApplyElementMapper.getDetail(vo.getCourseActiveSeq(), vo.getCourseApplySeq(), vo.getActiveElementSeq());
	}

	@Override
	public List<ResultSet> getList(UnivCourseApplyElementVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseApplySeq" });
		
		return courseApplyElementMapper.getList(vo);
	}

	@Override
	public int updateRetry(UnivCourseApplyElementVO vo) throws Exception {
		// Passes the VO straight through, with no validation or key checks.
		return courseApplyElementMapper.updateRetry(vo);
	}

	@Override
	public List<ResultSet> getListMemberElement(UnivCourseApplyElementVO vo) throws Exception {
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseApplySeq" });
		
		return courseApplyElementMapper.getListMemberElement(vo);
	}

	@Override
	public void insertTeamprojectEvaluateScore(UnivCourseApplyElementVO vo) throws Exception {
		// Each score row from the team project query takes the caller's audit fields and is then
		// updated if countList finds it or inserted otherwise; unlike the batch update, no
		// validator call is made.
		List<UnivCourseApplyElementVO> teamprojectScores = courseApplyElementMapper.getListTeamprojectEvaluateScore(vo);
		
		for (UnivCourseApplyElementVO courseApplyElementVO : teamprojectScores) {
			courseApplyElementVO.copyAudit(vo);
			if(courseApplyElementMapper.countList(courseApplyElementVO) > 0) {
				courseApplyElementMapper.update(courseApplyElementVO);
			} else {
				courseApplyElementMapper.insert(courseApplyElementVO);
			}
		}
	}
}
