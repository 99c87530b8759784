/*
 * Checks UNIV value objects before use, with one overloaded validate per VO type. Most methods
 * follow one pattern: key(type, …) on the VO's own sequence, then required(...) on parent keys
 * only when type is insert. VOs without such a key instead call required(...) on their identifying
 * columns, which runs for every type because required takes no type. Checks run top to bottom, and
 * an exception from one ends the method, so later checks are skipped.
 */
package com.belvitro.aof.univ.support.validator;

import com.belvitro.aof.infra.support.validator.AbstractValidator;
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

import org.springframework.stereotype.Component;

/**
 * UNIV 입력값 검증: 수정, 삭제, 조회는 키를, 등록은 필수 항목을 확인하고 없으면 DATA_REQUIRED를 던진다.
 * 자체 키가 없는 VO(주차 템플릿, 평가 기준 등)는 행을 찾는 항목을 모든 작업에서 확인한다.
 */
@Component("UIUnivValidator")
public class UIUnivValidator extends AbstractValidator implements UnivValidator {

	@Override
	public void validate(UnivGradeLevelVO vo, ValidateType type) throws Exception {
		required(vo.getYearTerm(), "yearTerm");
		// Unlike the key() pattern, yearTerm is required for every operation while gradeLevelCd is
		// demanded for every type except insert, so an insert passes this method with only
		// yearTerm set.
		if (type != ValidateType.insert) required(vo.getGradeLevelCd(), "gradeLevelCd");
	}

	@Override
	public void validate(UnivYearTermVO vo, ValidateType type) throws Exception {
		// yearTerm is the only field checked, and it is checked for all operation types including
		// insert.
		required(vo.getYearTerm(), "yearTerm");
	}

	@Override
	public void validate(UnivMigEmsDbVO vo, ValidateType type) throws Exception {
		// Only the own key goes through key(); no parent field is required on insert.
		key(type, vo.getMigEmsSeq(), "migEmsSeq");
	}

	@Override
	public void validate(UnivCourseActiveElementVO vo, ValidateType type) throws Exception {
		// If key() throws here, the insert-only courseActiveSeq check below never runs, so one
		// call reports at most one missing field.
		key(type, vo.getActiveElementSeq(), "activeElementSeq");
		if (type == ValidateType.insert) required(vo.getCourseActiveSeq(), "courseActiveSeq");
	}

	@Override
	public void validate(UnivCourseActiveEvaluateVO vo, ValidateType type) throws Exception {
		key(type, vo.getEvaluateSeq(), "evaluateSeq");
		// courseActiveSeq is demanded only on insert; other types are checked for evaluateSeq
		// alone.
		if (type == ValidateType.insert) required(vo.getCourseActiveSeq(), "courseActiveSeq");
	}

	@Override
	public void validate(UnivCourseActiveLecturerVO vo, ValidateType type) throws Exception {
		key(type, vo.getCourseActiveProfSeq(), "courseActiveProfSeq");
		// Both parent keys are needed to insert a lecturer; the first missing one is the one that
		// ends the check.
		if (type == ValidateType.insert) {
			required(vo.getCourseActiveSeq(), "courseActiveSeq");
			required(vo.getMemberSeq(), "memberSeq");
		}
	}

	@Override
	public void validate(UnivCourseActiveLecturerMenuVO vo, ValidateType type) throws Exception {
		// No key() call: both columns are required on every operation type alike.
		required(vo.getCourseActiveProfSeq(), "courseActiveProfSeq");
		required(vo.getMenuSeq(), "menuSeq");
	}

	@Override
	public void validate(UnivCourseActiveVO vo, ValidateType type) throws Exception {
		key(type, vo.getCourseActiveSeq(), "courseActiveSeq");
		if (type == ValidateType.insert) required(vo.getCourseMasterSeq(), "courseMasterSeq");
	}

	@Override
	public void validate(UnivCourseApplyElementVO vo, ValidateType type) throws Exception {
		// Both keys are checked on every type, courseApplySeq first.
		required(vo.getCourseApplySeq(), "courseApplySeq");
		required(vo.getActiveElementSeq(), "activeElementSeq");
	}

	@Override
	public void validate(UnivCourseApplyVO vo, ValidateType type) throws Exception {
		key(type, vo.getCourseApplySeq(), "courseApplySeq");
		// A course apply insert needs its active course; other types are checked only for the
		// apply key.
		if (type == ValidateType.insert) required(vo.getCourseActiveSeq(), "courseActiveSeq");
	}

