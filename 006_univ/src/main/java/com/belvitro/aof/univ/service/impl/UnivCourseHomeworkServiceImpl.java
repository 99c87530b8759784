/*
 * Manages homework for a course activity: creating, updating and deleting it singly or in bulk,
 * plus read queries for staff and for enrolled learners. Each write runs the validator, changes
 * the homework row through the homework mapper, and then brings the related tables into line.
 * These are supplementary-homework targets, grade-apply flags, attachments, optional templates,
 * activity summary counts and activity elements. Single-item writes first look up code values from
 * the shared Codes instance. They then choose a reference type code: homework by default, or the
 * midterm or final exam code for replacement material. Read methods check their required keys and
 * throw through processException before delegating to the mapper.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.AttachVO;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSummaryMapper;
import com.belvitro.aof.univ.mapper.UnivCourseApplyElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseHomeworkMapper;
import com.belvitro.aof.univ.mapper.UnivCourseHomeworkTargetMapper;
import com.belvitro.aof.univ.mapper.UnivCourseHomeworkTemplateMapper;
import com.belvitro.aof.univ.service.UnivCourseHomeworkService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSummaryVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean "UnivCourseHomeworkService"; processException, used by the read
 * methods, comes from AbstractServiceImpl.
 */
@Service("UnivCourseHomeworkService")
public class UnivCourseHomeworkServiceImpl extends AbstractServiceImpl implements UnivCourseHomeworkService {

	@Resource(name="UnivCourseHomeworkMapper")
	private UnivCourseHomeworkMapper homeworkMapper;
	
	/**
	 * Fills supplementary-homework targets on insert and clears all targets of a homework on
	 * delete.
	 */
	@Resource(name="UnivCourseHomeworkTargetMapper")
	private UnivCourseHomeworkTargetMapper homeworkTargetMapper;
	
	@Resource(name="UnivCourseHomeworkTemplateMapper")
	private UnivCourseHomeworkTemplateMapper homeworkTemplateMapper;
	
	@Resource(name="UnivCourseActiveElementMapper")
	private UnivCourseActiveElementMapper activeElementMapper;
	
	/**
	 * Used only through updateEvaluateYnByLimitScore, keyed on the referenced item rather than on
	 * the homework itself.
	 */
	@Resource(name="UnivCourseApplyElementMapper")
	private UnivCourseApplyElementMapper applyElementMapper;
	
	/**
	 * Keeps per-course-activity counters (homework, midterm and final supplement counts) keyed by
	 * courseActiveSeq.
	 */
	@Resource(name="UnivCourseActiveSummaryMapper")
	private UnivCourseActiveSummaryMapper courseActiveSummaryMapper;
	
	/**
	 * Resolves an attach type such as COURSE_HOMEWORK into the reference descriptor that
	 * attachUtil needs.
	 */
	@Resource(name="UIUnivAttachReference")
	protected UnivAttachReference attachReference;
	
	@Resource(name="AttachUtil")
    private AttachUtil attachUtil;
	
	@Resource(name="UIUnivValidator")
	protected UnivValidator validator;
	
	/**
	 * Code lookup shared by all calls; each write method reads the code values it needs at the
	 * start of the call.
	 */
	private Codes codes = Codes.getInstance();
	    
