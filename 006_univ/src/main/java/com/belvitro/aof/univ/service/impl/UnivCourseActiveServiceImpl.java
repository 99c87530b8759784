/*
 * Manages a university module's opened courses ("course actives"): paged listing, detail lookups,
 * update and delete, creating courses from course masters, and copying one course's design into
 * another. Each public method validates or checks its input, then delegates to mapper interfaces;
 * the only shared state is the injected mappers and helpers and the `Codes` singleton. Code values
 * are read at call time and compared against the type strings the caller sends. Creation inserts
 * the course, refreshes the master's use count, and adds a summary row or the default boards.
 * `saveCopyCourseActive` copies each selected element from a source course to a target course. It
 * deletes the target's existing rows of that kind, re-inserts the source rows under new keys, and
 * re-links attachments, weekly organization rows and evaluation rows to those keys.
 * `insertNondegreeCourseActive` creates the courses first and then runs that copy over the same
 * list.
 */
package com.belvitro.aof.univ.service.impl;

import com.belvitro.aof.board.vo.BbsSeqVO;
import com.belvitro.aof.board.vo.BbsVO;
import com.belvitro.aof.board.vo.BoardVO;
import com.belvitro.aof.infra.support.Codes;
import com.belvitro.aof.infra.support.Errors;
import com.belvitro.aof.infra.support.util.AttachUtil;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.infra.vo.base.AttachReferenceVO;
import com.belvitro.aof.infra.vo.base.Paginate;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.infra.vo.base.ValidateType;
import com.belvitro.aof.univ.mapper.UnivBbsMapper;
import com.belvitro.aof.univ.mapper.UnivBbsSeqMapper;
import com.belvitro.aof.univ.mapper.UnivBoardMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveBbsMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveElementMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveEvaluateMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveExamPaperMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveLecturerMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveLecturerMenuMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveOrganizaionItemMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActivePlanMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSummaryMapper;
import com.belvitro.aof.univ.mapper.UnivCourseActiveSurveyMapper;
import com.belvitro.aof.univ.mapper.UnivCourseAttendEvaluateMapper;
import com.belvitro.aof.univ.mapper.UnivCourseDiscussMapper;
import com.belvitro.aof.univ.mapper.UnivCourseHomeworkMapper;
import com.belvitro.aof.univ.mapper.UnivCourseMasterMapper;
import com.belvitro.aof.univ.mapper.UnivCoursePostEvaluateMapper;
import com.belvitro.aof.univ.mapper.UnivCourseTeamProjectMapper;
import com.belvitro.aof.univ.mapper.UnivSurveySubjectMapper;
import com.belvitro.aof.univ.service.UnivCourseActiveService;
import com.belvitro.aof.univ.support.UnivAttachReference;
import com.belvitro.aof.univ.support.validator.UnivValidator;
import com.belvitro.aof.univ.vo.UnivCourseActiveBbsVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveElementVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerMenuVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveLecturerVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveOrganizationItemVO;
import com.belvitro.aof.univ.vo.UnivCourseActivePlanVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSummaryVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveSurveyVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseAttendEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCourseDiscussVO;
import com.belvitro.aof.univ.vo.UnivCourseHomeworkVO;
import com.belvitro.aof.univ.vo.UnivCoursePostEvaluateVO;
import com.belvitro.aof.univ.vo.UnivCourseTeamProjectVO;
import com.belvitro.aof.univ.vo.UnivSurveySubjectVO;

import egovframework.rte.fdl.cmmn.AbstractServiceImpl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("UnivCourseActiveService")
public class UnivCourseActiveServiceImpl extends AbstractServiceImpl implements UnivCourseActiveService {

    /**
     * Main course-active table: counts, lists, details, insert, update, delete, and the lookups
     * used for design-copy targets and lecturer-oriented listings.
     */
    @Resource(name = "UnivCourseActiveMapper")
    private UnivCourseActiveMapper courseActiveMapper;

    /**
     * Only `updateUseCount` is called on this mapper. It runs after every course-active insert or
     * delete, keyed by the course master sequence carried on the VO.
     */
    @Resource(name = "UnivCourseMasterMapper")
    private UnivCourseMasterMapper courseMasterMapper;

    /**
     * Evaluation-ratio rows for a course; the copy deletes them by target course and then copies
     * them from the source in one `insertCopy` call.
     */
    @Resource(name = "UnivCourseActiveEvaluateMapper")
    private UnivCourseActiveEvaluateMapper courseActiveEvaluateMapper;

    /**
     * Weekly organization elements; most copy branches delete and re-insert rows here, tagged by
     * `referenceTypeCd` and pointing at the copied item through `referenceSeq`.
     */
    @Resource(name = "UnivCourseActiveElementMapper")
    private UnivCourseActiveElementMapper courseActiveElementMapper;

    /**
     * Lecturer assignments for a course; the design copy always replaces these, whichever element
     * types were chosen.
     */
    @Resource(name = "UnivCourseActiveLecturerMapper")
    private UnivCourseActiveLecturerMapper courseActiveLecturerMapper;

    /**
     * Post evaluation rows, separated by post type ("discuss" or "board") in the copy branches.
     */
    @Resource(name = "UnivCoursePostEvaluateMapper")
    private UnivCoursePostEvaluateMapper coursePostEvaluateMapper;

    /**
     * Attendance criteria rows, split into online and offline sets by `onoffCd`, so each copy
     * branch touches only its own set.
     */
    @Resource(name = "UnivCourseAttendEvaluateMapper")
    private UnivCourseAttendEvaluateMapper courseAttendEvaluateMapper;

    /**
     * Exam papers for a course, kept apart by `middleFinalTypeCd`: middle, final, exam and quiz
     * each have their own delete-and-copy branch.
     */
    @Resource(name = "UnivCourseActiveExamPaperMapper")
    private UnivCourseActiveExamPaperMapper courseActiveExamPaperMapper;

    /**
     * Board definitions; used to create the default boards of a new course and to find the target
     * board for a board-type copy.
     */
    @Resource(name = "UnivBoardMapper")
    private UnivBoardMapper boardMapper;

    /**
     * Posts of a board; counted and deleted by board sequence, and inserted one by one during a
     * board copy.
     */
    @Resource(name = "UnivBbsMapper")
    private UnivBbsMapper bbsMapper;

    /**
     * Post sequence rows; a row is inserted first to obtain the new post key, which the post
     * insert then uses.
     */
    @Resource(name = "UnivBbsSeqMapper")
    private UnivBbsSeqMapper bbsSeqMapper;

    /**
     * Study plan rows; the plan branch copies them wholesale with `insertCopy` after clearing the
     * target.
     */
    @Resource(name = "UnivCourseActivePlanMapper")
    private UnivCourseActivePlanMapper courseActivePlanMapper;

    /**
     * Homework rows, including their copy query and a follow-up update by the newly inserted
     * homework key.
     */
    @Resource(name = "UnivCourseHomeworkMapper")
    private UnivCourseHomeworkMapper courseHomeworkMapper;

    /**
     * Team project rows, counted, deleted and listed for copy by course sequence.
     */
    @Resource(name = "UnivCourseTeamProjectMapper")
    private UnivCourseTeamProjectMapper courseTeamProjectMapper;

    /**
     * Discussion rows; each copied discussion also has its post evaluations copied.
     */
    @Resource(name = "UnivCourseDiscussMapper")
    private UnivCourseDiscussMapper courseDiscussMapper;

    /**
     * Links posts to a course with per-post flags; the board copy both reads source links and
     * writes new target links here.
     */
    @Resource(name = "UnivCourseActiveBbsMapper")
    private UnivCourseActiveBbsMapper courseActiveBbsMapper;

    /**
     * One summary row per course holding counts; the copy ensures the row exists, then asks the
     * mapper to refresh each count.
     */
    @Resource(name = "UnivCourseActiveSummaryMapper")
    private UnivCourseActiveSummaryMapper courseActiveSummaryMapper;

    /**
     * Links a course to its survey subjects; `insertCopy` receives both the source and target
     * subject keys.
     */
    @Resource(name = "UnivCourseActiveSurveyMapper")
    private UnivCourseActiveSurveyMapper courseActiveSurveyMapper;