	@Override
	public void validate(UnivCourseMasterVO vo, ValidateType type) throws Exception {
		key(type, vo.getCourseMasterSeq(), "courseMasterSeq");
		// A new course master must name its category organization; other types only need the
		// master key.
		if (type == ValidateType.insert) required(vo.getCategoryOrganizationSeq(), "categoryOrganizationSeq");
	}

	@Override
	public void validate(UnivCoursePostEvaluateVO vo, ValidateType type) throws Exception {
		key(type, vo.getPostEvaluateSeq(), "postEvaluateSeq");
		// referenceSeq is only demanded on insert, so other types pass this method with it null.
		if (type == ValidateType.insert) required(vo.getReferenceSeq(), "referenceSeq");
	}

	@Override
	public void validate(UnivCourseActiveBbsVO vo, ValidateType type) throws Exception {
		key(type, vo.getBbsSeq(), "bbsSeq");
		// A board post needs its boardSeq on insert; the same rule is repeated for team-project
		// and discussion posts below.
		if (type == ValidateType.insert) required(vo.getBoardSeq(), "boardSeq");
	}

	@Override
	public void validate(UnivCourseDiscussVO vo, ValidateType type) throws Exception {
		key(type, vo.getDiscussSeq(), "discussSeq");
		if (type == ValidateType.insert) required(vo.getCourseActiveSeq(), "courseActiveSeq");
	}

	@Override
	public void validate(UnivCourseExamPaperVO vo, ValidateType type) throws Exception {
		key(type, vo.getExamPaperSeq(), "examPaperSeq");
		if (type == ValidateType.insert) required(vo.getCourseMasterSeq(), "courseMasterSeq");
	}

	@Override
	public void validate(UnivSurveyPaperVO vo, ValidateType type) throws Exception {
		// Survey papers have no insert-only requirement; only the key check runs.
		key(type, vo.getSurveyPaperSeq(), "surveyPaperSeq");
	}

	@Override
	public void validate(UnivSurveyPaperElementVO vo, ValidateType type) throws Exception {
		// Paper and survey keys are both required on every type, paper first.
		required(vo.getSurveyPaperSeq(), "surveyPaperSeq");
		required(vo.getSurveySeq(), "surveySeq");
	}

	@Override
	public void validate(UnivCourseHomeworkVO vo, ValidateType type) throws Exception {
		key(type, vo.getHomeworkSeq(), "homeworkSeq");
		// Same pattern as discussions above: key first, then courseActiveSeq on insert.
		if (type == ValidateType.insert) required(vo.getCourseActiveSeq(), "courseActiveSeq");
	}

	@Override
	public void validate(UnivCourseExamVO vo, ValidateType type) throws Exception {
		key(type, vo.getExamSeq(), "examSeq");
		if (type == ValidateType.insert) required(vo.getCourseMasterSeq(), "courseMasterSeq");
	}

	@Override
	public void validate(UnivCourseExamItemVO vo, ValidateType type) throws Exception {
		// Items hang under an exam and examples under an item (next method): each insert requires
		// the parent one level up.
		key(type, vo.getExamItemSeq(), "examItemSeq");
		if (type == ValidateType.insert) required(vo.getExamSeq(), "examSeq");
	}

	@Override
	public void validate(UnivCourseExamExampleVO vo, ValidateType type) throws Exception {
		key(type, vo.getExamExampleSeq(), "examExampleSeq");
		if (type == ValidateType.insert) required(vo.getExamItemSeq(), "examItemSeq");
	}

	@Override
	public void validate(UnivSurveyVO vo, ValidateType type) throws Exception {
		// As with survey papers, only the own key is passed through key().
		key(type, vo.getSurveySeq(), "surveySeq");
	}

	@Override
	public void validate(UnivSurveyExampleVO vo, ValidateType type) throws Exception {
		key(type, vo.getSurveyExampleSeq(), "surveyExampleSeq");
		if (type == ValidateType.insert) required(vo.getSurveySeq(), "surveySeq");
	}

	@Override
	public void validate(UnivCategoryVO vo, ValidateType type) throws Exception {
		key(type, vo.getCategorySeq(), "categorySeq");
		// A category insert needs a name and a group level, checked in that order after the key
		// check.
		if (type == ValidateType.insert) {
			required(vo.getCategoryName(), "categoryName");
			required(vo.getGroupLevel(), "groupLevel");
		}
	}

	@Override
	public void validate(UnivWeekTemplateVO vo, ValidateType type) throws Exception {
		// yearTerm and weekSeq are required on every type; there is no key() call.
		required(vo.getYearTerm(), "yearTerm");
		required(vo.getWeekSeq(), "weekSeq");
	}

	@Override
	public void validate(UnivCourseHomeworkTemplateVO vo, ValidateType type) throws Exception {
		// The three template types share one rule: only templateSeq goes through key(), and
		// nothing else is required on insert.
		key(type, vo.getTemplateSeq(), "templateSeq");
	}

