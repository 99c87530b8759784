/*
 * Manages discussions for an opened course and keeps the rows that depend on them in step:
 * attached files, post-course evaluations, an optional discussion template, the course-active
 * element row that carries the discussion's title, periods and rate, and a per-course summary row
 * refreshed through updateDiscussCount. Insert, update and delete each validate the VO, write the
 * discussion row first and then build the dependent rows from the same VO. On insert the
 * discussion seq is read from the VO after courseDiscussMapper.insert, so every later step relies
 * on that value being present once the insert returns. Read methods delegate to the mapper, and
 * the score method upserts one apply-element row per given discussion entry.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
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
import com.belvitro.aof.univ.mapper.UnivCourseDiscussMapper;
import com.belvitro.aof.univ.mapper.UnivCourseDiscussTemplateMapper;
import com.belvitro.aof.univ.service.UnivCourseDiscussService;
import com.belvitro.aof.univ.service.UnivCoursePostEvaluateService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSummaryVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussVO;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 토론 Service 구현
 */
@Service("UnivCourseDiscussService")
public class UnivCourseDiscussServiceImpl extends AbstractServiceImpl implements UnivCourseDiscussService {

	/**
	 * Writes and reads the discussion rows themselves; every write path calls it before touching
	 * any dependent table.
	 */
	@Resource(name = "UnivCourseDiscussMapper")
	private UnivCourseDiscussMapper courseDiscussMapper;

	/**
	 * Used only when saveYn is "Y", to store a reusable template built from the discussion.
	 */
	@Resource(name = "UnivCourseDiscussTemplateMapper")
	private UnivCourseDiscussTemplateMapper courseDiscussTemplateMapper;

	/**
	 * Holds the element row that ties the discussion to the opened course by course active seq,
	 * discussion seq and the discussion type code.
	 */
	@Resource(name = "UnivCourseActiveElementMapper")
	private UnivCourseActiveElementMapper courseActiveElementMapper;

	/**
	 * Per-course summary row; insert only ensures it exists, and updateDiscussCount refreshes its
	 * discussion count.
	 */
	@Resource(name = "UnivCourseActiveSummaryMapper")
	private UnivCourseActiveSummaryMapper courseActiveSummaryMapper;
	
	/**
	 * Used only by updatelistCourseDiscussTakeScore, to upsert per-learner element results.
	 */
	@Resource(name = "UnivCourseApplyElementMapper")
	private UnivCourseApplyElementMapper courseApplyElementMapper;

	/** 파일 Util */
	@Resource(name = "AttachUtil")
	private AttachUtil attachUtil;

	/** 수강후기 service */
	@Resource(name = "UnivCoursePostEvaluateService")
	private UnivCoursePostEvaluateService postEvaluateService;
	
	/**
	 * Shared validator; each method passes a ValidateType matching the operation it runs.
	 */
	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	/**
	 * Resolves the AttachReferenceVO that scopes files to either the discussion or the template
	 * type.
	 */
	@Resource(name = "UIUnivAttachReference")
	protected UnivAttachReference attachReference;

	/** 코드 */
	private Codes codes = Codes.getInstance();

	/**
	 * 토론 등록
	 * 
	 * @param vo
	 *            토론
	 * @param attach
	 *            파일
	 * @param coursePostEvaluateList
	 *            수강후기
	 * @return 반영건수
	 */
	@Override
	public int insertCourseDiscuss(UnivCourseDiscussVO vo,
			AttachVO attach, List<UnivCoursePostEvaluateVO> coursePostEvaluateList)
			throws Exception {
		// Ends up holding the template insert's count when a template is saved, otherwise the
		// discussion insert's count.
		int success = 0;

		/** 과목구성요소유형(토론) */
		final String CD_COURSE_ELEMENT_TYPE_DISCUSS = codes.get("CD.COURSE_ELEMENT_TYPE.DISCUSS");

		// Validation runs before the first write.
		validator.validate(vo, ValidateType.insert);
		success = courseDiscussMapper.insert(vo);
		
		// 첨부파일 저장
		AttachReferenceVO voReference 
			= attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_DISCUSS);
		
		attach.copyAudit(vo);
		// Files are keyed by the discussion seq under the COURSE_DISCUSS reference, so this must
		// follow the discussion insert that supplies that seq.
		attachUtil.insert(attach, vo.getDiscussSeq(), voReference);
		
