/*
 * Sets up exam tests through the services themselves. master saves a course master, course opens
 * it for the 2099-1 term, and apply inserts a member by SQL and registers it through the apply
 * service. item and exam build question items with their examples and save them under a master,
 * and paper saves an exam paper. coursePaper and answeredItem only fill objects. Each saving
 * helper reads back the key the service set, so master comes first, then course, exam and paper,
 * then apply and coursePaper.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.support.util.StringUtil;
import com.belvitro.aof.univ.vo.UnivCourseActiveExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseActiveVO;
import com.belvitro.aof.univ.vo.UnivCourseApplyVO;
import com.belvitro.aof.univ.vo.UnivCourseExamExampleVO;
import com.belvitro.aof.univ.vo.UnivCourseExamItemVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseExamVO;
import com.belvitro.aof.univ.vo.UnivCourseMasterVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Resource;

/**
 * 시험 업무 테스트의 공통 준비: 루트 컨텍스트, 되돌리는 트랜잭션, 과목/강좌/수강생(강좌, 수강 업무 서비스로), 문제와 시험지.
 */
public abstract class UnivExamTestBase extends UnivTestBase {

	/**
	 * Item type and difficulty codes; every item built here uses EASY.
	 */
	protected static final String CHOICE = "EXAM_ITEM_TYPE::001";
	protected static final String SHORT = "EXAM_ITEM_TYPE::004";
	protected static final String EASY = "EXAM_ITEM_DIFFICULTY::001";

	@Resource(name = "UnivCourseMasterService")
	private UnivCourseMasterService courseMasterService;

	@Resource(name = "UnivCourseActiveService")
	private UnivCourseActiveService courseActiveService;

	@Resource(name = "UnivCourseApplyService")
	private UnivCourseApplyService applyService;

	@Resource(name = "UnivCourseExamService")
	protected UnivCourseExamService examService;

	@Resource(name = "UnivCourseExamPaperService")
	protected UnivCourseExamPaperService paperService;

	@Resource(name = "UnivCourseActiveExamPaperService")
	protected UnivCourseActiveExamPaperService activePaperService;

	/**
	 * Returns a single column as whatever type the driver gives, for tests that compare raw
	 * values.
	 */
	protected Object value(String sql, Object... args) {
		return jdbc.queryForObject(sql, Object.class, args);
	}

	protected Long master() throws Exception {
		UnivCourseMasterVO vo = audit(new UnivCourseMasterVO());
		// Category key 1 is used as is. Unlike the course base class, no category row is created
		// here.
		vo.setCategoryOrganizationSeq(1L);
		vo.setCourseTitle("Exam");
		courseMasterService.insertCourseMaster(vo);
		return vo.getCourseMasterSeq();
	}

	/** 과목 마스터의 개설 강좌 (요약 행 포함) */
	protected Long course(Long masterSeq) throws Exception {
		// Only term and type are set, with no study dates. The caller gets the key the list insert
		// wrote back onto vo.
		UnivCourseActiveVO vo = audit(new UnivCourseActiveVO());
		vo.setCourseMasterSeq(masterSeq);
		vo.setYearTerm("2099-1");
		vo.setCourseTypeCd("COURSE_TYPE::DEGREE");
		courseActiveService.insertlistCourseActive(Arrays.asList(vo));
		return vo.getCourseActiveSeq();
	}

	/** 새 회원의 수강 신청 */
	protected UnivCourseApplyVO apply(Long courseActiveSeq) throws Exception {
		// nanoTime makes the member id unique, and that same id is then used to look up the new
		// member key before the apply service runs.
		String id = "exam" + System.nanoTime();
		jdbc.update("INSERT INTO cs_member (member_id, member_name) VALUES (?, ?)", id, "learner " + id);
		UnivCourseApplyVO vo = audit(new UnivCourseApplyVO());
		vo.setCourseActiveSeq(courseActiveSeq);
		vo.setMemberSeq(number("SELECT member_seq FROM cs_member WHERE member_id = ?", id));
		applyService.insertCourseApply(vo);
		return vo;
	}

