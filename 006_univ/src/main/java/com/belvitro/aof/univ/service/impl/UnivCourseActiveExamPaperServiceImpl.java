package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivCourseActiveElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveExamPaperMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveExamPaperTargetMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSummaryMapper;
import com.belvitro.aof.univ.mapper.UnivCourseExamPaperMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveExamPaperService;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSummaryVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 강의실 활동의 포털 응시표 구현 클래스
 */
@Service("UnivCourseActiveExamPaperService")
public class UnivCourseActiveExamPaperServiceImpl extends AbstractServiceImpl implements UnivCourseActiveExamPaperService{

	/**
	 * Each write keeps several stores in step: the course active exam paper row, the activity
	 * element that points back to it through referenceSeq, the course active summary counts, and
	 * the use count of the linked exam paper.
	 */
	@Resource(name = "UnivCourseActiveExamPaperMapper")
	private UnivCourseActiveExamPaperMapper courseActiveExamPaperMapper;

	@Resource(name = "UnivCourseActiveExamPaperTargetMapper")
	private UnivCourseActiveExamPaperTargetMapper courseActiveExamPaperTargetMapper;

	@Resource(name = "UnivCourseActiveSummaryMapper")
	private UnivCourseActiveSummaryMapper courseActiveSummaryMapper;

	@Resource(name = "UnivCourseExamPaperMapper")
	private UnivCourseExamPaperMapper courseExamPaperMapper;

	@Resource(name = "UnivCourseActiveElementMapper")
	private UnivCourseActiveElementMapper courseActiveElementMapper;

	@Resource(name = "UIUnivValidator")
	protected UnivValidator validator;

	private Codes codes = Codes.getInstance();

	/**
	 * 강의실 활동의 포털 응시표 등록
	 * @param vo UnivCourseActiveExamPaperVO
	 * @return 삽입 결과 행 수
	 */
	public int insert(UnivCourseActiveExamPaperVO vo) throws Exception
	{
		// Returns the exam paper insert count only. The element, summary, target and use count
		// writes below do not change it.
		int success = 0;

		/* 설정값 가져오기 */
		String CD_MIDDLE_FINAL_TYPE_MIDDLE 	= codes.get("CD.MIDDLE_FINAL_TYPE.MIDDLE");
		String CD_COURSE_ELEMENT_TYPE_MIDEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.MIDEXAM");
		String CD_COURSE_WEEK_TYPE_MIDEXAM 	= codes.get("CD.COURSE_WEEK_TYPE.MIDEXAM");
		String CD_COURSE_ELEMENT_TYPE_FINALEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.FINALEXAM");
		String CD_COURSE_WEEK_TYPE_FINALEXAM = codes.get("CD.COURSE_WEEK_TYPE.FINALEXAM");
		String CD_BASIC_SUPPLEMENT_BASIC  		= codes.get("CD.BASIC_SUPPLEMENT.BASIC");

		// 유효성 검사
		validator.validate(vo, ValidateType.insert);

		// 강의실 활동의 포털 응시표 등록
		success = courseActiveExamPaperMapper.insert(vo);

		////////////////////////////////////////////////////////////////////
		// 강의실 활동 요소 등록

		UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
		elementVO.copyAudit(vo);
		elementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
		elementVO.setActiveElementTitle(vo.getExamPaperTitle());
		// This must stay after the exam paper insert, because the element points back to that row
		// through its seq.
		elementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());
		elementVO.setStartDtime(vo.getStartDtime());
		elementVO.setEndDtime(vo.getEndDtime());

		// Start and end days are copied only when non-empty, so an empty value never overwrites
		// the element's own default.
		if (StringUtil.isNotEmpty(vo.getStartDay()))
			elementVO.setStartDay(vo.getStartDay());

		if (StringUtil.isNotEmpty(vo.getEndDay()))
			elementVO.setEndDay(vo.getEndDay());