		// 파일 복사
		if (attach.getAttachSeqs() != null) {
			// attachSeqs names already stored files to copy under this discussion; a null list
			// skips the copy.
			attachUtil.copy(voReference, null, attach.getAttachSeqs(), vo.getDiscussSeq());
		}

		// 수강후기 저장
		if (coursePostEvaluateList != null) {
			// Every evaluation is pointed at the new discussion seq before all are saved in one
			// call; a null list skips saving, while an empty list still reaches
			// saveCoursePostEvaluate with nothing to save.
			for (int index = 0; index < coursePostEvaluateList.size(); index++) {
				coursePostEvaluateList.get(index).setReferenceSeq(
						vo.getDiscussSeq());
			}
			postEvaluateService.saveCoursePostEvaluate(coursePostEvaluateList);
		}

		
		
		/** 저장 */
		// 템플릿등록
		if (StringUtil.isNotEmpty(vo.getSaveYn()) && vo.getSaveYn().equals("Y")) {
			// The isNotEmpty guard keeps a null flag from reaching equals; only the exact value
			// "Y" matches, so "y" saves no template.
			UnivCourseDiscussTemplateVO template = new UnivCourseDiscussTemplateVO();
			template.setTemplateTitle(vo.getDiscussTitle());
			template.setTemplateDescription(vo.getDescription());
			template.setCourseMasterSeq(vo.getCourseMasterSeq());
			template.setProfMemberSeq(vo.getProfMemberSeq());
			template.setUseYn("Y");

			template.copyAudit(vo);
			// Overwrites success, so the method then reports the template insert rather than the
			// discussion insert.
			success = courseDiscussTemplateMapper.insert(template);

			// 파일 복사
			AttachReferenceVO voTemplateReference 
				= attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_DISCUSS_TEMPLATE);
			
