/*
 * Keeps the member rows of course team projects: it assigns, unassigns, transfers and updates
 * members, and lists assigned and unassigned members. Writes go through the member mapper's
 * insert, drop and update. Only the bulk update method also touches the team mapper, rewriting the
 * team row and its member count last, after all member changes.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectMemberMapper;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectTeamMapper;
import com.belvitro.aof.univ.service.UnivCourseTeamProjectMemberService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTeamVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseTeamProjectMemberService")
public class UnivCourseTeamProjectMemberServiceImpl extends AbstractServiceImpl implements UnivCourseTeamProjectMemberService {
	
	@Resource(name="UnivCourseTeamProjectMemberMapper")
	protected UnivCourseTeamProjectMemberMapper univCourseTeamProjectMemberMapper;
	
	@Resource(name="UnivCourseTeamProjectTeamMapper")
	protected UnivCourseTeamProjectTeamMapper univCourseTeamProjectTeamMapper;
	
	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;
	
	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMemberService#saveCourseTeamProjectMemembers(com.belvitro.aof.univ.vo.UnivCourseTeamProjectTeamVO, java.util.List, java.util.List)
	 */
	public int saveCourseTeamProjectMemembers(UnivCourseTeamProjectTeamVO courseTeamProjectTeam, List<UnivCourseTeamProjectMemberVO> unAssignList, List<UnivCourseTeamProjectMemberVO> assignList) throws Exception {
		int success = 0;

		
		if(unAssignList!=null)
		for(UnivCourseTeamProjectMemberVO vo : unAssignList) {
			
				//팀원변경
				validator.validate(vo, ValidateType.update);
				univCourseTeamProjectMemberMapper.drop(vo);
			
		}
		if(assignList!=null)
		for(UnivCourseTeamProjectMemberVO vo : assignList) {
				//양도
				validator.validate(vo, ValidateType.delete);
				univCourseTeamProjectMemberMapper.drop(vo);
			
		}
		if(assignList!=null)
		for(UnivCourseTeamProjectMemberVO vo : assignList) {
				validator.validate(vo, ValidateType.insert);
				success += univCourseTeamProjectMemberMapper.insert(vo);
			
		}

		return success;
	}
	
	
	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMemberService#getListAssignTeamMember(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO)
	 */
	public List<ResultSet> getListAssignTeamMember(UnivCourseTeamProjectMemberVO vo) throws Exception{
		
		// Either courseTeamSeq or courseTeamProjectSeq is enough; the call fails only when both
		// are empty.
		if (StringUtil.isEmpty(vo.getCourseTeamSeq()) && StringUtil.isEmpty(vo.getCourseTeamProjectSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseTeamprojectSeq" });
		
		if (StringUtil.isEmpty(vo.getCourseTeamSeq()) && StringUtil.isEmpty(vo.getCourseTeamProjectSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseTeamSeq"});

		return univCourseTeamProjectMemberMapper.getListAssignTeamMember(vo);
	}
	
	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMemberService#getListUnAssignTeamMember(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO)
	 */
	public List<ResultSet> getListUnAssignTeamMember(UnivCourseTeamProjectMemberVO vo) throws Exception{
		
		// Both keys are required and checked in this order, so a call missing both reports
		// courseActiveSeq.
		if(StringUtil.isEmpty(vo.getCourseActiveSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseActiveSeq"});
		
		if(StringUtil.isEmpty(vo.getCourseTeamProjectSeq()))
			throw processException(Errors.DATA_REQUIRED.desc, new String[] {"courseTeamProjectSeq"});

		return univCourseTeamProjectMemberMapper.getListUnAssignTeamMember(vo);
	}
	

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMemberService#updatelistCourseTeamProjectMember(com.belvitro.aof.univ.vo.UnivCourseTeamProjectTeamVO, java.util.List, java.util.List, java.util.List, java.util.List)
	 */
	public void updatelistCourseTeamProjectMember(UnivCourseTeamProjectTeamVO courseTeamProjectTeam, List<UnivCourseTeamProjectMemberVO> assignTeamMembers, List<UnivCourseTeamProjectMemberVO> unassignTeamMembers, List<UnivCourseTeamProjectMemberVO> chiefTeamMembers, List<UnivCourseTeamProjectMemberVO> transferTeamMembers)
			throws Exception {
		
		// All four lists are iterated directly and must be non-null, though any may be empty. They
		// run in a fixed order: assign, unassign, chief change, then transfer.
		for(UnivCourseTeamProjectMemberVO teamMember : assignTeamMembers){
			//배정
			univCourseTeamProjectMemberMapper.insert(teamMember);
			
		}
		
		for(UnivCourseTeamProjectMemberVO teamMember : unassignTeamMembers){
			//해제
			univCourseTeamProjectMemberMapper.drop(teamMember);
		}
		
		for(UnivCourseTeamProjectMemberVO teamMember : chiefTeamMembers){
			//조장변경
			univCourseTeamProjectMemberMapper.update(teamMember);
		}
		
		// A transfer first inserts the member under its current courseTeamSeq, the destination
		// team.
		for(UnivCourseTeamProjectMemberVO teamMember : transferTeamMembers){
			//양도
			univCourseTeamProjectMemberMapper.insert(teamMember);
			// The VO is then pointed at oldCourseTeamSeq so the drop removes the row in the source
			// team; the caller's object keeps the old team afterwards.
			teamMember.setCourseTeamSeq(teamMember.getOldCourseTeamSeq());
			univCourseTeamProjectMemberMapper.drop(teamMember);
		}
		//팀장변경
		univCourseTeamProjectTeamMapper.update(courseTeamProjectTeam);
		// Recounting runs last, after every member insert and drop above, so the stored count
		// reflects the final membership.
		univCourseTeamProjectTeamMapper.updateMemberCountByCourseTeamProjectSeq(courseTeamProjectTeam);
		
	}

	/* (non-Javadoc)
	 * @see com.belvitro.aof.univ.service.UnivCourseTeamProjectMemberService#getDetail(com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO)
	 */
	public ResultSet getDetail(UnivCourseTeamProjectMemberVO vo) throws Exception{
		return univCourseTeamProjectMemberMapper.getDetail(vo);
	}

	/**
	 * Runs the single-VO mapper query for each item and joins the results in list order. It calls
	 * the mapper directly, so the key check of the other overload does not apply here.
	 */
	@Override
	public List<ResultSet> getListAssignTeamMember(
			List<UnivCourseTeamProjectMemberVO> voList) throws Exception {
		
		List<ResultSet> list = new ArrayList<ResultSet>();
		
		//팀 멤버 한번에 보기
		for(UnivCourseTeamProjectMemberVO vo : voList){
			list.addAll(univCourseTeamProjectMemberMapper.getListAssignTeamMember(vo));
		}

		return list;	
	}
	

}