	/**
	 * Each example title becomes one audited example, in argument order. Passing no titles gives
	 * an empty example list.
	 */
	protected UnivCourseExamItemVO item(String typeCd, String groupKey, String... examples) {
		UnivCourseExamItemVO item = audit(new UnivCourseExamItemVO());
		item.setExamItemTypeCd(typeCd);
		item.setExamItemDifficultyCd(EASY);
		item.setGroupKey(groupKey);
		List<UnivCourseExamExampleVO> list = new ArrayList<UnivCourseExamExampleVO>();
		for (String title : examples) {
			UnivCourseExamExampleVO example = audit(new UnivCourseExamExampleVO());
			example.setExamItemExampleTitle(title);
			list.add(example);
		}
		item.setListCourseExamExample(list);
		return item;
	}

	/** 문제 하나 (문항들과 함께) */
	protected UnivCourseExamVO exam(Long masterSeq, UnivCourseExamItemVO... items) throws Exception {
		// Items are wrapped as a fixed-size list in argument order and saved together with the
		// exam. The caller then uses the exam's key as set by insertExam.
		UnivCourseExamVO exam = audit(new UnivCourseExamVO());
		exam.setCourseMasterSeq(masterSeq);
		exam.setListCourseExamItem(Arrays.asList(items));
		examService.insertExam(exam);
		return exam;
	}

	protected UnivCourseExamPaperVO paper(Long masterSeq, String randomOption, String scoreTypeCd, long score) throws Exception {
		UnivCourseExamPaperVO vo = audit(new UnivCourseExamPaperVO());
		vo.setCourseMasterSeq(masterSeq);
		// A null randomOption means no randomising: randomYn becomes N and the option stays null.
		// Any other value gives Y.
		vo.setRandomYn(randomOption == null ? "N" : "Y");
		vo.setRandomOption(randomOption);
		vo.setScoreTypeCd(scoreTypeCd);
		vo.setExamPaperScore(score);
		// Every paper made here has a paper count of 1.
		vo.setPaperCount(1L);
		paperService.insertExamPaper(vo);
		return vo;
	}

	/** 강좌에 걸 시험지 (배점 30) */
	protected UnivCourseActiveExamPaperVO coursePaper(Long course, UnivCourseExamPaperVO paper, String middleFinalTypeCd, String basicSupplementCd) {
		// Not saved here. The title is built from the paper key, so paper 12 would get "paper 12".
		UnivCourseActiveExamPaperVO vo = audit(new UnivCourseActiveExamPaperVO());
		vo.setCourseActiveSeq(course);
		vo.setExamPaperSeq(paper.getExamPaperSeq());
		vo.setExamPaperTitle("paper " + paper.getExamPaperSeq());
		vo.setMiddleFinalTypeCd(middleFinalTypeCd);
		vo.setBasicSupplementCd(basicSupplementCd);
		vo.setRate(30D);
		return vo;
	}

	/** 정답과 유사정답(채점이 읽는 암호화 형식으로), 배점이 있는 문항 */
	protected UnivCourseExamItemVO answeredItem(String typeCd, String correct, String similar, Double score) throws Exception {
		// The item gets group A and no examples.
		UnivCourseExamItemVO item = item(typeCd, "A");
		item.setCorrectAnswer(StringUtil.encrypt(correct, Constants.ENCODING_KEY));
		item.setSimilarAnswer(StringUtil.encrypt(similar, Constants.ENCODING_KEY));
		item.setExamItemScore(score);
		return item;
	}

	/** job 이 "data required : field" 로 거절되는지 */
	protected void assertRequired(String field, Callable<?> job) throws Exception {
		// A job that returns reaches fail with the field name as message. That AssertionError is
		// not caught by the Exception catch, so the test fails.
		try {
			job.call();
			fail(field);
		} catch (Exception e) {
			assertEquals("data required : " + field, e.getMessage());
		}
	}
}