		// 설정에 따라 등록하는 활동 요소 지정 (중간평가, 기말평가)
		if(StringUtil.isNotEmpty(vo.getMiddleFinalTypeCd()) && CD_MIDDLE_FINAL_TYPE_MIDDLE.equals(vo.getMiddleFinalTypeCd())) {

			elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_MIDEXAM);
			elementVO.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_MIDEXAM);

		} else {

			elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_FINALEXAM);
			elementVO.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_FINALEXAM);

		}

		// 배점 설정
		if (vo.getRate() != null) {

			// Basic papers put the score in rate and all other papers in supplementRate. When rate
			// is null, neither is set.
			if (StringUtil.isNotEmpty(vo.getBasicSupplementCd()) && CD_BASIC_SUPPLEMENT_BASIC.equals(vo.getBasicSupplementCd())) {

				// 일반인 경우
				elementVO.setRate(vo.getRate().doubleValue());

			} else {

				// 보충인 경우 supplementRate 에 배점 설정
				elementVO.setSupplementRate(vo.getRate().doubleValue());

			}

		}

		// 강의실 활동 요소 삽입
		courseActiveElementMapper.insert(elementVO);
		////////////////////////////////////////////////////////////////////

		// 강의실 활동 요소 연계 (기본과 보충 분리)
		if (StringUtil.isNotEmpty(vo.getBasicSupplementCd()) && CD_BASIC_SUPPLEMENT_BASIC.equals(vo.getBasicSupplementCd())) {

			// 기본일반일 경우 업데이트 및 요약 정보 업데이트
			courseActiveExamPaperMapper.updateReferenceSeq(vo);

			// 활동 요소의 제목 역시 갱신
			if (StringUtil.isNotEmpty(vo.getActiveElementSeq())) {

				// This runs in addition to the element inserted above and renames the element
				// chosen on the form to the exam paper title.
				UnivCourseActiveElementVO updateElementVO = new UnivCourseActiveElementVO();
				updateElementVO.copyAudit(vo);					// 수정자 정보 복사

				updateElementVO.setActiveElementTitle(vo.getExamPaperTitle());
				updateElementVO.setActiveElementSeq(vo.getActiveElementSeq());
				updateElementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());

				// 강의실 활동 요소 업데이트
				courseActiveElementMapper.update(updateElementVO);
			}

			// 요약기록 정보 버전
			UnivCourseActiveSummaryVO summaryVO = new UnivCourseActiveSummaryVO();
			summaryVO.setCourseActiveSeq(vo.getCourseActiveSeq());

			// There is no emptiness check here, but a null code is still not equal to the middle
			// code. It takes the final branch, which matches the element type chosen above.
			if (CD_MIDDLE_FINAL_TYPE_MIDDLE.equals(vo.getMiddleFinalTypeCd())) {

				// 중간평가인 경우
				courseActiveSummaryMapper.updateMiddleCount(summaryVO);

			} else {

				// 기말평가인 경우
				courseActiveSummaryMapper.updateFinalCount(summaryVO);

			}

		} else {

			// 보충일 경우 보충 대상자를 넣어준다.
			courseActiveExamPaperTargetMapper.insertFirstSupplement(vo);

		}

		// 강의실 포털 응시표 등록시에 사용횟수 갱신
		courseExamPaperMapper.updateUseCount(vo.getExamPaperSeq());

		return success;
	}

	/**
	 * 강의실 활동의 응시표에 대한 정보 수정
	 * @param vo UnivCourseActiveExamPaperVO
	 * @return 수정 결과 행 수
	 */
	public int update(UnivCourseActiveExamPaperVO vo) throws Exception
	{
		// Returns the exam paper update count only.
		int success = 0;

		/* 설정값 가져오기 */
		String CD_MIDDLE_FINAL_TYPE_MIDDLE 	= codes.get("CD.MIDDLE_FINAL_TYPE.MIDDLE");
		String CD_COURSE_ELEMENT_TYPE_MIDEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.MIDEXAM");
		String CD_COURSE_ELEMENT_TYPE_FINALEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.FINALEXAM");
		String CD_BASIC_SUPPLEMENT_BASIC  		= codes.get("CD.BASIC_SUPPLEMENT.BASIC");
		String CD_MIDDLE_FINAL_TYPE_FINAL = codes.get("CD.MIDDLE_FINAL_TYPE.FINAL");

		// 유효성 검사
		validator.validate(vo, ValidateType.update);

		// 강의실 활동의 포털 응시표 수정
		success = courseActiveExamPaperMapper.update(vo);

		// 대상이 활동요소를 생성하는 기본 일반인 경우 해당 제목을 업데이트
		if (StringUtil.isNotEmpty(vo.getBasicSupplementCd()) && CD_BASIC_SUPPLEMENT_BASIC.equals(vo.getBasicSupplementCd())) {

			UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
			elementVO.copyAudit(vo);					// 수정자 정보 복사

			// 강의실 활동 요소의 업데이트
			if (StringUtil.isNotEmpty(vo.getOldActiveElementSeq())) {

				if (StringUtil.isNotEmpty(vo.getActiveElementSeq())) {

					// 강의실 포털 응시표를 재지정 하는 경우
					if (!vo.getOldActiveElementSeq().equals(vo.getActiveElementSeq())) {

						// Step 1. 해당 활동요소를 다시 지정합니다.
						elementVO.setActiveElementTitle(vo.getExamPaperTitle());
						elementVO.setActiveElementSeq(vo.getActiveElementSeq());
						elementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());

						// 강의실 활동 요소 업데이트
						courseActiveElementMapper.update(elementVO);

						// Step 2. 기존에 지정된 활동요소를 다시 해제합니다.
						elementVO.setActiveElementTitle("");		// 다시 빈 데이터로
						// The same VO is reused from Step 1. Title, seq and reference are all
						// overwritten for the old element, while the audit fields copied above
						// carry over. Step 1 runs first, so the new link exists before the old one
						// is cleared.
						elementVO.setActiveElementSeq(vo.getOldActiveElementSeq());
						elementVO.setReferenceSeq(null);

						// 강의실 활동 요소 업데이트
						courseActiveElementMapper.update(elementVO);
					}

				} else {

					// 강의실 포털 응시표와 연계를 해제하려는 경우 (기존에 연계되었던 활동요소를 해제)
					elementVO.setActiveElementTitle("");		// 다시 빈 데이터로
					// Releasing a link means an empty title and a null reference. Delete uses the
					// same pattern.
					elementVO.setActiveElementSeq(vo.getOldActiveElementSeq());
					elementVO.setReferenceSeq(null);

					// 강의실 활동 요소 업데이트
					courseActiveElementMapper.update(elementVO);
				}

			} else {

				// 기존에는 등록된 활동요소가 없고 추가되었으므로 활동요소를 변경
				if (StringUtil.isNotEmpty(vo.getActiveElementSeq())) {

					// 추가된 활동요소로 연결
					elementVO.setActiveElementTitle(vo.getExamPaperTitle());
					elementVO.setActiveElementSeq(vo.getActiveElementSeq());
					elementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());

					// 강의실 활동 요소 업데이트
					courseActiveElementMapper.update(elementVO);
				}

			}

		}

		// 이전 강의실 포털 응시표 SEQ가 존재하고 신규 강의실 포털 응시표 SEQ가 존재하고 두개가 다른 경우 이하의 루틴을 실행
		if (StringUtil.isNotEmpty(vo.getOldExamPaperSeq()) &&  StringUtil.isNotEmpty(vo.getExamPaperSeq())  && !vo.getOldExamPaperSeq().equals(vo.getExamPaperSeq())) {
    		// 강의실 활동 요소 업데이트
				UnivCourseActiveElementVO examElementVO = new UnivCourseActiveElementVO();
				// This runs only when the exam paper was swapped for a different one. The element
				// for this course active exam paper is rewritten with the new title, dates, type
				// and score.
				examElementVO.copyAudit(vo);
				examElementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
				examElementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());
				examElementVO.setActiveElementTitle(vo.getExamPaperTitle());
				examElementVO.setStartDtime(vo.getStartDtime());
				examElementVO.setEndDtime(vo.getEndDtime());

				if (StringUtil.isNotEmpty(vo.getStartDay()))
					examElementVO.setStartDay(vo.getStartDay());

				if (StringUtil.isNotEmpty(vo.getEndDay()))
					examElementVO.setEndDay(vo.getEndDay());

				// middleFinalTypeCd must be non-null here. Codes other than middle and final leave
				// the reference type unset.
				if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_MIDDLE)) {
					examElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_MIDEXAM);
				} else if(vo.getMiddleFinalTypeCd().equals(CD_MIDDLE_FINAL_TYPE_FINAL)) {
					examElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_FINALEXAM);
				}


				// 배점 설정
				if (vo.getRate() != null) {

					if (StringUtil.isNotEmpty(vo.getBasicSupplementCd()) && CD_BASIC_SUPPLEMENT_BASIC.equals(vo.getBasicSupplementCd())) {

						// 일반인 경우
						examElementVO.setRate(vo.getRate().doubleValue());

					} else {

						// 보충인 경우 supplementRate 에 배점 설정
						examElementVO.setSupplementRate(vo.getRate().doubleValue());

					}

				}

				// The use counts of both the new and the old exam paper are refreshed after this,
				// so each reflects the swap.
				courseActiveElementMapper.updateElementType(examElementVO);

				//강의실 활동 요소 업데이트
                 if(StringUtil.isNotEmpty(vo.getActiveElementSeq())) {
                	    // Only title and seq are set on this element, and no audit fields are
                	    // copied.
                	    UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
                	 	elementVO.setActiveElementTitle(vo.getExamPaperTitle());
						elementVO.setActiveElementSeq(vo.getActiveElementSeq());
						courseActiveElementMapper.update(elementVO);
                 }

				// Step 3. 신규 연결된 강의실 포털 응시표에 대해서 USE_COUNT 를 갱신합니다.
				courseExamPaperMapper.updateUseCount(vo.getExamPaperSeq());

				// Step 4. 기존에 연결된 강의실 포털 응시표에 대해서 USE_COUNT 를 갱신합니다.
				courseExamPaperMapper.updateUseCount(vo.getOldExamPaperSeq());
			}

        return success;
	}

	/**
	 * 강의실 활동의 포털 응시표 삭제
	 * @param vo UnivCourseActiveExamPaperVO
	 * @return 삭제 결과 행 수
	 */
	public int delete(UnivCourseActiveExamPaperVO vo) throws Exception
	{
		// Returns the exam paper delete count only.
		int success = 0;

		/* 설정값 가져오기 */
		String CD_MIDDLE_FINAL_TYPE_MIDDLE 	= codes.get("CD.MIDDLE_FINAL_TYPE.MIDDLE");
		String CD_COURSE_ELEMENT_TYPE_MIDEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.MIDEXAM");
		String CD_COURSE_ELEMENT_TYPE_FINALEXAM = codes.get("CD.COURSE_ELEMENT_TYPE.FINALEXAM");
		String CD_BASIC_SUPPLEMENT_BASIC  		= codes.get("CD.BASIC_SUPPLEMENT.BASIC");
		String CD_MIDDLE_FINAL_TYPE_FINAL = codes.get("CD.MIDDLE_FINAL_TYPE.FINAL");

		// 유효성 검사
		validator.validate(vo, ValidateType.delete);

		// 강의실 활동의 포털 응시표 삭제
		success = courseActiveExamPaperMapper.delete(vo);

		//////////////////////////////////////////////////////////////
		// 보충일 경우 보충 대상 삭제, 일반일경우 요약정보 갯수 삭제
		if(StringUtil.isNotEmpty(vo.getBasicSupplementCd()) && StringUtil.isNotEmpty(vo.getMiddleFinalTypeCd())) {

			// Both codes must be non-empty. Otherwise neither the summary nor the supplement
			// targets are touched. Non-basic papers lose all their supplement targets instead.
			if(CD_BASIC_SUPPLEMENT_BASIC.equals(vo.getBasicSupplementCd())) {

				// 일반일 경우 활동요약정보의 해당 갯수를 줄여줌
				UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
				summary.setCourseActiveSeq(vo.getCourseActiveSeq());	// 강의실 활동 SEQ

				// The same summary call is made after insert, and here it runs after the exam
				// paper delete.
				if(CD_MIDDLE_FINAL_TYPE_MIDDLE.equals(vo.getMiddleFinalTypeCd())) {

					// 중간시험 응시표
					courseActiveSummaryMapper.updateMiddleCount(summary);

				} else {

					// 기말시험 응시표
					courseActiveSummaryMapper.updateFinalCount(summary);

				}

				// 어떤 대상을 위한 강의실 포털 응시표 정보를 삭제하는 경우 해당 기본 활동요소를 해제
				if(StringUtil.isNotEmpty(vo.getActiveElementSeq())) {

					// 강의실 활동 요소 업데이트
					UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
					elementVO.copyAudit(vo);
					// This releases the basic element linked to the deleted paper.
					elementVO.setActiveElementTitle("");
					elementVO.setActiveElementSeq(vo.getActiveElementSeq());
					elementVO.setReferenceSeq(null);

					courseActiveElementMapper.update(elementVO);

				}

			} else {

				// 강의실 활동의 포털 응시표 대상 (보충대상)전부 삭제
				courseActiveExamPaperTargetMapper.dropAllByCourseActiveExamPaperSeq(vo.getCourseActiveExamPaperSeq());

			}

		}
		//////////////////////////////////////////////////////////////

		// 강의실 활동 요소 삭제
		UnivCourseActiveElementVO examElementVO = new UnivCourseActiveElementVO();
		examElementVO.copyAudit(vo);
		examElementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
		examElementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());

		// middleFinalTypeCd may be empty here, even when the block above was skipped. Codes
		// other than middle and final leave the reference type unset.
		if(CD_MIDDLE_FINAL_TYPE_MIDDLE.equals(vo.getMiddleFinalTypeCd())) {
			examElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_MIDEXAM);
		} else if(CD_MIDDLE_FINAL_TYPE_FINAL.equals(vo.getMiddleFinalTypeCd())) {
			examElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_FINALEXAM);
		}
		// The element is removed for basic and supplement papers alike.
		courseActiveElementMapper.deleteElementType(examElementVO);

		// 강의실 포털 응시표 삭제시에 사용횟수 갱신
		courseExamPaperMapper.updateUseCount(vo.getExamPaperSeq());

		return success;
	}

	/**
	 * 강의실 활동의 포털 응시표 삭제 (복수)
	 * @param voList List&lt;UnivCourseActiveExamPaperVO&gt;
	 * @return 삭제 결과 행 수
	 */
	public int deleteList(List<UnivCourseActiveExamPaperVO> voList) throws Exception
	{
		int success = 0;

		if (voList != null) {
			for (UnivCourseActiveExamPaperVO vo : voList) {
				success += this.delete(vo);
			}
		}

		return success;
	}

	/**
	 * 강의실 활동의 포털 응시표 상세조회
	 * @param vo UnivCourseActiveExamPaperVO
	 * @return 단일 행 조회
	 */
	public ResultSet getDetail(UnivCourseActiveExamPaperVO vo) throws Exception
	{
		// 강의실 활동의 포털 응시표 SEQ 에 대한 유효성 검사
		if (StringUtil.isEmpty(vo.getCourseActiveExamPaperSeq())) {
			// An empty seq is rejected before any query runs.
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveExamPaperSeq" });
		}

		return courseActiveExamPaperMapper.getDetail(vo.getCourseActiveExamPaperSeq());
	}

	/**
	 * 강의실 활동의 포털 응시표 목록조회
	 * @param vo UnivCourseActiveExamPaperVO
	 * @return 여러행 조회
	 */
	public List<ResultSet> getList(UnivCourseActiveExamPaperVO vo) throws Exception
	{
		// 강의실 활동 SEQ No. 에 대한 유효성 검사
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
		}

		return courseActiveExamPaperMapper.getList(vo);
	}

	/**
	 * Summary 에 있는 회원 수 조회하는 함수임
	 * (보충 류 처리시)
	 */
	public int getMemberCountFromSummary(Long courseActiveSeq) throws Exception
	{
		UnivCourseActiveSummaryVO vo = courseActiveSummaryMapper.getDetail(courseActiveSeq);

		// A missing summary or a null member count reads as 0. intValue keeps only the low 32 bits
		// of the Long.
		Long memberCount = (vo == null || vo.getMemberCount() == null) ? 0 : vo.getMemberCount();

		return memberCount.intValue();
	}

	// ##############################################################################
	// QUIZ / EXAM 공통
	// ##############################################################################

	/**
	 * 강의실 활동의 퀴즈/시험 등록
	 * @param vo UnivCourseActiveExamPaperVO
	 * @return 등록 결과 행 수
	 */
	public int insertQuiz(UnivCourseActiveExamPaperVO vo, String examType) throws Exception
	{
		// Returns the exam paper insert count only.
		int success = 0;

		/* 설정값 가져오기 */
		String CD_COURSE_ELEMENT_TYPE_QUIZ  		= codes.get("CD.COURSE_ELEMENT_TYPE.QUIZ");
		String CD_COURSE_ELEMENT_TYPE_EXAM 			= codes.get("CD.COURSE_ELEMENT_TYPE.EXAM");

		// 유효성 검사
		validator.validate(vo, ValidateType.insert);

		// 강의실 활동의 포털 응시표 등록
		success = courseActiveExamPaperMapper.insert(vo);

		////////////////////////////////////////////////////////////////////
		// 강의실 활동 요소 등록

		UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
		elementVO.copyAudit(vo);
		elementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
		elementVO.setActiveElementTitle(vo.getExamPaperTitle());
		elementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());

		// 설정에 따라
		if("QUIZ".equals(examType)) {			// QUIZ 의 경우
			elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_QUIZ);
		} else {								// EXAM 의 경우
			elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_EXAM);
		}

		elementVO.setStartDtime(vo.getStartDtime());
		elementVO.setEndDtime(vo.getEndDtime());

		if (StringUtil.isNotEmpty(vo.getStartDay()))
			elementVO.setStartDay(vo.getStartDay());

		if (StringUtil.isNotEmpty(vo.getEndDay()))
			elementVO.setEndDay(vo.getEndDay());

		// 배점 설정
		elementVO.setRate(vo.getRate().doubleValue());

		// 강의실 활동 요소 삽입
		courseActiveElementMapper.insert(elementVO);
		////////////////////////////////////////////////////////////////////

		// 요약기록 정보 버전
		UnivCourseActiveSummaryVO summaryVO = new UnivCourseActiveSummaryVO();
		summaryVO.setCourseActiveSeq(vo.getCourseActiveSeq());
		if("QUIZ".equals(examType)) {
			courseActiveSummaryMapper.updateQuizCount(summaryVO);				//퀴즈 수
		} else {
			courseActiveSummaryMapper.updateExamCount(summaryVO);				//시험 수
		}

		// 강의실 포털 응시표 등록시에 사용횟수 갱신
		courseExamPaperMapper.updateUseCount(vo.getExamPaperSeq());

		return success;
	}

	/**
	 * 강의실 활동의 퀴즈/시험 수정
	 * @param vo UnivCourseActiveExamPaperVO
	 * @return 수정 결과 행 수
	 */
	public int updateQuiz(UnivCourseActiveExamPaperVO vo, String examType) throws Exception
	{
		int success = 0;

		/* 설정값 가져오기 */
		String CD_COURSE_ELEMENT_TYPE_QUIZ  		= codes.get("CD.COURSE_ELEMENT_TYPE.QUIZ");
		String CD_COURSE_ELEMENT_TYPE_EXAM 			= codes.get("CD.COURSE_ELEMENT_TYPE.EXAM");

		// 유효성 검사
		validator.validate(vo, ValidateType.update);

		// 강의실 활동의 포털 응시표 수정
		success = courseActiveExamPaperMapper.update(vo);


		// 기존의 포털 응시표와 새로 연결하려는 포털 응시표가 같을 경우 이루어지지 않음
		if (StringUtil.isNotEmpty(vo.getOldExamPaperSeq()) &&
			StringUtil.isNotEmpty(vo.getExamPaperSeq())  &&
			!vo.getOldExamPaperSeq().equals(vo.getExamPaperSeq())) {

			// 강의실 활동 요소 업데이트
			UnivCourseActiveElementVO elementVO = new UnivCourseActiveElementVO();
			// This runs only when the exam paper was swapped for a different one. Otherwise only
			// the course active exam paper row is updated.
			elementVO.copyAudit(vo);

			elementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
			elementVO.setActiveElementTitle(vo.getExamPaperTitle());
			elementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());

			// 설정에 따라
			if("QUIZ".equals(examType)) {			// QUIZ 의 경우
				elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_QUIZ);
			} else {								// EXAM 의 경우
				elementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_EXAM);
			}

			elementVO.setStartDtime(vo.getStartDtime());
			elementVO.setEndDtime(vo.getEndDtime());

			if (StringUtil.isNotEmpty(vo.getStartDay()))
				elementVO.setStartDay(vo.getStartDay());

			if (StringUtil.isNotEmpty(vo.getEndDay()))
				elementVO.setEndDay(vo.getEndDay());

			// 배점 설정
			elementVO.setRate(vo.getRate().doubleValue());

			// 강의실 활동 요소 업데이트
			courseActiveElementMapper.updateElementType(elementVO);


			// Step 3. 신규 연결된 강의실 포털 응시표에 대해서 USE_COUNT 를 갱신합니다.
			courseExamPaperMapper.updateUseCount(vo.getExamPaperSeq());


			// Step 4. 기존에 연결된 강의실 포털 응시표에 대해서 USE_COUNT 를 갱신합니다.
			courseExamPaperMapper.updateUseCount(vo.getOldExamPaperSeq());
		}

		return success;
	}

	/**
	 * 강의실 활동의 퀴즈/시험 삭제
	 * @param vo UnivCourseActiveExamPaperVO
	 * @return 삭제 결과 행 수
	 */
	public int deleteQuiz(UnivCourseActiveExamPaperVO vo, String examType) throws Exception
	{
		int success = 0;

		/* 설정값 가져오기 */
		String CD_COURSE_ELEMENT_TYPE_QUIZ  		= codes.get("CD.COURSE_ELEMENT_TYPE.QUIZ");
		String CD_COURSE_ELEMENT_TYPE_EXAM 			= codes.get("CD.COURSE_ELEMENT_TYPE.EXAM");

		// 유효성 검사
		validator.validate(vo, ValidateType.delete);

		// 강의실 활동의 포털 응시표 삭제
		success = courseActiveExamPaperMapper.delete(vo);

		// 강의실 활동 요소 삭제
		UnivCourseActiveElementVO examElementVO = new UnivCourseActiveElementVO();
		examElementVO.copyAudit(vo);
		examElementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
		examElementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());

		// 설정에 따라
		if("QUIZ".equals(examType)) {			// QUIZ 의 경우
			examElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_QUIZ);
		} else {								// EXAM 의 경우
			examElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_EXAM);
		}

		// The element is removed first, then the quiz or exam count in the summary is updated for
		// the same course active.
		courseActiveElementMapper.deleteElementType(examElementVO);

		// 퀴즈 / 시험 건수 조정
		UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
		summary.setCourseActiveSeq(vo.getCourseActiveSeq());	// 강의실 활동 SEQ
		if("QUIZ".equals(examType)) {
			courseActiveSummaryMapper.updateQuizCount(summary);				//퀴즈 수
		} else {
			courseActiveSummaryMapper.updateExamCount(summary);				//시험 수
		}

		// 강의실 포털 응시표 삭제시에 사용횟수 갱신
		courseExamPaperMapper.updateUseCount(vo.getExamPaperSeq());

		return success;
	}

	/**
	 * 강의실 활동의 퀴즈/시험 삭제 (복수)
	 * @param voList List&lt;UnivCourseActiveExamPaperVO&gt;
	 * @return 삭제 결과 행 수
	 */
	public int deletelistQuiz(List<UnivCourseActiveExamPaperVO> voList, String examType) throws Exception
	{
		int success = 0;

		/* 설정값 가져오기 */
		String CD_COURSE_ELEMENT_TYPE_QUIZ  		= codes.get("CD.COURSE_ELEMENT_TYPE.QUIZ");
		String CD_COURSE_ELEMENT_TYPE_EXAM 			= codes.get("CD.COURSE_ELEMENT_TYPE.EXAM");

		// A null list deletes nothing and returns 0. The result is the sum of exam paper rows
		// deleted over all items.
		if (voList != null) {
			// Items are handled in list order. An exception stops the loop, and items before it
			// have already gone through every mapper call.
			for (UnivCourseActiveExamPaperVO vo : voList) {

				// 유효성 검사
				validator.validate(vo, ValidateType.delete);

				// 강의실 활동의 포털 응시표 삭제
				success += courseActiveExamPaperMapper.delete(vo);

				// 강의실 활동 요소 삭제
				UnivCourseActiveElementVO examElementVO = new UnivCourseActiveElementVO();
				examElementVO.copyAudit(vo);
				examElementVO.setCourseActiveSeq(vo.getCourseActiveSeq());
				examElementVO.setReferenceSeq(vo.getCourseActiveExamPaperSeq());

				// 설정에 따라
				if("QUIZ".equals(examType)) {			// QUIZ 의 경우
					examElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_QUIZ);
				} else {								// EXAM 의 경우
					examElementVO.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_EXAM);
				}

				courseActiveElementMapper.deleteElementType(examElementVO);

				// 퀴즈 / 시험 건수 조정
				UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
				summary.setCourseActiveSeq(vo.getCourseActiveSeq());	// 강의실 활동 SEQ
				if("QUIZ".equals(examType)) {
					courseActiveSummaryMapper.updateQuizCount(summary);				//퀴즈 수
				} else {
					courseActiveSummaryMapper.updateExamCount(summary);				//시험 수
				}

				// 강의실 포털 응시표 삭제시에 사용횟수 갱신
				courseExamPaperMapper.updateUseCount(vo.getExamPaperSeq());
			}
		}
		return success;
	}

	/**
	 * 강의실 활동의 퀴즈, 시험 배점(Rate) 수정
	 * @param voList List&lt;UnivCourseActiveExamPaperVO&gt;
	 * @return 변경 행 수
	 */
	public int updateRate(List<UnivCourseActiveExamPaperVO> voList) throws Exception
	{
		int success = 0;

		/* 설정값 가져오기 */
		String CD_COURSE_ELEMENT_TYPE_QUIZ  		= codes.get("CD.COURSE_ELEMENT_TYPE.QUIZ");
		String CD_COURSE_ELEMENT_TYPE_EXAM 			= codes.get("CD.COURSE_ELEMENT_TYPE.EXAM");

		// These codes map middle-final type codes to element type codes, quiz to quiz and exam to
		// exam.
		String CD_MIDDLE_FINAL_TYPE_QUIZ = codes.get("CD.MIDDLE_FINAL_TYPE.QUIZ");
		String CD_MIDDLE_FINAL_TYPE_EXAM = codes.get("CD.MIDDLE_FINAL_TYPE.EXAM");

		UnivCourseActiveElementVO elementVo = null;

		if (voList != null) {
			for (UnivCourseActiveExamPaperVO vo : voList) {

				// 유효성 검사는 패스
				success += courseActiveExamPaperMapper.updateRate(vo);

				// 활동요소 Rate 변경
				elementVo = new UnivCourseActiveElementVO();
				elementVo.setCourseActiveSeq(vo.getCourseActiveSeq());		// 강의실 SEQ
				elementVo.setReferenceSeq(vo.getCourseActiveExamPaperSeq());			// 포털 응시표 SEQ
				elementVo.setRate(vo.getRate());							// 배점 Rate

				// 타입이 설정된 경우에 한해 타입별로 변경
				if (StringUtil.isNotEmpty(vo.getMiddleFinalTypeCd())) {

					if (CD_MIDDLE_FINAL_TYPE_QUIZ.equals(vo.getMiddleFinalTypeCd())) {
						elementVo.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_QUIZ);
					} else if (CD_MIDDLE_FINAL_TYPE_EXAM.equals(vo.getMiddleFinalTypeCd())) {
						elementVo.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_EXAM);
					}

				}

				elementVo.copyAudit(vo);
				// 일괄
				courseActiveElementMapper.updateElementType(elementVo);
			}
		}

		return success;
	}

	// ##############################################################################
	// 신청자용
	// ##############################################################################

	/**
	 * 강의실 활동 SEQ 에 대한 신청자용 응시표 목록정보 조회
	 */
	public List<ResultSet> getExamPaperByApplyMember(UnivCourseActiveExamPaperVO vo) throws Exception
	{
		// 강의실 활동 SEQ 에 대한 validation
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			// An empty course active seq is rejected before the query runs.
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
		}

		return courseActiveExamPaperMapper.getExamPaperByApplyMember(vo);
	}

	/**
	 * 강의실 활동 SEQ 에 대한 신청자의 퀴즈 응시표 목록 조회
	 */
	public List<ResultSet> getQuizByApplyMember(UnivCourseActiveExamPaperVO vo) throws Exception
	{
		// 필수정보 검증
		if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
		}

		return courseActiveExamPaperMapper.getQuizByApplyMember(vo);
	}

	/**
	 * 신청자의 강의실 활동 응시표 정보 조회 (상세)
	 */
	public ResultSet getDetailByApplyMember(UnivCourseActiveExamPaperVO vo) throws Exception
	{
		// 강의실 활동의 포털 응시표 SEQ 에 대한 validation
		if (StringUtil.isEmpty(vo.getCourseActiveExamPaperSeq())) {
			// An empty seq is rejected before the query runs.
			throw processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveExamPaperSeq" });
		}

		return courseActiveExamPaperMapper.getDetailByApplyMember(vo);
	}

}