			// Copies the discussion's files (COURSE_DISCUSS, discussion seq) to the template
			// reference under the new template seq, which is why it runs after the template
			// insert.
			attachUtil.copy(voReference, voTemplateReference, 
					null, vo.getDiscussSeq(), template.getTemplateSeq());
		}

		/** 과목구성요소에 반영 */
		UnivCourseActiveElementVO activeElementVO = new UnivCourseActiveElementVO();
		activeElementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
		activeElementVO.setActiveElementTitle(vo.getDiscussTitle());
		activeElementVO.setReferenceSeq(vo.getDiscussSeq());
		activeElementVO.setStartDay(vo.getStartDay());
		activeElementVO.setEndDay(vo.getEndDay());
		
		// An empty or null rate leaves the element's rate unset instead of writing an empty value.
		if (StringUtil.isNotEmpty(vo.getRate())) {
			activeElementVO.setRate(vo.getRate());
		}
		
		// Together with the discussion seq as reference seq, this type code marks the element row
		// as belonging to this discussion.
		activeElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_DISCUSS);
		// 부여기간
		activeElementVO.setStartDtime(vo.getStartDtime());
		activeElementVO.setEndDtime(vo.getEndDtime());

		activeElementVO.copyAudit(vo);
		courseActiveElementMapper.insert(activeElementVO);

		/** 개설과목요약정보 */
		// 토론 개수정보 업데이트
		UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
		summary.setCourseActiveSeq(vo.getCourseActiveSeq());
		// Ensures the summary row exists before its count is refreshed: for the first discussion
		// of a course countList returns 0, so the row is inserted and then updated; for later ones
		// only the update runs.
		if (courseActiveSummaryMapper.countList(vo.getCourseActiveSeq()) > 0) {
			courseActiveSummaryMapper.updateDiscussCount(summary);
		} else {
			courseActiveSummaryMapper.insert(summary);
			courseActiveSummaryMapper.updateDiscussCount(summary);
		}

		return success;
	}

	/**
	 * 토론 수정
	 * 
	 * @param vo
	 *            토론
	 * @param attach
	 *            파일
	 * @return 반영건수
	 */
	@Override
	public int updateCourseDiscuss(UnivCourseDiscussVO vo,
			AttachVO attach) throws Exception {
		int success = 0;

		/** 과목구성요소유형(토론) */
		final String CD_COURSE_ELEMENT_TYPE_DISCUSS = codes.get("CD.COURSE_ELEMENT_TYPE.DISCUSS");

		validator.validate(vo, ValidateType.update);
		success = courseDiscussMapper.update(vo);
		
		// 첨부파일 삭제
		attachUtil.deleteByAttachSeqs(attach.getAttachDeleteInfo(),
				vo.getUpdMemberSeq(), vo.getUpdIp());
		
		// 첨부파일 저장
		AttachReferenceVO voReference 
			= attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_DISCUSS);
		
		// Files marked for deletion are removed first, then new files are stored under the same
		// discussion seq, so one request can replace files.
		attach.copyAudit(vo);
		attachUtil.insert(attach, vo.getDiscussSeq(), voReference);

		// 파일 복사
		if (attach.getAttachSeqs() != null) {
			attachUtil.copy(voReference, null, attach.getAttachSeqs(), vo.getDiscussSeq());
		}

		/** 저장 */
		// 템플릿등록
		if (StringUtil.isNotEmpty(vo.getSaveYn()) && vo.getSaveYn().equals("Y")) {
			// Same template creation as on insert: a new template row is inserted and the
			// discussion's current files are copied to it.
			UnivCourseDiscussTemplateVO template = new UnivCourseDiscussTemplateVO();
			template.setTemplateTitle(vo.getDiscussTitle());
			template.setTemplateDescription(vo.getDescription());
			template.setCourseMasterSeq(vo.getCourseMasterSeq());
			template.setProfMemberSeq(vo.getProfMemberSeq());
			template.setUseYn("Y");

			template.copyAudit(vo);
			success = courseDiscussTemplateMapper.insert(template);

			// 파일 복사
			AttachReferenceVO voTemplateReference 
				= attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_DISCUSS_TEMPLATE);
			
			attachUtil.copy(voReference, voTemplateReference, 
					null, vo.getDiscussSeq(), template.getTemplateSeq());
		}

		/** 과목구성요소 업데이트 */
		UnivCourseActiveElementVO courseActiveElement = new UnivCourseActiveElementVO();
		// Built with the same key fields the insert set (course active seq, discussion seq, type
		// code) plus the new title, periods and rate; the summary row is not touched because the
		// count does not change.
		courseActiveElement.copyAudit(vo);
		courseActiveElement.setActiveElementTitle(vo.getDiscussTitle());
		courseActiveElement.setStartDtime(vo.getStartDtime());
		courseActiveElement.setEndDtime(vo.getEndDtime());
		courseActiveElement.setCourseActiveSeq(vo.getCourseActiveSeq());
		courseActiveElement.setReferenceSeq(vo.getDiscussSeq());
		courseActiveElement.setStartDay(vo.getStartDay());
		courseActiveElement.setEndDay(vo.getEndDay());
		
		// 배점 null 처리
		if (StringUtil.isNotEmpty(vo.getRate())) {
			// As on insert, an empty rate leaves the element's rate unset.
			courseActiveElement.setRate(vo.getRate());
		}
		
		courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_DISCUSS);
		courseActiveElementMapper.updateElementType(courseActiveElement);

		return success;
	}

	/**
	 * 토론 삭제
	 * 
	 * @param vo
	 *            토론
	 * @return 반영건수
	 */
	@Override
	public int deleteCourseDiscuss(UnivCourseDiscussVO vo) throws Exception {
		int success = 0;

		/** 과목구성요소유형(토론) */
		final String CD_COURSE_ELEMENT_TYPE_DISCUSS = codes.get("CD.COURSE_ELEMENT_TYPE.DISCUSS");

		validator.validate(vo, ValidateType.update);
		// The element delete and the summary refresh below run after the discussion delete.
		success = courseDiscussMapper.delete(vo);

		/** 과목구성요소유형(토론) 삭제 */
		UnivCourseActiveElementVO courseActiveElement = new UnivCourseActiveElementVO();
		courseActiveElement.copyAudit(vo);
		courseActiveElement.setCourseActiveSeq(vo.getCourseActiveSeq());
		courseActiveElement.setReferenceSeq(vo.getDiscussSeq());
		courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_DISCUSS);
		// Removes the element row identified by course active seq, discussion seq and the
		// discussion type code.
		courseActiveElementMapper.deleteElementType(courseActiveElement);

		/** 개설과목요약정보 토론 개수정보 업데이트 */
		UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
		summary.setCourseActiveSeq(vo.getCourseActiveSeq());
		// No existence check here, unlike insert, which is where the summary row is created.
		courseActiveSummaryMapper.updateDiscussCount(summary);

		return success;
	}

	/**
	 * Key로 토론 상세정보 취득
	 * 
	 * @param vo
	 *            토론
	 * @return 토론 정보
	 */
	@Override
	public ResultSet getDetailCourseDiscuss(UnivCourseDiscussVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		// Looks up by discussion seq alone; other VO fields only feed validation.
		return courseDiscussMapper.getDetail(vo.getDiscussSeq());
	}

	/**
	 * 해당 수강과목에 대한 토론 목록
	 * 
	 * @param vo
	 *            토론 조건
	 * @return 토론 목록
	 */
	@Override
	public List<ResultSet> getListCourseDiscuss(UnivCourseDiscussVO vo) throws Exception {
		return courseDiscussMapper.getListAll(vo);
	}

	/**
	 * 토론 수정 리스트
	 * 
	 * @param voList
	 *            토론 목록
	 * @return 반영건수
	 */
	@Override
	public int updatelistCourseDiscuss(List<UnivCourseDiscussVO> voList)
			throws Exception {
		// Sums the discussion update counts only; element updates do not add to it.
		int success = 0;

		/** 과목구성요소유형(토론) */
		final String CD_COURSE_ELEMENT_TYPE_DISCUSS = codes.get("CD.COURSE_ELEMENT_TYPE.DISCUSS");

		if (voList != null) {
			UnivCourseActiveElementVO courseActiveElement = null;
			for (UnivCourseDiscussVO vo : voList) {
				validator.validate(vo, ValidateType.update);
				success += courseDiscussMapper.update(vo);

				/** 배점업데이트 */
				courseActiveElement = new UnivCourseActiveElementVO();
				courseActiveElement.copyAudit(vo);
				courseActiveElement.setCourseActiveSeq(vo.getCourseActiveSeq());
				courseActiveElement.setReferenceSeq(vo.getDiscussSeq());
				// Unlike updateCourseDiscuss, the rate is set without an empty check, so whatever
				// rate the VO holds, null included, goes into the element update.
				courseActiveElement.setRate(vo.getRate());
				courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_DISCUSS);
				// Only rate, audit and key fields are set, so this update carries no title or
				// period values.
				courseActiveElementMapper.updateElementType(courseActiveElement);
			}
		}
		return success;
	}

	/**
	 * 토론 삭제 리스트
	 * 
	 * @param voList
	 *            토론 목록
	 * @return 반영건수
	 */
	@Override
	public int deletelistCourseDiscuss(List<UnivCourseDiscussVO> voList)
			throws Exception {
		// Sums discussion delete counts across the list; a null list returns 0.
		int success = 0;

		/** 과목구성요소유형(토론) */
		final String CD_COURSE_ELEMENT_TYPE_DISCUSS = codes.get("CD.COURSE_ELEMENT_TYPE.DISCUSS");

		if (voList != null) {
			for (UnivCourseDiscussVO vo : voList) {
				validator.validate(vo, ValidateType.delete);
				success += courseDiscussMapper.delete(vo);
				/** 과목구성요소유형(토론) 삭제 */
				UnivCourseActiveElementVO courseActiveElement = new UnivCourseActiveElementVO();
				courseActiveElement.copyAudit(vo);
				courseActiveElement.setCourseActiveSeq(vo.getCourseActiveSeq());
				courseActiveElement.setReferenceSeq(vo.getDiscussSeq());
				courseActiveElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_DISCUSS);
				courseActiveElementMapper.deleteElementType(courseActiveElement);

				/** 개설과목요약정보 토론 개수정보 업데이트 */
				UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
				summary.setCourseActiveSeq(vo.getCourseActiveSeq());
				// The summary refresh runs once per deleted item, each after that item's deletes.
				courseActiveSummaryMapper.updateDiscussCount(summary);

			}
		}
		return success;
	}

	/**
	 * 사용자별 토론 목록
	 * 
	 * @param vo
	 *            토론검색조건 활용
	 * @return 토론목록
	 */
	@Override
	public List<ResultSet> getListAllCourseDiscussByUser(UnivCourseDiscussVO vo)
			throws Exception {
		return courseDiscussMapper.getListAllByUser(vo);
	}

	/**
	 * 사용자별 토론 상세
	 * 
	 * @param vo
	 *            토론검색조건 활용
	 * @return 토론상세
	 */
	@Override
	public ResultSet getDetailCourseDiscussByUser(UnivCourseDiscussVO vo) throws Exception {
		validator.validate(vo, ValidateType.detail);
		return courseDiscussMapper.getDetailByUser(vo);
	}

	/**
	 * 교수별 토론 목록
	 * 
	 * @param vo
	 *            토론검색조건 활용
	 * @return 토론목록
	 */
	@Override
	public List<ResultSet> getListAllCourseDiscussByProf(UnivCourseDiscussVO vo)
			throws Exception {
		return courseDiscussMapper.getListAllByProf(vo);
	}

	/**
	 * 수강생별 토론 목록 (페이징)
	 * 
	 * @param conditionVO
	 *            검색조건 vo
	 * @return 토론목록
	 */
	@Override
	public Paginate<ResultSet> getListCourseDiscussByApply(SearchConditionVO conditionVO) throws Exception {
		// Counts first; when the count is 0 the Paginate is returned as built, with no page
		// adjustment and no row query.
		int totalCount = courseDiscussMapper.countListByApply(conditionVO);

		Paginate<ResultSet> paginate = new Paginate<>();
		if (totalCount > 0) {
			paginate.adjustPage(totalCount, conditionVO);
			paginate.paginated(courseDiscussMapper.getListByApply(conditionVO), totalCount, conditionVO);
		}
		return paginate;
	}

	/**
	 * 토론 점수 업데이트 리스트
	 * 
	 * 
	 * @param voList
	 *            토론 목록
	 * @return 반영건수
	 */
	@Override
	public int updatelistCourseDiscussTakeScore(List<UnivCourseDiscussVO> voList)
			throws Exception {
		// Counts processed entries, not rows changed by the mappers; a null list returns 0.
		int success = 0;
		Double takeScore = null;

		final String CD_BASIC_SUPPLEMENT_BASIC 
				= codes.get("CD.BASIC_SUPPLEMENT.BASIC"); // 기본(CD.BASIC_SUPPLEMENT)
		
		UnivCourseApplyElementVO applyElement = null;

		if (voList != null) {
			for (UnivCourseDiscussVO vo : voList) {
				// Score comes from the discussion mapper per entry and may be null, as the boxed
				// Double allows.
				takeScore = courseDiscussMapper.getTakeScore(vo);
				/** 토론응시 점수 업데이트 */
				applyElement = new UnivCourseApplyElementVO();
				applyElement.setActiveElementSeq(vo.getActiveElementSeq());
				applyElement.setCourseActiveSeq(vo.getCourseActiveSeq());
				applyElement.setCourseApplySeq(vo.getCourseApplySeq());
				applyElement.setCompleteYn("Y");
				// The same value is stored as both take score and evaluate score, with completion
				// and evaluation flags set to "Y" and the basic-supplement code set to basic.
				applyElement.setTakeScore(takeScore);
				applyElement.setEvaluateScore(takeScore);
				applyElement.setEvaluateYn("Y");
				applyElement.setStartDtime(vo.getStartDtime());
				applyElement.setEndDtime(vo.getEndDtime());
				applyElement.setBasicSupplementCd(CD_BASIC_SUPPLEMENT_BASIC);
				applyElement.copyAudit(vo);
				
				// Upsert keyed by course active seq, course apply seq and active element seq: a
				// missing row is inserted, an existing one is updated.
				if (courseApplyElementMapper.getDetail(vo.getCourseActiveSeq(), 
						vo.getCourseApplySeq(), vo.getActiveElementSeq()) == null) {
					// 수강구성요소 정보 등록(없을경우 등록함)
					courseApplyElementMapper.insert(applyElement);
				} else {
					courseApplyElementMapper.update(applyElement);
				}

				success++;

			}
		}
		return success;
	}

}
