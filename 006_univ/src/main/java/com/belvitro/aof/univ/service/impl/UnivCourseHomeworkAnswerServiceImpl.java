/*
 * Saves homework and team-project answers. It links their files through attachment references and
 * keeps an apply-element record in step with each answer's scoring state. A plain answer insert
 * validates and inserts the answer, adds a homework target row for the applicant if none exists,
 * attaches files, then inserts an apply element built by getApplyElement. The update paths replace
 * the listed attachments and update that apply element. The team-project methods write only
 * answers and attachments, and savelistTeamProjectAnswer chooses insert or update per answer by
 * counting existing rows.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.ConfigUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseApplyElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseHomeworkAnswerMapper;
import com.belvitro.aof.univ.mapper.UnivCourseHomeworkTargetMapper;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectMemberMapper;
import com.belvitro.aof.univ.service.UnivCourseHomeworkAnswerService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTargetVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "UnivCourseHomeworkAnswerService")
public class UnivCourseHomeworkAnswerServiceImpl extends AbstractServiceImpl implements UnivCourseHomeworkAnswerService {

	@Resource(name = "UnivCourseHomeworkAnswerMapper")
	private UnivCourseHomeworkAnswerMapper homeworkAnswerMapper;
	
	@Resource(name = "UnivCourseHomeworkTargetMapper")
	private UnivCourseHomeworkTargetMapper homeworkTargetMapper;
	
	@Resource(name = "UnivCourseApplyElementMapper")
	private UnivCourseApplyElementMapper courseApplyElementMapper;
	
	@Resource(name = "UnivCourseTeamProjectMemberMapper")
	private UnivCourseTeamProjectMemberMapper courseTeamProjectMemberMapper;
	
	@Resource(name = "UIUnivAttachReference")
	protected UnivAttachReference attachReference;
	
	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;
	
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;
	
	protected ConfigUtil config = ConfigUtil.getInstance();
	
	@Override
	public int insertHomeworkAnswer(UnivCourseHomeworkAnswerVO vo, AttachVO voAttach) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.insert);

		// The answer key used for attachments below is read from vo after this insert.
		success = homeworkAnswerMapper.insert(vo);

		// A target row is considered only when both the homework key and the apply key are
		// present.
		if(vo.getHomeworkSeq() != null && vo.getCourseApplySeq() != null){
			int result = homeworkTargetMapper.countByUseMember(vo.getHomeworkSeq(), vo.getCourseApplySeq());
			// A count of 0 means this applicant has no target row for the homework yet. Repeat
			// answers therefore add no duplicate target. Its audit fields are copied from the
			// answer.
			if(result == 0){
				UnivCourseHomeworkTargetVO targetVO = new UnivCourseHomeworkTargetVO();
				targetVO.setHomeworkSeq(vo.getHomeworkSeq());
				targetVO.setCourseApplySeq(vo.getCourseApplySeq());
				targetVO.setRegMemberSeq(vo.getRegMemberSeq());
				targetVO.setUpdMemberSeq(vo.getUpdMemberSeq());
				targetVO.setRegIp(vo.getRegIp());
				targetVO.setUpdIp(vo.getUpdIp());

				homeworkTargetMapper.insert(targetVO);
			}
		}
		
		// Files are attached only when attachments were sent and the answer key is known.
		if (voAttach != null && vo.getHomeworkAnswerSeq() != null) {
			AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_ANSWER);
			voAttach.copyAudit(vo);
			attachUtil.insert(voAttach, vo.getHomeworkAnswerSeq(), voReference);
		}
		
		// The apply element is inserted on every call, whether or not a target row was added.
		UnivCourseApplyElementVO applyElement = getApplyElement(vo);
		courseApplyElementMapper.insert(applyElement);

		return success;
	}

	@Override
	public int updateHomeworkAnswer(UnivCourseHomeworkAnswerVO vo, AttachVO voAttach) throws Exception {
		int success = 0;

		validator.validate(vo, ValidateType.update);

		success = homeworkAnswerMapper.update(vo);
		
		// Attachments listed for deletion are removed first, then new ones are inserted under the
		// same answer key. The update user and IP are taken from vo.
		if (voAttach != null) {
			attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());
			AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_ANSWER);
			voAttach.copyAudit(vo);
			attachUtil.insert(voAttach, vo.getHomeworkAnswerSeq(), voReference);
		}
		
		UnivCourseApplyElementVO applyElement = getApplyElement(vo);
		courseApplyElementMapper.update(applyElement);
		
		return success;
	}


	@Override
	public int deleteHomeworkAnswer(UnivCourseHomeworkAnswerVO vo) throws Exception {

		int success = 0;

		// Removes only the answer row, with no validation, attachment or apply-element step.
		success = homeworkAnswerMapper.delete(vo);

		return success;
	}

	@Override
	public ResultSet getDetailHomeworkAnswer(UnivCourseHomeworkAnswerVO vo) throws Exception {
		return homeworkAnswerMapper.getDetail(vo.getHomeworkAnswerSeq());
	}

	@Override
	public int updateHomeworkAnswerUsr(UnivCourseHomeworkAnswerVO vo, AttachVO voAttach) throws Exception {
		int success = 0;

		// Unlike updateHomeworkAnswer, there is no validator call before updateUsr.
		success = homeworkAnswerMapper.updateUsr(vo);

		if (voAttach != null) {
			attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());
			AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_ANSWER);
			voAttach.copyAudit(vo);
			attachUtil.insert(voAttach, vo.getHomeworkAnswerSeq(), voReference);
		}
		
		UnivCourseApplyElementVO applyElement = getApplyElement(vo);
		courseApplyElementMapper.update(applyElement);

		return success;
	}
	
	@Override
	public int updatelistHomeworkAnswer(List<UnivCourseHomeworkAnswerVO> voList) throws Exception {

		int success = 0;

		if(voList != null && !voList.isEmpty()) {
			// Each answer goes through updateHomeworkAnswer with no attachments, so each is
			// validated and its apply element updated. The result is the sum of row counts, and 0
			// for a null or empty list.
			for(UnivCourseHomeworkAnswerVO vo : voList) {
				success += updateHomeworkAnswer(vo, null);
			}
		}

		return success;
	}

	@Override
	public ResultSet getDetailHomeworkAnswerByUser(UnivCourseHomeworkAnswerVO vo) throws Exception {
		return homeworkAnswerMapper.getDetailUser(vo);
	}
	
	// 팀 프로젝트 답안 등록
	@Override
	public int insertTeamProjecrtAnswer(UnivCourseHomeworkAnswerVO vo, UnivCourseApplyElementVO element, AttachVO voAttach) throws Exception {
		// Unlike insertHomeworkAnswer, this adds no homework target row and no apply element.
		int success = 0;
		validator.validate(vo, ValidateType.insert);
		success = homeworkAnswerMapper.insert(vo);
		
		if (voAttach != null && vo.getHomeworkAnswerSeq() != null) {
			AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_ANSWER);
			voAttach.copyAudit(vo);
			attachUtil.insert(voAttach, vo.getHomeworkAnswerSeq(), voReference);
		}
		return success;
	}
	
	// 팀 프로젝트 답안 수정
	@Override
	public int updateTeamProjectAnswer(UnivCourseHomeworkAnswerVO vo, UnivCourseApplyElementVO element, AttachVO voAttach) throws Exception {
		// Replaces the listed attachments the same way as updateHomeworkAnswer, but leaves the
		// apply element untouched.
		int success = 0;
		validator.validate(vo, ValidateType.update);
		success = homeworkAnswerMapper.updateTeamProjectAnswer(vo);
		
		if (voAttach != null) {
			attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());
			AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_ANSWER);
			voAttach.copyAudit(vo);
			attachUtil.insert(voAttach, vo.getHomeworkAnswerSeq(), voReference);
		}
		
		return success;
	}
	
	// 사용자별 팀 프로젝트 답안 상세
	@Override
	public ResultSet getDetailTeamProjectAnswerByUser(UnivCourseHomeworkAnswerVO vo) throws Exception {
		return homeworkAnswerMapper.getDetailUser(vo);
	}
	
	// 팀 프로젝트 답안 일괄 저장 (있으면 수정, 없으면 등록)
	@Override
	public int savelistTeamProjectAnswer(List<UnivCourseHomeworkAnswerVO> voList, UnivCourseApplyElementVO element) throws Exception {
		// Each answer is updated if countTeamProjectAnswer finds a row and inserted otherwise.
		// There is no validation or attachment step. Returns the summed row counts, and 0 for
		// null.
		int success = 0;
		
		if (voList != null) {
			for(UnivCourseHomeworkAnswerVO vo : voList) {
				if (homeworkAnswerMapper.countTeamProjectAnswer(vo) > 0) {
					success +=  homeworkAnswerMapper.updateTeamProjectAnswer(vo);
				} else {
					success += homeworkAnswerMapper.insert(vo);
				}
			}
		}
		return success;
	}

	@Override
	public int countTeamProjectAnswer(UnivCourseHomeworkAnswerVO vo) throws Exception {
		return homeworkAnswerMapper.countTeamProjectAnswer(vo);
	}

	@Override
	public UnivCourseApplyElementVO getApplyElement(UnivCourseHomeworkAnswerVO vo) throws Exception {
		// evaluateYn is always Y. completeYn and the scores depend on whether the answer has a
		// score time.
		UnivCourseApplyElementVO applyElement = new UnivCourseApplyElementVO();
		applyElement.setActiveElementSeq(vo.getActiveElementSeq());
		applyElement.setCourseActiveSeq(vo.getCourseActiveSeq());
		applyElement.setCourseApplySeq(vo.getCourseApplySeq());
		applyElement.setBasicSupplementCd(vo.getBasicSupplementCd());
		applyElement.setReplaceYn(vo.getReplaceYn());
		applyElement.setEvaluateYn("Y");
		applyElement.copyAudit(vo);
		
		// An answer is marked complete only once scoreDtime is set. Otherwise completeYn is N and
		// both scores are left unset.
		if(StringUtil.isNotEmpty(vo.getScoreDtime())) {
			applyElement.setCompleteYn("Y");
			applyElement.setTakeScore(vo.getHomeworkScore());
			
			// 2차 제출은 점수에 rate2 비율을 적용
			if("2".equals(vo.getSendDegree())) {
				// Example: score 80, degree "2", rate2 50 gives 80 / 100.0 * 50 = 40.0. Other
				// degrees keep the full 80.
				applyElement.setEvaluateScore(vo.getHomeworkScore()/100.0 * vo.getRate2());
			}else{
				applyElement.setEvaluateScore(vo.getHomeworkScore());
			}
		}else{
			applyElement.setCompleteYn("N");
		}		
		return applyElement;
	}
}