	@Override
	public void validate(UnivCourseDiscussTemplateVO vo, ValidateType type) throws Exception {
		key(type, vo.getTemplateSeq(), "templateSeq");
	}

	@Override
	public void validate(UnivCourseTeamProjectTemplateVO vo, ValidateType type) throws Exception {
		key(type, vo.getTemplateSeq(), "templateSeq");
	}

	@Override
	public void validate(UnivCourseExamPaperElementVO vo, ValidateType type) throws Exception {
		// Checked on every type, examPaperSeq before examSeq.
		required(vo.getExamPaperSeq(), "examPaperSeq");
		required(vo.getExamSeq(), "examSeq");
	}

	@Override
	public void validate(UnivCourseTeamProjectVO vo, ValidateType type) throws Exception {
		key(type, vo.getCourseTeamProjectSeq(), "courseTeamProjectSeq");
		// Team projects follow the same pattern, with courseActiveSeq as the insert-only parent.
		if (type == ValidateType.insert) required(vo.getCourseActiveSeq(), "courseActiveSeq");
	}

	@Override
	public void validate(UnivCourseTeamProjectMemberVO vo, ValidateType type) throws Exception {
		// teamMemberSeq goes through required() rather than key(), so it is checked on insert too,
		// together with courseTeamSeq.
		required(vo.getTeamMemberSeq(), "teamMemberSeq");
		if (type == ValidateType.insert) required(vo.getCourseTeamSeq(), "courseTeamSeq");
	}

	@Override
	public void validate(UnivCourseActivePlanVO vo, ValidateType type) throws Exception {
		// Only courseActiveSeq is checked, on every type.
		required(vo.getCourseActiveSeq(), "courseActiveSeq");
	}

	@Override
	public void validate(UnivCourseAttendEvaluateVO vo, ValidateType type) throws Exception {
		required(vo.getCourseActiveSeq(), "courseActiveSeq");
		// onoffCd is required alongside courseActiveSeq for all types, so callers must set it even
		// for non-insert operations.
		required(vo.getOnoffCd(), "onoffCd");
	}

	@Override
	public void validate(UnivCourseHomeworkTargetVO vo, ValidateType type) throws Exception {
		required(vo.getHomeworkSeq(), "homeworkSeq");
		required(vo.getCourseApplySeq(), "courseApplySeq");
	}

	@Override
	public void validate(UnivCourseActiveExamPaperVO vo, ValidateType type) throws Exception {
		key(type, vo.getCourseActiveExamPaperSeq(), "courseActiveExamPaperSeq");
		// An exam paper assigned to an active course needs both the course and the paper on
		// insert.
		if (type == ValidateType.insert) {
			required(vo.getCourseActiveSeq(), "courseActiveSeq");
			required(vo.getExamPaperSeq(), "examPaperSeq");
		}
	}

	@Override
	public void validate(UnivCourseActiveExamPaperTargetVO vo, ValidateType type) throws Exception {
		key(type, vo.getActiveExamPaperTargetSeq(), "activeExamPaperTargetSeq");
		// A target row ties a course apply to an active exam paper; both keys are needed on
		// insert.
		if (type == ValidateType.insert) {
			required(vo.getCourseActiveExamPaperSeq(), "courseActiveExamPaperSeq");
			required(vo.getCourseApplySeq(), "courseApplySeq");
		}
	}

	@Override
	public void validate(UnivCourseApplyAttendVO vo, ValidateType type) throws Exception {
		key(type, vo.getCourseApplyAttendSeq(), "courseApplyAttendSeq");
		// An attendance insert needs courseApplySeq in addition to the key check.
		if (type == ValidateType.insert) required(vo.getCourseApplySeq(), "courseApplySeq");
	}

	@Override
	public void validate(UnivCourseTeamProjectMutualevalVO vo, ValidateType type) throws Exception {
		// Both member keys are required on every type, with no key() call.
		required(vo.getTeamMemberSeq(), "teamMemberSeq");
		required(vo.getMutualMemberSeq(), "mutualMemberSeq");
	}

	@Override
	public void validate(UnivCourseHomeworkAnswerVO vo, ValidateType type) throws Exception {
		// No parent field is required on insert; only the own key is checked.
		key(type, vo.getHomeworkAnswerSeq(), "homeworkAnswerSeq");
	}

	@Override
	public void validate(UnivCourseActiveSurveyVO vo, ValidateType type) throws Exception {
		key(type, vo.getCourseActiveSurveySeq(), "courseActiveSurveySeq");
		// Inserting an active survey needs both the course and the survey paper.
		if (type == ValidateType.insert) {
			required(vo.getCourseActiveSeq(), "courseActiveSeq");
			required(vo.getSurveyPaperSeq(), "surveyPaperSeq");
		}
	}