	/**
	 * Returns the homework insert count, or the template insert count when saveYn is "Y".
	 * vo.getReplaceYn() and vo.getBasicSupplementCd() must be non-null, because equals is called
	 * on them. vo.getMiddleFinalTypeCd() must also be non-null when replaceYn is "Y", and voAttach
	 * must be non-null.
	 */
	public int insertHomework(UnivCourseHomeworkVO vo, AttachVO voAttach) throws Exception{
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_HOMEWORK = codes.get("CD.COURSE_ELEMENT_TYPE.HOMEWORK");
		String CD_MIDDLE_FINAL_TYPE_MIDDLE = codes.get("CD.MIDDLE_FINAL_TYPE.MIDDLE");
		String CD_COURSE_ELEMENT_TYPE_MIDEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.MIDEXAM");
		String CD_MIDDLE_FINAL_TYPE_FINAL = codes.get("CD.MIDDLE_FINAL_TYPE.FINAL");
		String CD_COURSE_ELEMENT_TYPE_FINALEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.FINALEXAM");
		String CD_BASIC_SUPPLEMENT_BASIC = codes.get("CD.BASIC_SUPPLEMENT.BASIC");
		String CD_BASIC_SUPPLEMENT_SUPPLEMENT = codes.get("CD.BASIC_SUPPLEMENT.SUPPLEMENT");
		String CD_COURSE_WEEK_TYPE_MIDHOMEWORK = codes.get("CD.COURSE_WEEK_TYPE.MIDHOMEWORK");
		String CD_COURSE_WEEK_TYPE_FINALHOMEWORK = codes.get("CD.COURSE_WEEK_TYPE.FINALHOMEWORK");
		
	
		// 과제 등록
		validator.validate(vo, ValidateType.insert);
		// Targets, attachments, the template copy and the activity element are all keyed on
		// vo.getHomeworkSeq() later, so this insert runs before them.
		success = homeworkMapper.insert(vo);
		// Example: replaceYn "Y" with the MIDDLE code gives the MIDEXAM code, and with the FINAL
		// code gives the FINALEXAM code. replaceYn "N", or "Y" with any other type code, keeps the
		// HOMEWORK code.
		String referenceTypeCd = CD_COURSE_ELEMENT_TYPE_HOMEWORK;
				
		if(vo.getReplaceYn().equals("Y")){
			//대체 자료가 중간고사일 경우
			if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_MIDDLE)){
				referenceTypeCd = CD_COURSE_ELEMENT_TYPE_MIDEXAM;
			}
			//대체 자료가 기말고사일 경우 
			else if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_FINAL)){
				referenceTypeCd = CD_COURSE_ELEMENT_TYPE_FINALEXAM;
			}
		}
	
		//기본 과제일 경우
		if(vo.getBasicSupplementCd().equals(CD_BASIC_SUPPLEMENT_BASIC)){
			// Basic homework only calls updateByReferenceSeq with the new homework key; no targets
			// are inserted and no apply flags change.
			homeworkMapper.updateByReferenceSeq(vo.getHomeworkSeq());
		}
		//보충 과제일 경우
		else{
			//보충 대상자 등록 (참조 대상이 시험인지 여부에 따라 구분)
			if("EXAM".equals(vo.getReferenceType()))
			{
				// The test is against the literal "EXAM", so a null or any other referenceType
				// takes insertFirstSupplement.
				homeworkTargetMapper.insertFirstSupplementExam(vo);
			}
			else
			{
				homeworkTargetMapper.insertFirstSupplement(vo);
			}
			
			//성적 반영 처리
			UnivCourseApplyElementVO applyElement = new UnivCourseApplyElementVO();
			// Built around the referenced item (vo.getReferenceSeq()), not the new homework,
			// together with the limit score the mapper evaluates against.
			applyElement.setCourseActiveSeq(vo.getCourseActiveSeq());
			applyElement.setReferenceSeq(vo.getReferenceSeq());
			applyElement.setReferenceTypeCd(referenceTypeCd);
			applyElement.setLimitScore(vo.getLimitScore());
			applyElement.copyAudit(vo);
			applyElementMapper.updateEvaluateYnByLimitScore(applyElement);
		}
		
		//첨부 inserting
		AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK);
		// Gives the attachment rows the same audit fields as the homework.
		voAttach.copyAudit(vo);
        attachUtil.insert(voAttach, vo.getHomeworkSeq(), voReference);
        
        //과제 저장하기 눌렀을 시 insert된 내용 template 테이블 insert함
        if(StringUtil.isNotEmpty(vo.getSaveYn()) && vo.getSaveYn().equals("Y")){
        	// A template row is written only when saveYn is non-empty and exactly "Y"; its insert
        	// count replaces success.
        	UnivCourseHomeworkTemplateVO template = new UnivCourseHomeworkTemplateVO();
        	template.setTemplateTitle(vo.getHomeworkTitle());
        	template.setTemplateDescription(vo.getDescription());
        	template.setCourseMasterSeq(vo.getCourseMasterSeq());
        	template.setProfMemberSeq(vo.getProfMemberSeq());
        	template.setUseYn("Y");
        	template.copyAudit(vo);
        	success = homeworkTemplateMapper.insert(template);
        	
        	AttachReferenceVO voTemplateReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_TEMPLATE);
        	// Copies the homework's attachments from the homework reference to the template
        	// reference; it reads the template key after the template insert.
        	attachUtil.copy(voReference, voTemplateReference, null, vo.getHomeworkSeq(), template.getTemplateSeq());
        }
        
        // 과정 활동 요약 테이블 처리
        UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
        // Carries only the course activity key; the summary mapper calls use nothing else set
        // here.
        summary.setCourseActiveSeq(vo.getCourseActiveSeq());
        
        // 활동 요소 테이블 처리
        UnivCourseActiveElementVO elementVo = new UnivCourseActiveElementVO();
		elementVo.setCourseActiveSeq(vo.getCourseActiveSeq());
		elementVo.setActiveElementTitle(vo.getHomeworkTitle());
		elementVo.setReferenceSeq(vo.getHomeworkSeq());
		elementVo.setStartDtime(vo.getStartDtime());
		elementVo.setEndDtime(vo.getEndDtime());
		elementVo.setStartDay(vo.getStartDay());
		elementVo.setEndDay(vo.getEndDay());
		
		//보충일 경우 대체 설정
		if(vo.getBasicSupplementCd().equals(CD_BASIC_SUPPLEMENT_SUPPLEMENT)){
			// For supplements, rate takes the referenced item's rate and supplementRate takes this
			// homework's own rate.
			elementVo.setRate(vo.getReferenceRate());
			elementVo.setSupplementRate(vo.getRate());
		}
		
		elementVo.copyAudit(vo);
	    
		//대체 자료가 아니면
		if(vo.getReplaceYn().equals("N")){
			// 과정 활동 요약 테이블 카운트 처리
			if(courseActiveSummaryMapper.countList(vo.getCourseActiveSeq()) > 0){
				courseActiveSummaryMapper.updateHomeworkCount(summary);
			}else{
				// With no summary row for this course activity yet, one is created first so that
				// updateHomeworkCount has a row to act on.
				courseActiveSummaryMapper.insert(summary);
				courseActiveSummaryMapper.updateHomeworkCount(summary);
			}
			
			// In this branch referenceTypeCd is always the HOMEWORK code, because only replaceYn
			// "Y" can change it.
			elementVo.setReferenceTypeCd(referenceTypeCd);
			activeElementMapper.insert(elementVo);
		}
		
		//대체 자료이면
		else{
			//디렉토리 카운트 처리 및 활동요소 type 넣기
			
			//서브타입 - 중간고사 선택 시
			if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_MIDDLE)){
				// Any replaceYn other than "N" lands in this branch. A type code that is neither
				// MIDDLE nor FINAL updates no counter and leaves courseWeekTypeCd unset.
				courseActiveSummaryMapper.updateMiddleSupplementCount(summary);
				elementVo.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_MIDHOMEWORK);
			}
			
			//서브타입 - 기말고사 선택 시
			else if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_FINAL)){
				courseActiveSummaryMapper.updateFinalSupplementCount(summary);
				elementVo.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_FINALHOMEWORK);
			}
			
			// 기본 과제이고 지정된 활동요소가 있으면 해당 활동요소에 과제를 연결
			if(vo.getBasicSupplementCd().equals(CD_BASIC_SUPPLEMENT_BASIC) && StringUtil.isNotEmpty(vo.getActiveElementSeq())){
				// Points an existing activity element at the new homework. A separate element is
				// still inserted afterwards.
				UnivCourseActiveElementVO orgaElementVO = new UnivCourseActiveElementVO();
				orgaElementVO.copyAudit(vo);
				orgaElementVO.setActiveElementTitle(vo.getHomeworkTitle());
				orgaElementVO.setActiveElementSeq(vo.getActiveElementSeq());
				orgaElementVO.setReferenceSeq(vo.getHomeworkSeq());
				activeElementMapper.update(orgaElementVO);
			}
			
			elementVo.setReferenceTypeCd(referenceTypeCd);
			// The new element is inserted in every replacement case, whether or not an existing
			// element was linked above.
			activeElementMapper.insert(elementVo);
		}
         
		return success;
	}
	
	/**
	 * Returns the homework update count, or the template insert count when saveYn is "Y". It needs
	 * the same non-null fields as insertHomework, and voAttach must carry the delete info. Summary
	 * counts are not touched on update.
	 */
	public int updateHomework(UnivCourseHomeworkVO vo, AttachVO voAttach) throws Exception{
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_HOMEWORK = codes.get("CD.COURSE_ELEMENT_TYPE.HOMEWORK");
		String CD_MIDDLE_FINAL_TYPE_MIDDLE = codes.get("CD.MIDDLE_FINAL_TYPE.MIDDLE");
		String CD_COURSE_ELEMENT_TYPE_MIDEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.MIDEXAM");
		String CD_MIDDLE_FINAL_TYPE_FINAL = codes.get("CD.MIDDLE_FINAL_TYPE.FINAL");
		String CD_COURSE_ELEMENT_TYPE_FINALEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.FINALEXAM");
		String CD_BASIC_SUPPLEMENT_BASIC = codes.get("CD.BASIC_SUPPLEMENT.BASIC");
		String CD_BASIC_SUPPLEMENT_SUPPLEMENT = codes.get("CD.BASIC_SUPPLEMENT.SUPPLEMENT");
	
		// 과제 수정
		validator.validate(vo, ValidateType.update);
		// Attachments listed for deletion are removed next, before new ones are added, with the
		// updater's member key and IP as audit.
		success = homeworkMapper.update(vo);
		
		//첨부파일 삭제
		attachUtil.deleteByAttachSeqs(voAttach.getAttachDeleteInfo(), vo.getUpdMemberSeq(), vo.getUpdIp());
		
		// Derived the same way as on insert, so changing replaceYn or middleFinalTypeCd changes
		// the code written to the element.
		String referenceTypeCd = CD_COURSE_ELEMENT_TYPE_HOMEWORK;
			
		if(vo.getReplaceYn().equals("Y")){
			//대체 자료가 중간고사일 경우
			if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_MIDDLE)){
				referenceTypeCd = CD_COURSE_ELEMENT_TYPE_MIDEXAM;		
			}
			//대체 자료가 기말고사일 경우 
			else if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_FINAL)){
				referenceTypeCd = CD_COURSE_ELEMENT_TYPE_FINALEXAM;		
			}
		}
		
		//첨부파일 처리
		AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK);
		voAttach.copyAudit(vo);
        // Adds the newly uploaded attachments under the same homework key after the deletions.
        attachUtil.insert(voAttach, vo.getHomeworkSeq(), voReference);
		
        //과제 저장하기 눌렀을 시 insert된 내용 template 테이블 insert함
        if(StringUtil.isNotEmpty(vo.getSaveYn()) && vo.getSaveYn().equals("Y")){
        	// Every update with saveYn "Y" inserts a new template row; an existing template is not
        	// updated.
        	UnivCourseHomeworkTemplateVO template = new UnivCourseHomeworkTemplateVO();
        	template.setTemplateTitle(vo.getHomeworkTitle());
        	template.setTemplateDescription(vo.getDescription());
        	template.setCourseMasterSeq(vo.getCourseMasterSeq());
        	template.setProfMemberSeq(vo.getProfMemberSeq());
        	template.setUseYn("Y");
        	template.copyAudit(vo);
        	success = homeworkTemplateMapper.insert(template);
        	
        	AttachReferenceVO voTemplateReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK_TEMPLATE);
        	// Runs after the attachment deletions and inserts above, copying from the homework's
        	// reference to the new template.
        	attachUtil.copy(voReference, voTemplateReference, null, vo.getHomeworkSeq(), template.getTemplateSeq());
        }
        
        // 활동 요소 테이블 처리
        UnivCourseActiveElementVO elementVo = new UnivCourseActiveElementVO();
		elementVo.setCourseActiveSeq(vo.getCourseActiveSeq());
		elementVo.setActiveElementTitle(vo.getHomeworkTitle());
		elementVo.setReferenceSeq(vo.getHomeworkSeq());
		elementVo.setStartDtime(vo.getStartDtime());
		elementVo.setEndDtime(vo.getEndDtime());
		elementVo.setStartDay(vo.getStartDay());
		elementVo.setEndDay(vo.getEndDay());
		
		//보충일 경우 대체 설정
		if(vo.getBasicSupplementCd().equals(CD_BASIC_SUPPLEMENT_SUPPLEMENT)){
			elementVo.setRate(vo.getReferenceRate());
			elementVo.setSupplementRate(vo.getRate());
		}
		
		elementVo.copyAudit(vo);
	    
		//대체 자료가 아니면
		if(vo.getReplaceYn().equals("N")){
			elementVo.setReferenceTypeCd(referenceTypeCd);
			// The existing element is matched and updated through updateElementType with the
			// HOMEWORK code, not inserted again.
			activeElementMapper.updateElementType(elementVo);
		}
		
		//대체 자료이면
		else{
			//기본 과제일 경우 연결된 활동요소 변경 처리
			if(vo.getBasicSupplementCd().equals(CD_BASIC_SUPPLEMENT_BASIC)){
				
				// 새 활동요소가 지정되어 있으면 과제를 연결함
				if(StringUtil.isNotEmpty(vo.getActiveElementSeq())){
					UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
					elementVO.copyAudit(vo);
					elementVO.setActiveElementTitle(vo.getHomeworkTitle());
					elementVO.setActiveElementSeq(vo.getActiveElementSeq());
					elementVO.setReferenceSeq(vo.getHomeworkSeq());
					// Links the chosen activity element to this homework and gives it the homework
					// title.
					activeElementMapper.update(elementVO);
				}
				 
				// 이전 활동요소가 새 활동요소와 다르면 이전 활동요소의 과제 연결을 해제함
				if(StringUtil.isNotEmpty(vo.getOldActiveElementSeq()) && !vo.getOldActiveElementSeq().equals(vo.getActiveElementSeq())){
					// Example: old element 10, new element 12 links 12 and clears 10. Old 10 with
					// new 10 clears nothing. Old 10 with an empty new key clears 10 only.
					UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
					elementVO.copyAudit(vo);
					elementVO.setActiveElementTitle("");
					elementVO.setReferenceSeq(null);
					elementVO.setActiveElementSeq(vo.getOldActiveElementSeq());
					activeElementMapper.update(elementVO);
				}
			}
			
			elementVo.setReferenceTypeCd(referenceTypeCd);
			// Runs for both basic and supplementary replacement homework, after any relinking
			// above.
			activeElementMapper.updateElementType(elementVo);
		}
		
		return success;
	}	
	
	/**
	 * 과제 복수 수정
	 */
	public int updatelistHomework(List<UnivCourseHomeworkVO> voList) throws Exception {
		// Returns the sum of update counts over the list; a null or empty list returns 0 and
		// touches nothing. Validation runs per item, so an item that fails stops the loop partway.
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_HOMEWORK = codes.get("CD.COURSE_ELEMENT_TYPE.HOMEWORK");
		
		// One element object per item, reused for the supplement's element so both share rate,
		// type and audit values.
		UnivCourseActiveElementVO elementVo = null;
		if(voList!=null){
			for(UnivCourseHomeworkVO vo : voList){
				validator.validate(vo, ValidateType.update);
				success += homeworkMapper.update(vo);
				
				elementVo = new UnivCourseActiveElementVO();
				elementVo.setCourseActiveSeq(vo.getCourseActiveSeq());
				elementVo.setReferenceSeq(vo.getHomeworkSeq());
				// The rate always comes from the item itself, and the type is always the HOMEWORK
				// code regardless of replacement status.
				elementVo.setRate(vo.getRate());
				elementVo.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_HOMEWORK);
				
				elementVo.copyAudit(vo);
				activeElementMapper.updateElementType(elementVo);
				
				//보충 과제가 있으면 보충 과제의 활동요소도 같은 비율로 업데이트
				if(StringUtil.isNotEmpty(vo.getSupplementSeq())){
					// Only the reference key is swapped, so the supplement's element gets the same
					// rate as the basic homework.
					elementVo.setReferenceSeq(vo.getSupplementSeq());
					activeElementMapper.updateElementType(elementVo);
				}
				
			}
		}
		
		return success;
	}
	
	/**
	 * Returns the homework delete count. Targets and attachments are removed for every kind of
	 * homework; summary counts and elements change only for basic homework, and the apply flag
	 * changes only for supplements.
	 */
	public int deleteHomework(UnivCourseHomeworkVO vo) throws Exception {
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_HOMEWORK = codes.get("CD.COURSE_ELEMENT_TYPE.HOMEWORK");
		String CD_MIDDLE_FINAL_TYPE_MIDDLE = codes.get("CD.MIDDLE_FINAL_TYPE.MIDDLE");
		String CD_COURSE_ELEMENT_TYPE_MIDEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.MIDEXAM");
		String CD_MIDDLE_FINAL_TYPE_FINAL = codes.get("CD.MIDDLE_FINAL_TYPE.FINAL");
		String CD_COURSE_ELEMENT_TYPE_FINALEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.FINALEXAM");
		String CD_BASIC_SUPPLEMENT_BASIC = codes.get("CD.BASIC_SUPPLEMENT.BASIC");
		String CD_COURSE_WEEK_TYPE_MIDHOMEWORK = codes.get("CD.COURSE_WEEK_TYPE.MIDHOMEWORK");
		String CD_COURSE_WEEK_TYPE_FINALHOMEWORK = codes.get("CD.COURSE_WEEK_TYPE.FINALHOMEWORK");
		String CD_COURSE_ELEMENT_TYPE_ORGANIZATION = codes.get("CD.COURSE_ELEMENT_TYPE.ORGANIZATION");
	
		// 과제 삭제
		validator.validate(vo, ValidateType.delete);
		// The row is deleted before targets and attachments, all keyed on the same homework key.
		success = homeworkMapper.delete(vo);
		
		//대상자 삭제
		homeworkTargetMapper.dropAllByHomeworkSeq(vo.getHomeworkSeq());
		
		//첨부 삭제
		attachUtil.deleteByReferenceSeq(vo.getHomeworkSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK));
		
		// Same derivation as on insert, so a supplementary replacement passes the MIDEXAM or
		// FINALEXAM code to the apply-element update below.
		String referenceTypeCd = CD_COURSE_ELEMENT_TYPE_HOMEWORK;
			
		if(vo.getReplaceYn().equals("Y")){
			//대체 자료가 중간고사일 경우
			if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_MIDDLE)){
				referenceTypeCd = CD_COURSE_ELEMENT_TYPE_MIDEXAM;		
			}
			//대체 자료가 기말고사일 경우 
			else if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_FINAL)){
				referenceTypeCd = CD_COURSE_ELEMENT_TYPE_FINALEXAM;		
			}
		}
		
		// 기본 과제일 경우 
		if(vo.getBasicSupplementCd().equals(CD_BASIC_SUPPLEMENT_BASIC)){

	        // 과정 활동 요약 테이블 카운트 처리
	        UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
	        // Only the course activity key is set; the counter methods take nothing else.
	        summary.setCourseActiveSeq(vo.getCourseActiveSeq());
	        
	        // 활동 요소 테이블 처리
	        UnivCourseActiveElementVO elementVo = new UnivCourseActiveElementVO();
			elementVo.setCourseActiveSeq(vo.getCourseActiveSeq());
			elementVo.setActiveElementTitle(vo.getHomeworkTitle());
			elementVo.setReferenceSeq(vo.getHomeworkSeq());
			elementVo.setStartDtime(vo.getStartDtime());
			elementVo.setEndDtime(vo.getEndDtime());
			
			elementVo.copyAudit(vo);
		    
			//대체 자료가 아니면
			if(vo.getReplaceYn().equals("N")){
				// 과정 활동 요약 테이블 카운트 처리
				courseActiveSummaryMapper.updateHomeworkCount(summary);
				// Called after the homework row is deleted, with the same updateHomeworkCount used
				// on insert.
				elementVo.setReferenceTypeCd(referenceTypeCd);
	 			activeElementMapper.deleteElementType(elementVo);
			}
			
			//대체 자료이면
			else{
				//디렉토리 카운트 처리
				if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_MIDDLE)){
					// A replacement type code that is neither MIDDLE nor FINAL touches no counter
					// and no element.
					courseActiveSummaryMapper.updateMiddleSupplementCount(summary);
				}
				else if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_FINAL)){
					courseActiveSummaryMapper.updateFinalSupplementCount(summary);
				}
				
				//대체 타입이 중간 인경우 기존 스펙을 '대체 정보없음, 기준주차 : 중간' 으로 변경
				if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_MIDDLE)){
					// The element tied to this homework is deleted first. If an activity element
					// key is given, that slot is reset to the ORGANIZATION type with the
					// MIDHOMEWORK week type and no reference.
					elementVo.setReferenceTypeCd(referenceTypeCd);
		 			activeElementMapper.deleteElementType(elementVo);
		 			
		 			if(StringUtil.isNotEmpty(vo.getActiveElementSeq())){
		 				elementVo.setActiveElementTitle(null);
		 				elementVo.setReferenceSeq(null);
		 				elementVo.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_ORGANIZATION);
		 				elementVo.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_MIDHOMEWORK);
		 				elementVo.setActiveElementSeq(vo.getActiveElementSeq());
		 				activeElementMapper.update(elementVo);
		 			}
				}
				
				//대체 타입이 기말 인경우 기존 스펙을 '대체 정보없음, 기준주차 : 기말' 으로 변경
				else if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_FINAL)){
					// Mirrors the midterm case with the FINALHOMEWORK week type; here the title is
					// set to an empty string.
					elementVo.setReferenceTypeCd(referenceTypeCd);
		 			activeElementMapper.deleteElementType(elementVo);
		 			
		 			if(StringUtil.isNotEmpty(vo.getActiveElementSeq())){
		 				elementVo.setActiveElementTitle("");
		 				elementVo.setReferenceSeq(null);
		 				elementVo.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_ORGANIZATION);
		 				elementVo.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_FINALHOMEWORK);
		 				elementVo.setActiveElementSeq(vo.getActiveElementSeq());
		 				activeElementMapper.update(elementVo);
		 			}
				}
			}
		}else{
			// Supplements change only the referenced item's apply flag; a limit score of -1 is
			// passed to updateEvaluateYnByLimitScore.
			UnivCourseApplyElementVO applyElement = new UnivCourseApplyElementVO();
			applyElement.setCourseActiveSeq(vo.getCourseActiveSeq());
			applyElement.setReferenceSeq(vo.getReferenceSeq());
			applyElement.setReferenceTypeCd(referenceTypeCd);
			applyElement.setLimitScore(-1L);	// 점수 미반영 
			applyElement.copyAudit(vo);
			applyElementMapper.updateEvaluateYnByLimitScore(applyElement);
		}
	
		return success;
	}
	
	
	/**
	 * 과제  복수 삭제
	 */
	public int deletelistHomework(List<UnivCourseHomeworkVO> voList) throws Exception {
		// Returns the summed delete count; a null or empty list returns 0 without any summary
		// update. Unlike deleteHomework, every item's element is deleted with the HOMEWORK code,
		// whatever its replacement status.
		int success = 0;
		
		String CD_COURSE_ELEMENT_TYPE_HOMEWORK = codes.get("CD.COURSE_ELEMENT_TYPE.HOMEWORK");
		String CD_BASIC_SUPPLEMENT_SUPPLEMENT = codes.get("CD.BASIC_SUPPLEMENT.SUPPLEMENT");
		
		if(voList!=null && !voList.isEmpty()){
			// Looked up once before the loop and reused for each item's attachment deletion.
			AttachReferenceVO voReference = attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK);
			UnivCourseActiveElementVO elementVo = null;
			UnivCourseApplyElementVO applyElement = null;
			
			for(UnivCourseHomeworkVO vo : voList){
				validator.validate(vo, ValidateType.delete);
				success += homeworkMapper.delete(vo);
				
				// 대상자 삭제
				homeworkTargetMapper.dropAllByHomeworkSeq(vo.getHomeworkSeq());
				
				// 첨부파일 삭제
				attachUtil.deleteByReferenceSeq(vo.getHomeworkSeq(), vo.getUpdMemberSeq(), vo.getUpdIp(), voReference);
				
				// 활동요소 삭제
				elementVo = new UnivCourseActiveElementVO();
				elementVo.setCourseActiveSeq(vo.getCourseActiveSeq());
				elementVo.setActiveElementTitle(vo.getHomeworkTitle());
				elementVo.setReferenceSeq(vo.getHomeworkSeq());
				elementVo.setStartDtime(vo.getStartDtime());
				elementVo.setEndDtime(vo.getEndDtime());
				elementVo.copyAudit(vo);
				elementVo.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_HOMEWORK);
				// Runs for basic and supplementary items alike, unlike deleteHomework, which
				// deletes elements only for basic homework.
				activeElementMapper.deleteElementType(elementVo);
				
				//보충일 경우 성적 반영한 항목 삭제부분 추가
				if(vo.getBasicSupplementCd().equals(CD_BASIC_SUPPLEMENT_SUPPLEMENT)){
					// The apply flag of the referenced item is reset with -1 and always with the
					// HOMEWORK code.
					applyElement = new UnivCourseApplyElementVO();
					applyElement.setCourseActiveSeq(vo.getCourseActiveSeq());
					applyElement.setReferenceSeq(vo.getReferenceSeq());
					applyElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_HOMEWORK);
					applyElement.setLimitScore(-1L);	// 점수 미반영 
					applyElement.copyAudit(vo);
					applyElementMapper.updateEvaluateYnByLimitScore(applyElement);
				}
				
			}
		
			// 과정 활동 요약 테이블 카운트 처리
			UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
			// Runs once after the loop, keyed on the first item's course activity, so items from
			// other course activities get no count update.
			summary.setCourseActiveSeq(voList.get(0).getCourseActiveSeq());
			courseActiveSummaryMapper.updateHomeworkCount(summary);
		}
		
		return success;
	}
	
	/**
	 * 과제 상세조회(교수, 조교 - 정보수정용)
	 */
	public ResultSet getDetailHomework(UnivCourseHomeworkVO vo) throws Exception{		
		// A missing homework key fails with DATA_REQUIRED naming "homeworkSeq"; the mapper is not
		// called.
		if (StringUtil.isEmpty(vo.getHomeworkSeq())) { 
	        throw processException(Errors.DATA_REQUIRED.desc, new String[]{"homeworkSeq"}); 
	    }
		return homeworkMapper.getDetail(vo.getHomeworkSeq());
	}

	//리스트 처리
	/**
	 * 리스트 조회
	 */
	public List<ResultSet> getListHomework(UnivCourseHomeworkVO vo)
			throws Exception {
		// The course activity key is required; the filtering itself is left to the mapper query.
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) { 
	        throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"}); 
	    }
		
		return homeworkMapper.getList(vo);
	}	

	/**
	 * 리스트 총개수
	 */
	public int countListHomework(UnivCourseHomeworkVO vo) throws Exception{
		// No key check here, unlike getListHomework; the mapper receives the VO as given.
		return homeworkMapper.countList(vo);
	}
	
	// 전체 수강자 수 카운트
	public int countByMemberCountHomework(Long courseActiveSeq) throws Exception {
		UnivCourseActiveSummaryVO vo = courseActiveSummaryMapper.getDetail(courseActiveSeq);
		// A missing summary or a null member count is reported as 0.
		Long memberCount = (vo == null || vo.getMemberCount() == null) ? 0L : vo.getMemberCount().longValue();
		// Narrowing to int keeps the low 32 bits, so a count beyond the int range would not come
		// through intact.
		return memberCount.intValue();
	}	
	
	/**
	 * 로그인 사용자 과제 리스트 조회
	 */
	public List<ResultSet> getListHomeworkUsr(UnivCourseHomeworkVO vo)
			throws Exception {
		// The keys are checked in order, so when both are missing the error names
		// "courseActiveSeq".
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) { 
	        throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseActiveSeq"}); 
	    }
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) { 
	        throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseApplySeq"}); 
	    }
		return homeworkMapper.getListUsr(vo);
	}
		
	/**
	 * 로그인 사용자 과제 상세 조회
	 */	
	public ResultSet getDetailHomeworkUsr(UnivCourseHomeworkVO vo)
			throws Exception {
		// Both the homework key and the enrollment key are required, checked in that order.
		if (StringUtil.isEmpty(vo.getHomeworkSeq())) { 
	        throw processException(Errors.DATA_REQUIRED.desc, new String[]{"homeworkSeq"}); 
	    }
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) { 
	        throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseApplySeq"}); 
	    }
		return homeworkMapper.getDetailUsr(vo);
	}
	
	/**
	 * 로그인 사용자 과제 리스트 결과 조회
	 */
	public List<ResultSet> getListHomeworkResult(UnivCourseHomeworkVO vo)
			throws Exception {
		
		// No key checks; the VO goes straight to the mapper.
		return homeworkMapper.getListResult(vo);
	}
	
	/**
	 * 로그인 사용자 과제 리스트 결과 총개수 
	 */
	public int countListHomeworkResult(UnivCourseHomeworkVO vo) throws Exception{
		return homeworkMapper.countListResult(vo);
	}
		
	/**
	 * 로그인 사용자 과제  결과 상세 조회
	 */
	public ResultSet getDetailHomeworkResult(UnivCourseHomeworkVO vo)
			throws Exception {
		
		return homeworkMapper.getDetailResult(vo);
	}	
	
	//교수, 조교
	/**
	 * 과제 제출여부/채점현황 리스트 조회 
	 */
	public Paginate<ResultSet> getListHomeworkMember(SearchConditionVO conditionVO)
			throws Exception {
		
		// Counting first lets an empty result skip the list query.
		int totalCount = homeworkMapper.countListMember(conditionVO);
		Paginate<ResultSet> paginate = new Paginate<ResultSet>();
		
		// With a total of 0 the empty Paginate is returned as created. Otherwise adjustPage gets
		// the total before getListMember runs with the same condition object.
		if(totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(homeworkMapper.getListMember(conditionVO), totalCount, conditionVO);
		}
		
		return paginate;
	}
	
	
	/**
	 * 과제 수강자별  제출  상세 정보 조회
	 */
	public ResultSet getDetailHomeworkMember(UnivCourseHomeworkVO vo)
			throws Exception {
		// Like getDetailHomeworkUsr, both the homework key and the enrollment key are required
		// before the staff detail query.
		if (StringUtil.isEmpty(vo.getHomeworkSeq())) { 
	        throw processException(Errors.DATA_REQUIRED.desc, new String[]{"homeworkSeq"}); 
	    }
		if (StringUtil.isEmpty(vo.getCourseApplySeq())) { 
	        throw processException(Errors.DATA_REQUIRED.desc, new String[]{"courseApplySeq"}); 
	    }
		
		return homeworkMapper.getDetailMember(vo);
	}
}
