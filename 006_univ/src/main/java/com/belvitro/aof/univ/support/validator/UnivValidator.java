/*
 * Declares one validate overload per Univ value type, each taking the value and a ValidateType and
 * returning nothing, so an implementation signals a rejected value by throwing. Java picks the
 * overload at compile time from the declared type of the argument, not its runtime class, so
 * callers must hold each value as its concrete Univ type. The interface holds no state and sets no
 * call order between overloads.
 */
package com.belvitro.aof.univ.support.validator;

import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.vo.UnivCategoryVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerMenuVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveOrganizationItemVO;
import com.belvitro.aof.univ.vo.UnivCourseActivePlanVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyPaperAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAccessHistoryVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyAttendVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyElementVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;
import com.belvitro.aof.univ.vo.UnivCourseAttendEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussVO;
import com.belvitro.aof.univ.vo.UnivCourseExamAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseExamExampleVO;
import com.belvitro.aof.univ.vo.UnivCourseExamItemVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperElementVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseExamVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkAnswerVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTargetVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMemberVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectMutualevalVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectTemplateVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectVO;
import com.belvitro.aof.univ.vo.UnivGradeLevelVO;
import com.belvitro.aof.univ.vo.UnivMigEmsDbVO;
import com.belvitro.aof.univ.vo.UnivOcwCommentAgreeVO;
import com.belvitro.aof.univ.vo.UnivOcwCommentVO;
import com.belvitro.aof.univ.vo.UnivOcwContentsOrganizationVO;
import com.belvitro.aof.univ.vo.UnivOcwCourseVO;
import com.belvitro.aof.univ.vo.UnivOcwEvaluateVO;
import com.belvitro.aof.univ.vo.UnivSurveyExampleVO;
import com.belvitro.aof.univ.vo.UnivSurveyPaperElementVO;
import com.belvitro.aof.univ.vo.UnivSurveyPaperVO;
import com.belvitro.aof.univ.vo.UnivSurveySubjectVO;
import com.belvitro.aof.univ.vo.UnivSurveyVO;
import com.belvitro.aof.univ.vo.UnivWeekTemplateVO;
import com.belvitro.aof.univ.vo.UnivYearTermVO;

public interface UnivValidator {

	/**
	 * Every overload has this same shape: the ValidateType is passed beside the value, and nothing
	 * in the interface limits which ValidateType values a caller may send.
	 */
	void validate(UnivGradeLevelVO vo, ValidateType type) throws Exception;

	void validate(UnivYearTermVO vo, ValidateType type) throws Exception;

	void validate(UnivMigEmsDbVO vo, ValidateType type) throws Exception;

	/**
	 * If one of these value types extends another, a call binds to the most specific declared
	 * type, which decides which overload runs.
	 */
	void validate(UnivCourseActiveElementVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveEvaluateVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveLecturerVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveLecturerMenuVO vo, ValidateType type) throws Exception;

	/**
	 * Child records carrying a courseActiveSeq, such as UnivCourseActiveElementVO and
	 * UnivCourseActiveEvaluateVO, have separate overloads; this one takes only the course active
	 * value itself.
	 */
	void validate(UnivCourseActiveVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseApplyElementVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseApplyVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseMasterVO vo, ValidateType type) throws Exception;

	void validate(UnivCoursePostEvaluateVO vo, ValidateType type) throws Exception;

	/**
	 * UnivCourseActiveBbsVO extends BbsVO, yet a value declared as BbsVO matches no overload here
	 * and does not compile without a cast.
	 */
	void validate(UnivCourseActiveBbsVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseDiscussVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseExamPaperVO vo, ValidateType type) throws Exception;

	void validate(UnivSurveyPaperVO vo, ValidateType type) throws Exception;

	void validate(UnivSurveyPaperElementVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseHomeworkVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseExamVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseExamItemVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseExamExampleVO vo, ValidateType type) throws Exception;

	void validate(UnivSurveyVO vo, ValidateType type) throws Exception;

	void validate(UnivSurveyExampleVO vo, ValidateType type) throws Exception;

	/**
	 * The same holds for UnivCategoryVO: a value typed as its parent CategoryVO needs a cast to
	 * UnivCategoryVO before this overload applies.
	 */
	void validate(UnivCategoryVO vo, ValidateType type) throws Exception;

	void validate(UnivWeekTemplateVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseHomeworkTemplateVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseDiscussTemplateVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseTeamProjectTemplateVO vo, ValidateType type) throws Exception;

	/**
	 * No overload here accepts a collection, so lists of exam paper elements, or of any other
	 * child records, are validated one element per call.
	 */
	void validate(UnivCourseExamPaperElementVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseTeamProjectVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseTeamProjectMemberVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActivePlanVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseAttendEvaluateVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseHomeworkTargetVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveExamPaperVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveExamPaperTargetVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseApplyAttendVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseTeamProjectMutualevalVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseHomeworkAnswerVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveSurveyVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseTeamProjectBbsVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseDiscussBbsVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveSurveyPaperAnswerVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveSurveyAnswerVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseExamAnswerVO vo, ValidateType type) throws Exception;

	/**
	 * Like every overload, this declares the checked Exception, so any caller must catch or
	 * rethrow Exception even when the value passes.
	 */
	void validate(UnivCourseApplyAccessHistoryVO vo, ValidateType type) throws Exception;

	void validate(UnivCourseActiveOrganizationItemVO vo, ValidateType type) throws Exception;
	
	void validate(UnivSurveySubjectVO vo, ValidateType type) throws Exception;

	void validate(UnivOcwCommentVO vo, ValidateType type) throws Exception;
	
	/**
	 * Every overload is abstract with no default body, so adding one here obliges each
	 * implementing class to add a matching method.
	 */
	void validate(UnivOcwCommentAgreeVO vo, ValidateType type) throws Exception;
	
	void validate(UnivOcwCourseVO vo, ValidateType type) throws Exception;
	
	void validate(UnivOcwEvaluateVO vo, ValidateType type) throws Exception;
	
	/**
	 * A literal null as the first argument is ambiguous across these overloads and fails to
	 * compile; a null held in a typed variable compiles and binds by that variable's type.
	 */
	void validate(UnivOcwContentsOrganizationVO vo, ValidateType type) throws Exception;
	
}