    // 담당교수
    @Resource(name = "UnivCourseActiveLecturerMenuMapper")
    private UnivCourseActiveLecturerMenuMapper courseActiveLecturerMenuMapper;

    /**
     * Items under organization elements; they are re-parented to the new element keys during an
     * organization copy.
     */
    @Resource(name = "UnivCourseActiveOrganizaionItemMapper")
    private UnivCourseActiveOrganizaionItemMapper courseActiveOrganizaionItemMapper;

    /**
     * Survey subjects; the copy inserts source subjects as new rows, then links them to the target
     * course.
     */
    @Resource(name = "UnivSurveySubjectMapper")
    private UnivSurveySubjectMapper surveySubjectMapper;

    /**
     * Copies stored attachments from one owner key to another; used for organization items,
     * homework, team projects and discussions.
     */
    @Resource(name = "AttachUtil")
    private AttachUtil attachUtil;

    /**
     * Checked before updates, inserts and deletes of course actives, with the `ValidateType`
     * naming the operation.
     */
    @Resource(name = "UIUnivValidator")
    protected UnivValidator validator;

    /**
     * Maps an attachment type enum to the `AttachReferenceVO` that `attachUtil.copy` needs for
     * both source and target.
     */
    @Resource(name = "UIUnivAttachReference")
    protected UnivAttachReference attachReference;

    protected final String PHOTO_SAVE_PATH = "/course_active";

    /**
     * Obtained once per instance; every method looks its codes up through it at call time, so the
     * type strings compared below come from this table.
     */
    private Codes codes = Codes.getInstance();

    /**
     * 개설강좌 목록을 조회한다.
     */
    @Override
    public Paginate<ResultSet> getListCourseActive(SearchConditionVO conditionVO) throws Exception {

        // The count runs first; when it is zero the list query is skipped and an empty `Paginate`
        // is returned, never null.
        int totalCount = this.courseActiveMapper.countList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if (totalCount > 0) {
            // `adjustPage` gets the total and the condition before `getList` runs, so any page
            // change it writes into `conditionVO` is seen by the list query. For example, a total
            // of 0 never reaches this call.
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(this.courseActiveMapper.getList(conditionVO), totalCount, conditionVO);
        }
        return paginate;
    }
    
    /**
     * 디자인복사 대상 개설강좌를 조회한다.
     */
    public ResultSet getDetailCopyTargetCourseActive(SearchConditionVO conditionVO) throws Exception {
    	
    	// Returns null rather than an empty result when no copy target matches, so callers must
    	// check for null before reading the result set.
    	int totalCount = this.courseActiveMapper.countCopyTargetCourseActive(conditionVO);
    	
    	ResultSet rs = null;
    	
    	if(totalCount > 0)
    		rs = this.courseActiveMapper.getDetailCopyTargetCourseActive(conditionVO);
    	

        return rs;
    }

    /**
     * 개설강좌 갯수를 구한다.
     */
    @Override
    public int countListCourseActive(SearchConditionVO conditionVO) throws Exception {

        // Uses the same `countList` query as the paged list, so the number agrees with that
        // listing's total for the same condition.
        return this.courseActiveMapper.countList(conditionVO);
    }

    /**
     * 개설강좌 상세정보를 조회한다.
     */
    @Override
    public ResultSet getDetailCourseActive(UnivCourseActiveVO vo) throws Exception {
        // A missing sequence becomes the exception built by `processException` with the
        // `DATA_REQUIRED` message and the field name; the mapper is not called.
        if (StringUtil.isEmpty(vo.getCourseActiveSeq())) {
            throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
        }

        return this.courseActiveMapper.getDetail(vo.getCourseActiveSeq());
    }

    /**
     * 개설강좌 정보를 수정한다.
     */
    @Override
    public int updateCourseActive(UnivCourseActiveVO vo) throws Exception {
        int success = 0;
        // Validation runs before the write, so the mapper is reached only when `validate` returns
        // normally; the mapper's int result is returned unchanged.
        this.validator.validate(vo, ValidateType.update);
        success = this.courseActiveMapper.update(vo);
        return success;
    }