	@Override
	public void validate(UnivCourseTeamProjectBbsVO vo, ValidateType type) throws Exception {
		key(type, vo.getBbsSeq(), "bbsSeq");
		if (type == ValidateType.insert) required(vo.getBoardSeq(), "boardSeq");
	}

	@Override
	public void validate(UnivCourseDiscussBbsVO vo, ValidateType type) throws Exception {
		key(type, vo.getBbsSeq(), "bbsSeq");
		if (type == ValidateType.insert) required(vo.getBoardSeq(), "boardSeq");
	}

	@Override
	public void validate(UnivCourseActiveSurveyPaperAnswerVO vo, ValidateType type) throws Exception {
		key(type, vo.getSurveyPaperAnswerSeq(), "surveyPaperAnswerSeq");
		// A paper answer insert needs the active survey and the course apply it belongs to.
		if (type == ValidateType.insert) {
			required(vo.getCourseActiveSurveySeq(), "courseActiveSurveySeq");
			required(vo.getCourseApplySeq(), "courseApplySeq");
		}
	}

	@Override
	public void validate(UnivCourseActiveSurveyAnswerVO vo, ValidateType type) throws Exception {
		key(type, vo.getSurveyAnswerSeq(), "surveyAnswerSeq");
		if (type == ValidateType.insert) {
			// Each survey answer insert needs the paper answer it belongs to and the survey it
			// answers.
			required(vo.getSurveyPaperAnswerSeq(), "surveyPaperAnswerSeq");
			required(vo.getSurveySeq(), "surveySeq");
		}
	}

	@Override
	public void validate(UnivCourseExamAnswerVO vo, ValidateType type) throws Exception {
		key(type, vo.getExamAnswerSeq(), "examAnswerSeq");
		// Exam answers need three parent keys on insert, checked as paper, item, then course
		// apply; the first missing one ends the check.
		if (type == ValidateType.insert) {
			required(vo.getExamPaperSeq(), "examPaperSeq");
			required(vo.getExamItemSeq(), "examItemSeq");
			required(vo.getCourseApplySeq(), "courseApplySeq");
		}
	}

	@Override
	public void validate(UnivCourseApplyAccessHistoryVO vo, ValidateType type) throws Exception {
		// Both keys are required on every type, so each access history call must carry the course
		// and the member.
		required(vo.getCourseActiveSeq(), "courseActiveSeq");
		required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(UnivCourseActiveOrganizationItemVO vo, ValidateType type) throws Exception {
		// Only the own key goes through key().
		key(type, vo.getOrganizationItemSeq(), "organizationItemSeq");
	}

	@Override
	public void validate(UnivSurveySubjectVO vo, ValidateType type) throws Exception {
		// Survey subjects and OCW comments (next method) check only their own key.
		key(type, vo.getSurveySubjectSeq(), "surveySubjectSeq");
	}

	@Override
	public void validate(UnivOcwCommentVO vo, ValidateType type) throws Exception {
		key(type, vo.getOcwCommentSeq(), "ocwCommentSeq");
	}

	@Override
	public void validate(UnivOcwCommentAgreeVO vo, ValidateType type) throws Exception {
		// A comment agreement is checked by comment key and member key on every type.
		required(vo.getOcwCommentSeq(), "ocwCommentSeq");
		required(vo.getMemberSeq(), "memberSeq");
	}

	@Override
	public void validate(UnivOcwCourseVO vo, ValidateType type) throws Exception {
		key(type, vo.getOcwCourseActiveSeq(), "ocwCourseActiveSeq");
		// An OCW course insert must carry a courseActiveSeq as well as pass the key check.
		if (type == ValidateType.insert) required(vo.getCourseActiveSeq(), "courseActiveSeq");
	}

	@Override
	public void validate(UnivOcwEvaluateVO vo, ValidateType type) throws Exception {
		key(type, vo.getOcwEvalSeq(), "ocwEvalSeq");
		// An OCW evaluation insert needs both ocwCourseActiveSeq and memberSeq after the key
		// check.
		if (type == ValidateType.insert) {
			required(vo.getOcwCourseActiveSeq(), "ocwCourseActiveSeq");
			required(vo.getMemberSeq(), "memberSeq");
		}
	}

	@Override
	public void validate(UnivOcwContentsOrganizationVO vo, ValidateType type) throws Exception {
		key(type, vo.getOcwOrganizaionSeq(), "ocwOrganizaionSeq");
	}
}