    /**
     * 개설강좌 등록한다.
     */
    @Override
    public int insertlistCourseActive(List<UnivCourseActiveVO> voList) throws Exception {
        // `success` counts the courses inserted by this call, one per list element; a null list
        // returns 0 without touching the database.
        int success = 0;

        // Looked up once per call and compared against each VO's course type below to decide
        // whether a team project board is created.
        final String CD_COURSE_TYPE_ALWAYS = this.codes.get("CD.COURSE_TYPE.ALWAYS"); // 상시
        if (voList != null) {
            for (UnivCourseActiveVO vo : voList) {
                // The master sequence is required because the course is created from that master
                // and the master's use count is refreshed right after.
                if (StringUtil.isEmpty(vo.getCourseMasterSeq())) {
                    throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "courseMasterSeq" });
                }
                this.validator.validate(vo, ValidateType.insert);
                // The lines after this read `vo.getCourseActiveSeq()` as the new course's key, so
                // this insert is relied on to place the generated key on the same VO.
                this.courseActiveMapper.insertCourseMasterToCourseActive(vo);
                // Incremented per insert call, not from a row count returned by the mapper.
                success++;
                this.courseMasterMapper.updateUseCount(vo.getCourseMasterSeq());

                // Each new course gets its summary row at creation with the new key, so the later
                // `updateXxxCount` calls in a design copy have a row to update.
                UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
                summary.copyAudit(vo);
                summary.setCourseActiveSeq(vo.getCourseActiveSeq());
                this.courseActiveSummaryMapper.insert(summary);

                // 게시판 복사(과목공간, 토론방이 있으면 복사하고 상시가 아니면 복사팀플게시판)
                BoardVO board = new BoardVO();
                // The same `BoardVO`, with this fixed source reference and the new course as
                // target, is reused for up to three `insertCopy` calls; only `referenceType`
                // changes between them.
                board.setSourceReferenceSeq(-1L);
                board.setTargetReferenceSeq(vo.getCourseActiveSeq());
                board.copyAudit(vo);
                board.setReferenceType("course");
                this.boardMapper.insertCopy(board);
                // A null course type counts as not "always", so a team project board is added.
                // With a null type, three boards (course, teamproject, discuss) are created; with
                // the "always" code, two (course, discuss).
                if (vo.getCourseTypeCd() == null || !vo.getCourseTypeCd().equals(CD_COURSE_TYPE_ALWAYS)) {
                    board.setReferenceType("teamproject");
                    this.boardMapper.insertCopy(board);
                }
                board.setReferenceType("discuss");
                this.boardMapper.insertCopy(board);
            }
            return success;
        } else {
            return success;
        }
    }

    /**
     * 개설강좌 디자인을 복사한다.
     */
    @Override
    public int saveCopyCourseActive(List<UnivCourseActiveVO> voList) throws Exception {
        int success = 0;
        // Every element-type code is resolved once per call; the dispatch below compares each
        // requested type string against these with `equals`, so an unmatched string does nothing.
        final String CD_COURSE_ELEMENT_TYPE_PLAN = this.codes.get("CD.COURSE_ELEMENT_TYPE.PLAN"); // 학습계획서
        final String CD_COURSE_ELEMENT_TYPE_EVALUATE = this.codes.get("CD.COURSE_ELEMENT_TYPE.EVALUATE"); // 평가반영비율
        final String CD_COURSE_ELEMENT_TYPE_ONLINE = this.codes.get("CD.COURSE_ELEMENT_TYPE.ONLINE"); // 온라인출석기준
        final String CD_COURSE_ELEMENT_TYPE_OFFLINE = this.codes.get("CD.COURSE_ELEMENT_TYPE.OFFLINE"); // 오프라인출석기준
        final String CD_COURSE_ELEMENT_TYPE_ORGANIZATION = this.codes.get("CD.COURSE_ELEMENT_TYPE.ORGANIZATION"); // 커리큘럼
        final String CD_COURSE_ELEMENT_TYPE_MIDEXAM = this.codes.get("CD.COURSE_ELEMENT_TYPE.MIDEXAM"); // 중간고사 객관식문제
        final String CD_COURSE_ELEMENT_TYPE_FINALEXAM = this.codes.get("CD.COURSE_ELEMENT_TYPE.FINALEXAM"); // 기말고사 객관식문제
        final String CD_COURSE_ELEMENT_TYPE_HOMEWORK = this.codes.get("CD.COURSE_ELEMENT_TYPE.HOMEWORK"); // 과제
        final String CD_COURSE_ELEMENT_TYPE_TEAMPROJECT = this.codes.get("CD.COURSE_ELEMENT_TYPE.TEAMPROJECT"); // 팀프로젝트
        final String CD_COURSE_ELEMENT_TYPE_DISCUSS = this.codes.get("CD.COURSE_ELEMENT_TYPE.DISCUSS"); // 토론
        final String CD_COURSE_ELEMENT_TYPE_EXAM = this.codes.get("CD.COURSE_ELEMENT_TYPE.EXAM"); // 시험
        final String CD_COURSE_ELEMENT_TYPE_QUIZ = this.codes.get("CD.COURSE_ELEMENT_TYPE.QUIZ"); // 퀴즈
        final String CD_COURSE_ELEMENT_TYPE_JOIN = this.codes.get("CD.COURSE_ELEMENT_TYPE.JOIN"); // 출석게시판
        final String CD_COURSE_ELEMENT_TYPE_SURVEY = this.codes.get("CD.COURSE_ELEMENT_TYPE.SURVEY"); // 설문조사

        // These split exam paper rows into middle, final, exam and quiz sets, so each exam-like
        // branch deletes and copies only its own set.
        final String CD_MIDDLE_FINAL_TYPE_QUIZ = this.codes.get("CD.MIDDLE_FINAL_TYPE.QUIZ");
        final String CD_MIDDLE_FINAL_TYPE_EXAM = this.codes.get("CD.MIDDLE_FINAL_TYPE.EXAM");
        final String CD_MIDDLE_FINAL_TYPE_MIDDLE = this.codes.get("CD.MIDDLE_FINAL_TYPE.MIDDLE");
        final String CD_MIDDLE_FINAL_TYPE_FINAL = this.codes.get("CD.MIDDLE_FINAL_TYPE.FINAL");

        // Online and offline attendance rows share one mapper; these codes keep the two copy
        // branches from clearing each other's rows.
        final String CD_ONOFF_TYPE_ON = this.codes.get("CD.ONOFF_TYPE.ON");
        final String CD_ONOFF_TYPE_OFF = this.codes.get("CD.ONOFF_TYPE.OFF");

        // The midterm and final branches set this on their copy query to restrict it to basic
        // questions.
        final String CD_BASIC_SUPPLEMENT_BASIC = this.codes.get("CD.BASIC_SUPPLEMENT.BASIC");
        // Week-type codes stamped on the new organization elements: lecture weeks for the
        // curriculum, exam weeks for midterm and final papers.
        final String CD_COURSE_WEEK_TYPE_LECTURE = this.codes.get("CD.COURSE_WEEK_TYPE.LECTURE");
        final String CD_COURSE_WEEK_TYPE_MIDEXAM = this.codes.get("CD.COURSE_WEEK_TYPE.MIDEXAM");
        final String CD_COURSE_WEEK_TYPE_FINALEXAM = this.codes.get("CD.COURSE_WEEK_TYPE.FINALEXAM");

        // A null list copies nothing and returns the initial `success` value.
        if (voList != null) {
            for (UnivCourseActiveVO vo : voList) {
                // Each VO names a source and a target course and lists the element types to copy;
                // they are handled in list order, and each type clears and refills only its own
                // data in the target.
                for (String courseElementType : vo.getCourseElementTypes()) {

                    // Type strings are routed by prefix: "COURSE_ELEMENT_TYPE" strings go to the
                    // element branches, "BOARD_TYPE" strings to the board copy. Any other string
                    // is ignored.
                    if (courseElementType.startsWith("COURSE_ELEMENT_TYPE")) { // 요소별 복사

                        // Every element branch follows the same order: delete the target's rows of
                        // that kind, if any exist, before copying from the source. Copying first
                        // would leave the old and new rows side by side in the target.
                        if (CD_COURSE_ELEMENT_TYPE_PLAN.equals(courseElementType)) { // 학습계획서(1:1)
                            UnivCourseActivePlanVO activePlan = new UnivCourseActivePlanVO();
                            activePlan.copyAudit(vo);
                            // The count guard keyed by the target course means `drop` is skipped
                            // when the target has no plan; `insertCopy` then copies source to
                            // target in one mapper call.
                            if (this.courseActivePlanMapper.countList(vo.getTargetCourseActiveSeq()) > 0) { // 개설번호로 이미 자료가 등록되어 있다면 모두 삭제
                                this.courseActivePlanMapper.drop(vo.getTargetCourseActiveSeq());
                            }
                            activePlan.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            activePlan.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            this.courseActivePlanMapper.insertCopy(activePlan);
                        } else if (CD_COURSE_ELEMENT_TYPE_EVALUATE.equals(courseElementType)) { // 평가반영비율(1:n)
                            UnivCourseActiveEvaluateVO activeEvaluate = new UnivCourseActiveEvaluateVO();
                            activeEvaluate.copyAudit(vo);
                            if (this.courseActiveEvaluateMapper.countList(vo.getTargetCourseActiveSeq()) > 0) { // 개설번호로 이미 자료가 등록되어 있다면 모두 삭제
                                activeEvaluate.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                this.courseActiveEvaluateMapper.deleteByCourseActiveSeq(activeEvaluate);
                            }
                            activeEvaluate.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            activeEvaluate.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            this.courseActiveEvaluateMapper.insertCopy(activeEvaluate);
                        } else if (CD_COURSE_ELEMENT_TYPE_ONLINE.equals(courseElementType)) { // 온라인률(1:n)
                            UnivCourseAttendEvaluateVO onlineEvaluate = new UnivCourseAttendEvaluateVO();
                            onlineEvaluate.copyAudit(vo);
                            onlineEvaluate.setOnoffCd(CD_ONOFF_TYPE_ON);
                            onlineEvaluate.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            if (this.courseAttendEvaluateMapper.countList(onlineEvaluate) > 0) {
                                this.courseAttendEvaluateMapper.drop(onlineEvaluate);
                            }
                            onlineEvaluate.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            onlineEvaluate.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            this.courseAttendEvaluateMapper.insertCopy(onlineEvaluate);
                        } else if (CD_COURSE_ELEMENT_TYPE_OFFLINE.equals(courseElementType)) { // 오프라인률(1:n)
                            UnivCourseAttendEvaluateVO onlineEvaluate = new UnivCourseAttendEvaluateVO();
                            onlineEvaluate.copyAudit(vo);
                            onlineEvaluate.setOnoffCd(CD_ONOFF_TYPE_OFF);
                            onlineEvaluate.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            if (this.courseAttendEvaluateMapper.countList(onlineEvaluate) > 0) {
                                this.courseAttendEvaluateMapper.drop(onlineEvaluate);
                            }
                            onlineEvaluate.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            onlineEvaluate.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            this.courseAttendEvaluateMapper.insertCopy(onlineEvaluate);
                        } else if (CD_COURSE_ELEMENT_TYPE_ORGANIZATION.equals(courseElementType)) { // 강의계획서,주차별강의(1:n) : 주차별강의 + 주차별단원 + 단원하위목록

                            // The filter is curriculum elements in lecture weeks of the target, so
                            // exam, homework and other element rows in the target survive this
                            // branch.
                            UnivCourseActiveElementVO targetOrganization = new UnivCourseActiveElementVO();
                            targetOrganization.copyAudit(vo);
                            targetOrganization.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            targetOrganization.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_ORGANIZATION); // 커리큘럼
                            targetOrganization.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_LECTURE); // 강의기간
                            if (this.courseActiveElementMapper.countList(targetOrganization) > 0) {
                                // When target curriculum elements exist, they are deleted and then
                                // all organization items of the target course are deleted by
                                // course sequence alone. If no elements exist, the items are not
                                // touched.
                                this.courseActiveElementMapper.deleteReferenceTypeCd(targetOrganization);
                                // 해당번호로 주차별강의 + 주차별단원 + 단원하위목록 삭제
                                UnivCourseActiveOrganizationItemVO deleteItem = new UnivCourseActiveOrganizationItemVO();
                                deleteItem.copyAudit(vo);
                                deleteItem.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                this.courseActiveOrganizaionItemMapper.deleteByCourseActiveSeq(deleteItem);
                            }
                            // The source filter matches the target filter except for the course
                            // key, so only lecture-week curriculum elements are read back for
                            // copying.
                            UnivCourseActiveElementVO sourceOrganization = new UnivCourseActiveElementVO();
                            sourceOrganization.setCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            sourceOrganization.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_ORGANIZATION); // 커리큘럼
                            sourceOrganization.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_LECTURE); // 강의기간
                            List<UnivCourseActiveElementVO> listCopy = this.courseActiveElementMapper.getListCopy(sourceOrganization);
                            for (UnivCourseActiveElementVO tempCourseActiveElement : listCopy) {
                                tempCourseActiveElement.copyAudit(vo);
                                tempCourseActiveElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                // 소스 원번호
                                Long sourceActiveElementSeq = tempCourseActiveElement.getActiveElementSeq();
                                this.courseActiveElementMapper.insert(tempCourseActiveElement);

                                UnivCourseActiveOrganizationItemVO item = new UnivCourseActiveOrganizationItemVO();
                                item.setCourseActiveElementSeq(sourceActiveElementSeq);
                                // Items are listed by the saved source element key, not by course,
                                // so each element carries across only its own items.
                                List<UnivCourseActiveOrganizationItemVO> listItemCopy = this.courseActiveOrganizaionItemMapper.getListCopy(item);
                                for (UnivCourseActiveOrganizationItemVO tempItem : listItemCopy) {
                                    // Saved before the insert for the same reason as the element
                                    // key: after the insert, `getOrganizationItemSeq()` on this
                                    // object is read as the new item's key.
                                    Long sourceOrganizationItemSeq = tempItem.getOrganizationItemSeq();
                                    tempItem.copyAudit(vo);
                                    tempItem.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                    // Re-parents the copied item under the element just inserted;
                                    // for example, source element 10 copied as new element 55
                                    // means its items are inserted with element 55.
                                    tempItem.setCourseActiveElementSeq(tempCourseActiveElement.getActiveElementSeq());
                                    this.courseActiveOrganizaionItemMapper.insert(tempItem);

                                    // 첨부파일 복사
                                    AttachReferenceVO voReference = this.attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_ACTIVE_ITEM);
                                    // Attachments are copied from the source item key to the new
                                    // item key, using the same reference settings on both sides;
                                    // the third argument is passed as null.
                                    this.attachUtil.copy(voReference,
                                            voReference,
                                            null,
                                            sourceOrganizationItemSeq,
                                            tempItem.getOrganizationItemSeq());
                                }
                            }
                        } else if (CD_COURSE_ELEMENT_TYPE_MIDEXAM.equals(courseElementType)) { // 중간시험(1:n) : 시험 + 각각의시험기본평가문항 + (주차별강의공간 + 주차별단원 + 단원하위목록)

                            UnivCourseActiveExamPaperVO midExam = new UnivCourseActiveExamPaperVO();
                            midExam.copyAudit(vo);
                            // The target course plus the middle code select the existing midterm
                            // papers; both the check and the delete use this VO, so other exam
                            // kinds are kept.
                            midExam.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            midExam.setMiddleFinalTypeCd(CD_MIDDLE_FINAL_TYPE_MIDDLE); // 중간
                            if (this.courseActiveExamPaperMapper.countList(midExam) > 0) {
                                this.courseActiveExamPaperMapper.deleteMiddleFinalTypeCd(midExam);

                                UnivCourseActiveElementVO oldMidExamElement = new UnivCourseActiveElementVO();
                                oldMidExamElement.copyAudit(vo);
                                oldMidExamElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                oldMidExamElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_MIDEXAM); // 중간시험 문제
                                // The weekly elements that point at the old midterm papers are
                                // removed together with the papers, so no element is left pointing
                                // at a deleted paper.
                                this.courseActiveElementMapper.deleteReferenceTypeCd(oldMidExamElement);
                            }
                            // 복사대상 중간시험 문제를 추출
                            midExam.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            midExam.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            midExam.setBasicSupplementCd(CD_BASIC_SUPPLEMENT_BASIC); // 기본문제만 가져옴

                            List<UnivCourseActiveExamPaperVO> listBasicExamPaper = this.courseActiveExamPaperMapper.getListCopyBasicExamPaper(midExam);
                            for (UnivCourseActiveExamPaperVO midExamPaper : listBasicExamPaper) {
                                midExamPaper.copyAudit(vo);
                                // After this insert, `getCourseActiveExamPaperSeq()` on the same
                                // object is read as the new paper's key for the weekly element
                                // below.
                                this.courseActiveExamPaperMapper.insert(midExamPaper); // 기본문제만 가져온 문제를 등록

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 중간시험문제등록
                                UnivCourseActiveElementVO midExamPaperOrganization = new UnivCourseActiveElementVO();
                                midExamPaperOrganization.copyAudit(vo);
                                midExamPaperOrganization.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                midExamPaperOrganization.setActiveElementTitle(midExamPaper.getExamPaperTitle());
                                midExamPaperOrganization.setReferenceSeq(midExamPaper.getCourseActiveExamPaperSeq());
                                midExamPaperOrganization.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_MIDEXAM); // 중간시험 문제
                                midExamPaperOrganization.setRate(midExamPaper.getRate());
                                midExamPaperOrganization.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_MIDEXAM); // 중간고사기간
                                this.courseActiveElementMapper.insert(midExamPaperOrganization);
                            }
                        } else if (CD_COURSE_ELEMENT_TYPE_FINALEXAM.equals(courseElementType)) { // 기말고사(1:n) : 시험 + 각각의시험기본평가문항 + (주차별강의공간 + 주차별단원 + 단원하위목록)

                            // Mirrors the midterm branch with the final code, final element type
                            // and final exam week, so the midterm papers and elements are not
                            // touched here.
                            UnivCourseActiveExamPaperVO finalExam = new UnivCourseActiveExamPaperVO();
                            finalExam.copyAudit(vo);
                            finalExam.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            finalExam.setMiddleFinalTypeCd(CD_MIDDLE_FINAL_TYPE_FINAL); // 기말
                            if (this.courseActiveExamPaperMapper.countList(finalExam) > 0) {
                                this.courseActiveExamPaperMapper.deleteMiddleFinalTypeCd(finalExam);

                                UnivCourseActiveElementVO oldFinalExamPaperElement = new UnivCourseActiveElementVO();
                                oldFinalExamPaperElement.copyAudit(vo);
                                oldFinalExamPaperElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                oldFinalExamPaperElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_FINALEXAM); // 기말시험 문제
                                this.courseActiveElementMapper.deleteReferenceTypeCd(oldFinalExamPaperElement);
                            }
                            // 복사대상 기말시험 문제를 추출
                            finalExam.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            finalExam.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            finalExam.setBasicSupplementCd(CD_BASIC_SUPPLEMENT_BASIC); // 기본문제만 가져옴

                            List<UnivCourseActiveExamPaperVO> listBasicExamPaper = this.courseActiveExamPaperMapper.getListCopyBasicExamPaper(finalExam);
                            for (UnivCourseActiveExamPaperVO finalExamPaper : listBasicExamPaper) {
                                finalExamPaper.copyAudit(vo);
                                // As in the midterm branch, the key read from this object after
                                // the insert becomes the `referenceSeq` of the new weekly element.
                                this.courseActiveExamPaperMapper.insert(finalExamPaper); // 기본문제만 가져온 문제를 등록

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 기말시험문제등록
                                UnivCourseActiveElementVO finalExamPaperOrganization = new UnivCourseActiveElementVO();
                                finalExamPaperOrganization.copyAudit(vo);
                                finalExamPaperOrganization.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                finalExamPaperOrganization.setActiveElementTitle(finalExamPaper.getExamPaperTitle());
                                finalExamPaperOrganization.setReferenceSeq(finalExamPaper.getCourseActiveExamPaperSeq());
                                finalExamPaperOrganization.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_FINALEXAM); // 기말시험 문제
                                finalExamPaperOrganization.setRate(finalExamPaper.getRate());
                                finalExamPaperOrganization.setCourseWeekTypeCd(CD_COURSE_WEEK_TYPE_FINALEXAM); // 기말고사기간
                                this.courseActiveElementMapper.insert(finalExamPaperOrganization);
                            }
                        } else if (CD_COURSE_ELEMENT_TYPE_HOMEWORK.equals(courseElementType)) { // 과제(1:n) : 과제 + (주차별강의공간 + 주차별단원 + 단원하위목록)

                            UnivCourseHomeworkVO homework = new UnivCourseHomeworkVO();
                            homework.copyAudit(vo);
                            homework.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            // The count uses the target course only, but the delete is
                            // `deleteBasicHomework`, and the weekly elements of the homework type
                            // are removed with it.
                            if (this.courseHomeworkMapper.countList(homework) > 0) {
                                this.courseHomeworkMapper.deleteBasicHomework(homework);

                                UnivCourseActiveElementVO oldBasicHomework = new UnivCourseActiveElementVO();
                                oldBasicHomework.copyAudit(vo);
                                oldBasicHomework.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                oldBasicHomework.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_HOMEWORK); // 기본 과제, 평가 과제
                                this.courseActiveElementMapper.deleteReferenceTypeCd(oldBasicHomework);
                            }

                            // 복사대상 과제 추출...
                            homework.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            homework.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            List<UnivCourseHomeworkVO> listBasicHomework = this.courseHomeworkMapper.getListCopyBasicHomework(homework);
                            for (UnivCourseHomeworkVO basicHomework : listBasicHomework) {
                                basicHomework.copyAudit(vo);
                                basicHomework.setReferenceSeq(null); // 팀프로젝트에서 복사한 과제가 아니므로 팀프로젝트번호 null 처리
                                // 대상 소스 원번호
                                Long sourceHomeworkSeq = basicHomework.getHomeworkSeq();
                                this.courseHomeworkMapper.insert(basicHomework); // 기본 과제, 평가용 과제 등록

                                // 첨부파일 복사
                                AttachReferenceVO voReference = this.attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_HOMEWORK);
                                // Copies this homework's files from the saved source key to the
                                // new key; this must run after the insert so the new key exists.
                                this.attachUtil.copy(voReference,
                                        voReference,
                                        null,
                                        sourceHomeworkSeq,
                                        basicHomework.getHomeworkSeq());

                                // Runs once per copied homework with the new key, after the insert
                                // and the attachment copy.
                                this.courseHomeworkMapper.updateByReferenceSeq(basicHomework.getHomeworkSeq()); // 기본과제 등록시만 수정

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 과제등록
                                UnivCourseActiveElementVO newBasicHomeworkElement = new UnivCourseActiveElementVO();
                                newBasicHomeworkElement.copyAudit(vo);
                                newBasicHomeworkElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                newBasicHomeworkElement.setActiveElementTitle(basicHomework.getHomeworkTitle());
                                newBasicHomeworkElement.setReferenceSeq(basicHomework.getHomeworkSeq());
                                newBasicHomeworkElement.setStartDay(basicHomework.getStartDay());
                                newBasicHomeworkElement.setEndDay(basicHomework.getEndDay());
                                newBasicHomeworkElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_HOMEWORK); // 과제
                                this.courseActiveElementMapper.insert(newBasicHomeworkElement);
                            }
                        } else if (CD_COURSE_ELEMENT_TYPE_TEAMPROJECT.equals(courseElementType)) { // 팀프로젝트(1:n) : (주차별강의공간 + 주차별단원 + 단원하위목록)
                            // Existence is checked and deletion done by target course key
                            // directly; the team-project weekly elements are removed in the same
                            // branch.
                            if (this.courseTeamProjectMapper.countListCopyTeamProject(vo.getTargetCourseActiveSeq()) > 0) {
                                this.courseTeamProjectMapper.deleteCourseActiveSeq(vo.getTargetCourseActiveSeq());

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 팀프로젝트삭제
                                UnivCourseActiveElementVO oldTeamProjectElement = new UnivCourseActiveElementVO();
                                oldTeamProjectElement.copyAudit(vo);
                                oldTeamProjectElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                oldTeamProjectElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_TEAMPROJECT); // 팀프로젝트
                                this.courseActiveElementMapper.deleteReferenceTypeCd(oldTeamProjectElement);
                            }

                            // 복사대상 팀프로젝트을 추출
                            UnivCourseTeamProjectVO teamProject = new UnivCourseTeamProjectVO();
                            teamProject.copyAudit(vo);
                            teamProject.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            teamProject.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            List<UnivCourseTeamProjectVO> listTeamProject = this.courseTeamProjectMapper.getListCopyTeamProject(teamProject);
                            for (UnivCourseTeamProjectVO tempTeamProject : listTeamProject) {
                                tempTeamProject.copyAudit(vo);
                                // 대상 소스 원번호
                                Long sourceCourseTeamPorjectseq = tempTeamProject.getCourseTeamProjectSeq();
                                this.courseTeamProjectMapper.insert(tempTeamProject);

                                // 첨부파일 복사
                                AttachReferenceVO voReference = this.attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_TEAM_PROJECT);
                                this.attachUtil.copy(voReference,
                                        voReference,
                                        null,
                                        sourceCourseTeamPorjectseq,
                                        tempTeamProject.getCourseTeamProjectSeq());

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 팀프로젝트등록
                                UnivCourseActiveElementVO teamProjectElement = new UnivCourseActiveElementVO();
                                teamProjectElement.copyAudit(vo);
                                teamProjectElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                teamProjectElement.setActiveElementTitle(tempTeamProject.getTeamProjectTitle());
                                teamProjectElement.setReferenceSeq(tempTeamProject.getCourseTeamProjectSeq());
                                teamProjectElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_TEAMPROJECT); // 팀프로젝트
                                teamProjectElement.setRate(tempTeamProject.getRate());
                                this.courseActiveElementMapper.insert(teamProjectElement);
                            }
                        } else if (CD_COURSE_ELEMENT_TYPE_DISCUSS.equals(courseElementType)) { // 토론(1:1) : 토론 + (주차별강의공간 + 주차별단원 + 단원하위목록) + 응답과평가(1:1)

                            UnivCourseDiscussVO discuss = new UnivCourseDiscussVO();
                            discuss.copyAudit(vo);
                            discuss.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            // Clearing a target's discussions also clears its post evaluations by
                            // course and its discussion weekly elements, so the evaluations copied
                            // below are not added next to old ones.
                            if (this.courseDiscussMapper.countListCopyDiscuss(vo.getTargetCourseActiveSeq()) > 0) {
                                this.courseDiscussMapper.deleteCourseActiveSeq(discuss);

                                // 해당번호로 레스폰스도 삭제
                                UnivCoursePostEvaluateVO postEvaluate = new UnivCoursePostEvaluateVO();
                                postEvaluate.copyAudit(vo);
                                postEvaluate.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                // Only `courseActiveSeq` and audit fields are set on this VO, so
                                // the rows removed are whatever the mapper matches for that course
                                // alone.
                                this.coursePostEvaluateMapper.deleteByCourseActiveSeq(postEvaluate);

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 토론삭제
                                UnivCourseActiveElementVO oldDiscussElement = new UnivCourseActiveElementVO();
                                oldDiscussElement.copyAudit(vo);
                                oldDiscussElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                oldDiscussElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_DISCUSS); // 토론
                                this.courseActiveElementMapper.deleteReferenceTypeCd(oldDiscussElement);
                            }
                            discuss.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            discuss.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());

                            // Each source discussion becomes a new discussion, an attachment copy,
                            // a weekly element, and a copy of its post evaluations, in that order.
                            List<UnivCourseDiscussVO> listDiscuss = this.courseDiscussMapper.getListCopyDiscuss(discuss);
                            for (UnivCourseDiscussVO tempDiscuss : listDiscuss) {
                                tempDiscuss.copyAudit(vo);
                                // 대상 소스 원번호
                                Long sourceDiscussSeq = tempDiscuss.getDiscussSeq();
                                this.courseDiscussMapper.insert(tempDiscuss);

                                // 첨부파일 복사
                                AttachReferenceVO voReference = this.attachReference.getAttachReference(UnivAttachReference.AttachType.COURSE_DISCUSS);
                                this.attachUtil.copy(voReference,
                                        voReference,
                                        null,
                                        sourceDiscussSeq,
                                        tempDiscuss.getDiscussSeq());

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 토론등록
                                UnivCourseActiveElementVO teamDiscussElement = new UnivCourseActiveElementVO();
                                // Discussion elements carry title, start and end days, and rate,
                                // pointing at the new discussion key.
                                teamDiscussElement.copyAudit(vo);
                                teamDiscussElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                teamDiscussElement.setActiveElementTitle(tempDiscuss.getDiscussTitle());
                                teamDiscussElement.setReferenceSeq(tempDiscuss.getDiscussSeq());
                                teamDiscussElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_DISCUSS); // 토론
                                teamDiscussElement.setStartDay(tempDiscuss.getStartDay());
                                teamDiscussElement.setEndDay(tempDiscuss.getEndDay());
                                teamDiscussElement.setRate(tempDiscuss.getRate());
                                this.courseActiveElementMapper.insert(teamDiscussElement);

                                // 댓글 평가
                                UnivCoursePostEvaluateVO postEvaluate = new UnivCoursePostEvaluateVO();
                                postEvaluate.copyAudit(vo);
                                postEvaluate.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                // Evaluations are copied per discussion, mapping the source
                                // discussion key to the new one under post type "discuss". For
                                // example, source 7 copied as 91 moves the evaluations of 7 onto
                                // 91 in the target course.
                                postEvaluate.setPostType("discuss");
                                postEvaluate.setSourceReferenceSeq(sourceDiscussSeq);
                                postEvaluate.setTargetReferenceSeq(tempDiscuss.getDiscussSeq());
                                postEvaluate.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                                postEvaluate.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                this.coursePostEvaluateMapper.insertCopy(postEvaluate);
                            }
                        } else if (CD_COURSE_ELEMENT_TYPE_EXAM.equals(courseElementType)) { // 시험(1:n) : 시험 + (주차별강의공간 + 주차별단원 + 단원하위목록)

                            UnivCourseActiveExamPaperVO exam = new UnivCourseActiveExamPaperVO();
                            exam.copyAudit(vo);
                            // The exam branch selects papers by the exam code, leaving midterm,
                            // final and quiz papers alone.
                            exam.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            exam.setMiddleFinalTypeCd(CD_MIDDLE_FINAL_TYPE_EXAM);
                            if (this.courseActiveExamPaperMapper.countList(exam) > 0) {
                                this.courseActiveExamPaperMapper.deleteMiddleFinalTypeCd(exam);

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 시험삭제
                                UnivCourseActiveElementVO oldExamElement = new UnivCourseActiveElementVO();
                                oldExamElement.copyAudit(vo);
                                oldExamElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                oldExamElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_EXAM); // 시험
                                this.courseActiveElementMapper.deleteReferenceTypeCd(oldExamElement);
                            }

                            // Unlike the midterm and final branches, `basicSupplementCd` is not
                            // set here, so the copy query gets no basic-question filter from this
                            // VO.
                            exam.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            exam.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());

                            List<UnivCourseActiveExamPaperVO> listExam = this.courseActiveExamPaperMapper.getListCopyBasicExamPaper(exam);
                            for (UnivCourseActiveExamPaperVO tempExam : listExam) {
                                tempExam.copyAudit(vo);
                                this.courseActiveExamPaperMapper.insert(tempExam);

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 추가
                                UnivCourseActiveElementVO examOrganization = new UnivCourseActiveElementVO();
                                examOrganization.copyAudit(vo);
                                examOrganization.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                examOrganization.setActiveElementTitle(tempExam.getExamPaperTitle());
                                examOrganization.setReferenceSeq(tempExam.getCourseActiveExamPaperSeq());
                                examOrganization.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_EXAM);
                                examOrganization.setStartDay(tempExam.getStartDay());
                                examOrganization.setEndDay(tempExam.getEndDay());
                                this.courseActiveElementMapper.insert(examOrganization);
                            }
                        } else if (CD_COURSE_ELEMENT_TYPE_QUIZ.equals(courseElementType)) { // 퀴즈(1:1) : 퀴즈 + (주차별강의공간 + 주차별단원 + 단원하위목록) 시험

                            UnivCourseActiveExamPaperVO quiz = new UnivCourseActiveExamPaperVO();
                            quiz.copyAudit(vo);
                            // Same flow as the exam branch but keyed by the quiz code, so quiz
                            // papers and their weekly elements are replaced independently of
                            // exams.
                            quiz.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            quiz.setMiddleFinalTypeCd(CD_MIDDLE_FINAL_TYPE_QUIZ);
                            if (this.courseActiveExamPaperMapper.countList(quiz) > 0) {
                                this.courseActiveExamPaperMapper.deleteMiddleFinalTypeCd(quiz);

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 퀴즈삭제
                                UnivCourseActiveElementVO oldQuizElement = new UnivCourseActiveElementVO();
                                oldQuizElement.copyAudit(vo);
                                oldQuizElement.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                oldQuizElement.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_QUIZ); // 퀴즈
                                this.courseActiveElementMapper.deleteReferenceTypeCd(oldQuizElement);
                            }

                            quiz.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            quiz.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());

                            List<UnivCourseActiveExamPaperVO> listQuiz = this.courseActiveExamPaperMapper.getListCopyBasicExamPaper(quiz);
                            for (UnivCourseActiveExamPaperVO tempQuiz : listQuiz) {
                                tempQuiz.copyAudit(vo);
                                this.courseActiveExamPaperMapper.insert(tempQuiz);

                                // 주차별강의공간 + 주차별단원 + 단원하위목록 추가
                                UnivCourseActiveElementVO quizOrganization = new UnivCourseActiveElementVO();
                                quizOrganization.copyAudit(vo);
                                quizOrganization.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                quizOrganization.setActiveElementTitle(tempQuiz.getExamPaperTitle());
                                quizOrganization.setReferenceSeq(tempQuiz.getCourseActiveExamPaperSeq());
                                quizOrganization.setReferenceTypeCd(CD_COURSE_ELEMENT_TYPE_QUIZ);
                                quizOrganization.setStartDay(tempQuiz.getStartDay());
                                quizOrganization.setEndDay(tempQuiz.getEndDay());
                                this.courseActiveElementMapper.insert(quizOrganization);
                            }
                        } else if (CD_COURSE_ELEMENT_TYPE_JOIN.equals(courseElementType)) { // 출석코너(1:1) : 댓글(그리고댓글평가) + (주차별강의공간 + 주차별단원 + 단원하위목록)
                            // 댓글 평가
                            UnivCoursePostEvaluateVO postEvaluate = new UnivCoursePostEvaluateVO();
                            postEvaluate.copyAudit(vo);
                            postEvaluate.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            postEvaluate.setPostType("board");

                            // Count and delete both use the target course and the "board" post
                            // type set just above, so evaluations of other post types are not
                            // counted by this check.
                            if (this.coursePostEvaluateMapper.countList(postEvaluate) > 0) {
                                this.coursePostEvaluateMapper.deleteByCourseActiveSeq(postEvaluate);
                            }
                            // One `insertCopy` call with the source and target course keys copies
                            // all matching evaluations; no per-row loop is needed here.
                            postEvaluate.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                            postEvaluate.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            this.coursePostEvaluateMapper.insertCopy(postEvaluate);
                        } else if (CD_COURSE_ELEMENT_TYPE_SURVEY.equals(courseElementType)) { // 설문조사(1:n) : 설문지 + (중요한것은 대상 기본설문지 번호와 대상설문지의 번호(설문지마다 할당), 대상설문지의 원문제)
                            // The target's survey subjects are deleted without a prior count,
                            // unlike most branches; the course-to-survey links are deleted only
                            // when some exist.
                            UnivSurveySubjectVO oldSurveySubject = new UnivSurveySubjectVO();
                            oldSurveySubject.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            oldSurveySubject.copyAudit(vo);
                            this.surveySubjectMapper.deleteByCourseActiveSeq(oldSurveySubject); // 대상설문지 목록 삭제

                            UnivCourseActiveSurveyVO survey = new UnivCourseActiveSurveyVO();
                            survey.copyAudit(vo);
                            survey.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            if (this.courseActiveSurveyMapper.countList(survey) > 0) {
                                this.courseActiveSurveyMapper.deleteCourseActiveSeq(survey); // 대상 설문지와 설문문항 삭제
                            }

                            // 기본설문지 가져옴
                            UnivSurveySubjectVO surveySubject = new UnivSurveySubjectVO();
                            surveySubject.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());

                            List<UnivSurveySubjectVO> listCopy = this.surveySubjectMapper.getListCopy(surveySubject);

                            for (UnivSurveySubjectVO tempSurveySubject : listCopy) {
                                // Saved before the insert, because afterwards
                                // `getSurveySubjectSeq()` on this object is the new subject key.
                                Long sourceSurveySubjectSeq = tempSurveySubject.getSurveySubjectSeq();
                                tempSurveySubject.copyAudit(vo);
                                this.surveySubjectMapper.insert(tempSurveySubject); // 대상설문지로 삽입

                                // 대상 강의실과 대상 소스 강의실 설문지를 연결
                                UnivCourseActiveSurveyVO tempSurvey = new UnivCourseActiveSurveyVO();
                                tempSurvey.copyAudit(vo);
                                tempSurvey.setTargetSurveySubjectSeq(tempSurveySubject.getSurveySubjectSeq());
                                tempSurvey.setSourceSurveySubjectSeq(sourceSurveySubjectSeq);
                                tempSurvey.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                                tempSurvey.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                                this.courseActiveSurveyMapper.insertCopy(tempSurvey);
                            }
                        }
                    } else if (courseElementType.startsWith("BOARD_TYPE")) { // 게시판종류별로 게시판번호를 구하고 게시판번호로 게시판 복사
                        // The target board is found by reference type "course", the target course
                        // key and the board type string itself, so each board type maps to that
                        // course's board.
                        Long targetBoardSeq = this.boardMapper.getBoardSeqByReference("course", vo.getTargetCourseActiveSeq(), courseElementType); // 대상게시판번호
                        BbsSeqVO bbsSeq = new BbsSeqVO();
                        bbsSeq.copyAudit(vo);
                        bbsSeq.setBoardSeq(targetBoardSeq);
                        // Existing posts on the target board are cleared from three tables in
                        // turn: post sequences, posts, then course-post links, all by the target
                        // board key.
                        if (this.bbsMapper.countListBoardSeq(targetBoardSeq) > 0) {
                            // 소스 대상게시판 삭제
                            this.bbsSeqMapper.deleteBoardSeq(bbsSeq);
                            BbsVO bbs = new BbsVO();
                            bbs.copyAudit(vo);
                            bbs.setBoardSeq(targetBoardSeq);
                            this.bbsMapper.deleteBoardSeq(bbs); // 대상게시판 삭제

                            UnivCourseActiveBbsVO courseActiveBbs = new UnivCourseActiveBbsVO(); // 개설강좌 게시판 삭제
                            courseActiveBbs.copyAudit(vo);
                            courseActiveBbs.setBoardSeq(targetBoardSeq);
                            this.courseActiveBbsMapper.deleteCourseActiveSeq(courseActiveBbs);
                        }
                        // 대상 소스 게시판번호로 목록
                        UnivCourseActiveBbsVO sourceCourseActiveBbs = new UnivCourseActiveBbsVO();
                        sourceCourseActiveBbs.setBoardSeq(targetBoardSeq);
                        sourceCourseActiveBbs.setBoardTypeCd(courseElementType);
                        sourceCourseActiveBbs.setCourseActiveSeq(vo.getSourceCourseActiveSeq());

                        List<UnivCourseActiveBbsVO> listBbs = this.courseActiveBbsMapper.getListCopyBbs(sourceCourseActiveBbs);
                        // 대상강의실 게시글 등록
                        for (UnivCourseActiveBbsVO tempBbs : listBbs) {
                            // A new sequence row is inserted per post first; its generated key is
                            // then set on the post, so the post and its course link share that
                            // key.
                            BbsSeqVO tempBbsSeq = new BbsSeqVO();
                            tempBbsSeq.setBoardSeq(targetBoardSeq);
                            tempBbsSeq.copyAudit(vo);
                            // 대상 강의실 게시글 번호 생성
                            this.bbsSeqMapper.insert(tempBbsSeq);
                            // 대상 강의실 게시글 번호로 게시글을 복사
                            tempBbs.setBbsSeq(tempBbsSeq.getBbsSeq());
                            tempBbs.copyAudit(vo);

                            // The source row object is reused as the new post, so its content
                            // fields come from the source and only the key and audit fields
                            // change.
                            this.bbsMapper.insert(tempBbs);
                            // 개설강의실 게시글 등록
                            UnivCourseActiveBbsVO newCourseActiveBbs = new UnivCourseActiveBbsVO();
                            newCourseActiveBbs.setBbsSeq(tempBbsSeq.getBbsSeq());
                            newCourseActiveBbs.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                            newCourseActiveBbs.setBoardTypeCd(tempBbs.getBoardTypeCd());
                            newCourseActiveBbs.setCopyYn(tempBbs.getCopyYn());
                            newCourseActiveBbs.setEvaluateYn(tempBbs.getEvaluateYn());
                            newCourseActiveBbs.setMultiRegYn(tempBbs.getMultiRegYn());
                            newCourseActiveBbs.setPopupYn(tempBbs.getPopupYn());
                            newCourseActiveBbs.copyAudit(vo);
                            this.courseActiveBbsMapper.insert(newCourseActiveBbs);
                        }
                    }
                }

                // The summary row is ensured and refreshed once per VO, after all its chosen types
                // are copied, and even when no type was chosen.
                UnivCourseActiveSummaryVO summary = new UnivCourseActiveSummaryVO();
                summary.copyAudit(vo);
                summary.setCourseActiveSeq(vo.getTargetCourseActiveSeq());

                // Inserted only when the target has no summary row yet, which covers targets not
                // created by `insertlistCourseActive`; an existing row is kept and updated.
                if (this.courseActiveSummaryMapper.countList(vo.getTargetCourseActiveSeq()) < 1) {
                    this.courseActiveSummaryMapper.insert(summary);
                }

                // The count refreshes run after every copy branch, so whatever they compute is
                // based on the target's data as it stands after the copy.
                this.courseActiveSummaryMapper.updateTeamProjectCount(summary);
                this.courseActiveSummaryMapper.updateHomeworkCount(summary);
                this.courseActiveSummaryMapper.updateDiscussCount(summary);
                this.courseActiveSummaryMapper.updateMiddleCount(summary);
                this.courseActiveSummaryMapper.updateFinalCount(summary);
                this.courseActiveSummaryMapper.updateQuizCount(summary);
                this.courseActiveSummaryMapper.updateApplyMemberCount(summary);

                // 담당교수 (무조건복사) // 소스 원번호로 목록을 가져옴
                UnivCourseActiveLecturerVO lecturer = new UnivCourseActiveLecturerVO();
                lecturer.copyAudit(vo);
                if (this.courseActiveLecturerMapper.countListCopy(vo.getTargetCourseActiveSeq()) > 0) {
                    lecturer.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                    this.courseActiveLecturerMapper.deleteByCourseActiveSeq(lecturer); // 담당교수와 메뉴삭제
                }

                lecturer.setSourceCourseActiveSeq(vo.getSourceCourseActiveSeq());
                lecturer.setTargetCourseActiveSeq(vo.getTargetCourseActiveSeq());
                // The target's lecturer menus are dropped on every run, even when no lecturer rows
                // were deleted, so menus copied below never sit beside old ones.
                this.courseActiveLecturerMenuMapper.dropByCourseActiveSeq(vo.getTargetCourseActiveSeq()); // 삭제되지 않았을경우 삭제: 대상강의실의 강좌번호
                List<UnivCourseActiveLecturerVO> listLecturer = this.courseActiveLecturerMapper.getListCopy(lecturer);
                for (UnivCourseActiveLecturerVO tempLecturer : listLecturer) {
                    tempLecturer.copyAudit(vo);
                    tempLecturer.setCourseActiveSeq(vo.getTargetCourseActiveSeq());
                    // 소스 원번호
                    Long sourceCourseActiveProfSeq = tempLecturer.getCourseActiveProfSeq();
                    this.courseActiveLecturerMapper.insert(tempLecturer);

                    UnivCourseActiveLecturerMenuVO lecturerMenu = new UnivCourseActiveLecturerMenuVO();
                    lecturerMenu.setTargetCourseActiveProfSeq(tempLecturer.getCourseActiveProfSeq());
                    lecturerMenu.setSourceCourseActiveProfSeq(sourceCourseActiveProfSeq);
                    lecturerMenu.setCourseActiveSeq(vo.getTargetCourseActiveSeq()); // 대상강좌번호 추가
                    lecturerMenu.copyAudit(vo);
                    this.courseActiveLecturerMenuMapper.insertCopy(lecturerMenu);
                }
            }
            return success;
        } else {
            return success;
        }
    }

    /**
     * 비학위 지원자전용 개설과목에 강의계획서 설계 복사와 강의 등록을 처리한다.
     */
    @Override
    public Long insertNondegreeCourseActive(List<UnivCourseActiveVO> voList) throws Exception {
        // Returns the key of the last course created, or null for an empty list. A null list
        // throws `NullPointerException` at the loop, since it is not checked.
        Long courseActiveSeq = null;
        final String CD_COURSE_TYPE_ALWAYS = this.codes.get("CD.COURSE_TYPE.ALWAYS"); // 상시

        // Every VO is created and given its boards before `saveCopyCourseActive` runs once over
        // the whole list, so each copy finds its target course and boards already in place.
        for (UnivCourseActiveVO vo : voList) {
            // 수강자 정보를 제외한 개설 과목 정보를 복사
            this.courseActiveMapper.insertCopyNondegreeCourseActive(vo);
            courseActiveSeq = vo.getCourseActiveSeq();
            // The design copy reads `targetCourseActiveSeq`, so it must point at the course just
            // created. `sourceCourseActiveSeq` and `courseElementTypes` must already be on the VO
            // from the caller.
            vo.setTargetCourseActiveSeq(vo.getCourseActiveSeq());
            this.courseMasterMapper.updateUseCount(vo.getCourseMasterSeq());

            // 게시판 복사(과목공간, 토론방이 있으면 복사하고 상시가 아니면 복사팀플게시판)
            BoardVO board = new BoardVO();
            // Same board creation as `insertlistCourseActive`: the course and discuss boards are
            // always added, and the team project board unless the course type equals the "always"
            // code.
            board.setSourceReferenceSeq(-1L);
            board.setReferenceType("course");
            board.setTargetReferenceSeq(vo.getCourseActiveSeq());
            board.copyAudit(vo);
            this.boardMapper.insertCopy(board);

            if (vo.getCourseTypeCd() == null || !vo.getCourseTypeCd().equals(CD_COURSE_TYPE_ALWAYS)) {
                board.setReferenceType("teamproject");
                this.boardMapper.insertCopy(board);
            }

            board.setReferenceType("discuss");
            this.boardMapper.insertCopy(board);
        }

        // 부모교과목(Master) 강의계획서 설계 복사
        this.saveCopyCourseActive(voList);

        // By this point the design copy has run for every VO, so the returned course already
        // carries the copied elements, boards, lecturers and summary.
        return courseActiveSeq;
    }

    /**
     * 개설강좌 정보를 삭제한다.
     */
    @Override
    public int deleteCourseActive(UnivCourseActiveVO vo) throws Exception {
        int success = 0;
        // The delete is validated first, and the master use count is refreshed afterwards using
        // the VO's `courseMasterSeq`, so the caller must supply it for the right master to update.
        this.validator.validate(vo, ValidateType.delete);
        success = this.courseActiveMapper.delete(vo);
        this.courseMasterMapper.updateUseCount(vo.getCourseMasterSeq());
        return success;
    }

    /**
     * 개설강좌 정보목록을 삭제한다.
     */
    @Override
    public int deletelistCourseActive(List<UnivCourseActiveVO> voList) throws Exception {
        // Sums the mapper's delete results over the list, so the total is the rows the mapper
        // reports deleted, not the number of VOs; a null list returns 0.
        int success = 0;
        if (voList != null) {
            for (UnivCourseActiveVO courseActiveVO : voList) {
                // Each VO is validated just before its own delete, so a failure part-way leaves
                // the earlier VOs' deletes already issued in this call.
                this.validator.validate(courseActiveVO, ValidateType.delete);
                success += this.courseActiveMapper.delete(courseActiveVO);
                this.courseMasterMapper.updateUseCount(courseActiveVO.getCourseMasterSeq());
            }
            return success;
        } else {
            return success;
        }
    }

    /**
     * 교수원번호에 대한 년도학기 또는 년도 목록을 구한다.
     */
    @Override
    public List<ResultSet> getListChargeOfYearTerm(Long memberSeq, String categoryTypeCd) throws Exception {
        // Both arguments are required; the degree category returns the year-term list, and any
        // other non-empty category returns the year-only list.
        final String CD_CATEGORY_TYPE_DEGREE = this.codes.get("CD.CATEGORY_TYPE.DEGREE");

        if (StringUtil.isEmpty(memberSeq)) {
            throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "memberSeq" });
        }
        if (StringUtil.isEmpty(categoryTypeCd)) {
            throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "categoryTypeCd" });
        }

        if (CD_CATEGORY_TYPE_DEGREE.equals(categoryTypeCd)) {
            return this.courseActiveMapper.getListChargeOfYearTerm(memberSeq, categoryTypeCd);
        } else {
            return this.courseActiveMapper.getListChargeOfYear(memberSeq, categoryTypeCd);
        }
    }

    /**
     * 교수번호, 년도학기와 해당 강의구분에 대한 교과목 목록을 구한다.
     */
    @Override
    public List<ResultSet> getListChargeOfCourseActive(Long memberSeq, String yearTerm, String categoryTypeCd)
            throws Exception {
        // The three checks run in order, so with several missing values only the first missing
        // field is named in the exception.
        if (StringUtil.isEmpty(memberSeq)) {
            throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "memberSeq" });
        }
        if (StringUtil.isEmpty(yearTerm)) {
            throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "yearTerm" });
        }
        if (StringUtil.isEmpty(categoryTypeCd)) {
            throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "categoryTypeCd" });
        }

        return this.courseActiveMapper.getListChargeOfCourseActive(memberSeq, yearTerm, categoryTypeCd);
    }

    /**
     * 개설강좌 목록을 조회한다.(사용자용)
     */
    @Override
    public Paginate<ResultSet> getListCourseActiveUser(SearchConditionVO conditionVO) throws Exception {
        // Same count-then-page shape as the admin listing but with the user queries; a zero count
        // returns an empty page without running `getListUser`.
        int totalCount = this.courseActiveMapper.countUserList(conditionVO);
        Paginate<ResultSet> paginate = new Paginate<ResultSet>();
        if (totalCount > 0) {
            paginate.adjustPage(totalCount, conditionVO);
            paginate.paginated(this.courseActiveMapper.getListUser(conditionVO), totalCount, conditionVO);
        }
        return paginate;
    }

    /**
     * 개설강좌 상세정보를 조회한다.
     */
    @Override
    public UnivCourseActiveVO getDetailCourseActiveByUser(Long courseActiveSeq) throws Exception {
        // The key must be present; the user detail query returns a typed VO rather than the
        // generic result set the admin detail returns.
        if (StringUtil.isEmpty(courseActiveSeq)) {
            throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
        }

        return this.courseActiveMapper.getDetailByUser(courseActiveSeq);
    }

    /**
     * 개설강좌 강의실 메인정보를 조회한다.
     */
    @Override
    public ResultSet getDetailCourseActiveByClassroom(Long courseActiveSeq) throws Exception {
        // The key must be present before the classroom main query runs; its result is returned as
        // the mapper gives it.
        if (StringUtil.isEmpty(courseActiveSeq)) {
            throw this.processException(Errors.DATA_REQUIRED.desc, new String[] { "courseActiveSeq" });
        }

        return this.courseActiveMapper.getDetailByClassroom(courseActiveSeq);
    }

    /**
     * No checks and no paging: the condition goes straight to the mapper and its full list is
     * returned.
     */
    @Override
    public List<ResultSet> getListByCourseActiveUser(SearchConditionVO conditionVO) throws Exception {
        return this.courseActiveMapper.getListByCourseActiveUser(conditionVO);
    }

}
