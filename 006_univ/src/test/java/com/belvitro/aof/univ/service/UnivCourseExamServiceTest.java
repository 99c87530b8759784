/*
 * Tests the exam bank and papers: exams with items, examples and an attached media file; item add,
 * update and delete; exam and paper listing and deletion. The paper-element test checks how
 * linking and unlinking exams changes each exam's use count. The preview test draws a random paper
 * and reads fixed papers from the bit mask in each element's paper number. Small query helpers
 * read counts and columns straight from the tables, and the bank rows come from the base-class
 * helpers exam, item and paper.
 */
package com.belvitro.aof.univ.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvitro.aof.infra.support.Constants;
import com.belvitro.aof.infra.vo.base.ResultSet;
import com.belvitro.aof.infra.vo.base.SearchConditionVO;
import com.belvitro.aof.univ.vo.UnivCourseExamExampleVO;
import com.belvitro.aof.univ.vo.UnivCourseExamItemVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperElementVO;
import com.belvitro.aof.univ.vo.UnivCourseExamPaperVO;
import com.belvitro.aof.univ.vo.UnivCourseExamVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

/**
 * 문제 은행 (문제, 문항, 보기, 파일), 시험지와 시험지 구성, 시험지 미리보기.
 */
public class UnivCourseExamServiceTest extends UnivExamTestBase {

	@Resource(name = "UnivCourseExamItemService")
	private UnivCourseExamItemService itemService;

	@Resource(name = "UnivCourseExamPaperElementService")
	private UnivCourseExamPaperElementService elementService;

	/**
	 * Counts only examples that are not deleted, so an example removed by an update no longer
	 * counts.
	 */
	private long examples(Long examItemSeq) {
		return number("SELECT COUNT(*) FROM cs_course_exam_example WHERE exam_item_seq = ? AND delete_yn = 'N'", examItemSeq);
	}

	/**
	 * Reads one numeric column (item_count or use_count) of an exam row.
	 */
	private long examCount(String column, Long examSeq) {
		return number("SELECT " + column + " FROM cs_course_exam WHERE exam_seq = ?", examSeq);
	}

	@Test
	public void examWithItemsExamplesAndFiles() throws Exception {
		Long master = master();
		// The nanoTime suffix gives each run its own file name in the shared temp folder.
		String name = "q" + System.nanoTime() + ".mp3";
		File temp = new File(Constants.UPLOAD_PATH_MEDIA + Constants.DIR_TEMP + "/" + name);
		temp.getParentFile().mkdirs();
		assertTrue(temp.createNewFile());
		UnivCourseExamVO exam = audit(new UnivCourseExamVO());
		exam.setCourseMasterSeq(master);
		exam.setFilePath(Constants.DIR_TEMP + "/" + name);
		// The empty third example title is the one the service skips.
		exam.setListCourseExamItem(Arrays.asList(item(CHOICE, "G1", "one", "", "two")));
		// The file set on the exam is under the temp folder. The checks below show insertExam
		// moves it to /exam/ and stores the new path.
		assertEquals(1, examService.insertExam(exam));
		assertEquals(1, examCount("item_count", exam.getExamSeq()));
		assertEquals("/exam/" + name, examService.getDetail(exam).get("filePath"));
		assertTrue(new File(Constants.UPLOAD_PATH_MEDIA + "/exam/" + name).exists());
		assertFalse(temp.exists());
		UnivCourseExamItemVO first = exam.getListCourseExamItem().get(0);
		assertEquals(2, examples(first.getExamItemSeq())); // 빈 보기는 건너뛴다

		// 문항 추가: 문항 수와 그룹 키
		UnivCourseExamItemVO second = item(SHORT, "G2", "answer");
		second.setExamSeq(exam.getExamSeq());
		// Adding an item to the exam raises its item_count from 1 to 2.
		assertEquals(1, itemService.insertExamItem(second));
		assertEquals(2, examCount("item_count", exam.getExamSeq()));
		assertEquals(SHORT, itemService.getDetail(second).get("examItemTypeCd"));
		// The group keys come back as the exam's items carry them, G1 then G2.
		assertEquals(Arrays.asList("G1", "G2"), examService.getListGroupKey(exam));
		UnivCourseExamVO single = exam(master, item(CHOICE, "G3"));
		// The first exam has two items at this point, so only single, which has one item, is
		// returned.
		List<UnivCourseExamItemVO> singles = itemService.getListSingleAll(master); // 문항이 하나뿐인 문제만
		assertEquals(1, singles.size());
		assertEquals(single.getExamSeq(), singles.get(0).getExamSeq());

		// 문항 수정: 제목을 지운 보기는 삭제, 번호 없는 보기는 추가, 문제도 함께 수정
		UnivCourseExamExampleVO cleared = audit(new UnivCourseExamExampleVO());
		// This example has only a seq and no title, so the update deletes it. added has no seq, so
		// it is inserted. The count stays at 2 - 1 + 1 = 2.
		cleared.setExamExampleSeq(number("SELECT MIN(exam_example_seq) FROM cs_course_exam_example WHERE exam_item_seq = ?", first.getExamItemSeq()));
		UnivCourseExamExampleVO added = audit(new UnivCourseExamExampleVO());
		added.setExamItemExampleTitle("three");
		first.setListCourseExamExample(Arrays.asList(cleared, added));
		first.setGroupKey("G9");
		first.setExamItemScore(5D);
		assertEquals(1, itemService.updateExamItem(first, exam));
		assertEquals(2, examples(first.getExamItemSeq()));
		assertEquals("G9", itemService.getDetail(first).get("groupKey"));
		assertEquals(5D, itemService.getDetail(first).get("examItemScore"));

		assertEquals(1, itemService.deleteExamItem(second));
		// Deleting the added item brings item_count back to 1.
		assertEquals(1, examCount("item_count", exam.getExamSeq()));
		assertEquals(1, examService.updateExam(exam));
		SearchConditionVO cond = new SearchConditionVO();
		cond.setSrchCourseMasterSeq(master);
		// The two exams here are exam and single; another is not inserted until further down.
		assertEquals(2, examService.getList(cond).getTotalCount());
		assertEquals(1, examService.deleteExam(exam));
		// A deleted exam no longer has a detail row.
		assertNull(examService.getDetail(exam));

		UnivCourseExamVO another = audit(new UnivCourseExamVO());
		another.setCourseMasterSeq(master);
		another.setListCourseExamItem(Arrays.asList(item(CHOICE, "G4"), item(CHOICE, "G4")));
		// The new exam seq is both returned and set on another, which is why getDetail(another)
		// finds it.
		Long examSeq = examService.insertExamPaper(another);
		assertEquals(examSeq, examService.getDetail(another).get("examSeq"));
		assertEquals(2, examCount("item_count", examSeq));
	}

	private UnivCourseExamPaperElementVO element(UnivCourseExamPaperVO paper, UnivCourseExamVO exam, long paperNumber) {
		UnivCourseExamPaperElementVO vo = audit(new UnivCourseExamPaperElementVO());
		vo.setExamPaperSeq(paper.getExamPaperSeq());
		vo.setExamSeq(exam.getExamSeq());
		vo.setPaperNumber(paperNumber);
		return vo;
	}

	@Test
	public void papersElementsAndUseCounts() throws Exception {
		Long master = master();
		UnivCourseExamVO a = exam(master, item(CHOICE, "A"));
		UnivCourseExamVO b = exam(master, item(CHOICE, "B"));
		UnivCourseExamPaperVO random = paper(master, "T001-D001=1", "SCORE_TYPE::003", 100);
		// The master's exams carry the keys A and B, and they come back joined as "A,B".
		assertEquals("A,B", paperService.getDetail(random).get("groupKey")); // 그룹 키가 없으면 과목의 모든 그룹 키
		UnivCourseExamPaperVO fixed = paper(master, null, "SCORE_TYPE::001", 10);
		fixed.setShuffleYn("Y");
		assertEquals(1, paperService.updateExamPaper(fixed));
		fixed.setRandomOption("T001-D001=3");
		// The random option is changed through its own update call, not through updateExamPaper.
		assertEquals(1, paperService.updateExamPaperRandomOption(fixed));
		assertEquals("T001-D001=3", paperService.getDetail(fixed).get("randomOption"));
		SearchConditionVO cond = new SearchConditionVO();
		cond.setSrchCourseMasterSeq(master);
		assertEquals(2, paperService.getList(cond).getTotalCount());

		assertEquals(2, elementService.savelistExamPaperElement(Arrays.asList(element(fixed, a, 1), element(fixed, b, 3))));
		// Saving the pair of paper and exam a again changes its paper number from 1 to 2 instead
		// of adding a row.
		assertEquals(1, elementService.savelistExamPaperElement(Arrays.asList(element(fixed, a, 2)))); // 있는 쌍은 수정
		// The list has both of the paper's elements, so the exam seq on this condition does not
		// narrow it.
		List<ResultSet> rows = elementService.getList(element(fixed, a, 0));
		assertEquals(2, rows.size());
		assertEquals(2L, rows.get(0).get("paperNumber"));
		// Exam a was saved twice but its use count is 1, so updating an existing pair does not
		// count again.
		assertEquals(1, examCount("use_count", a.getExamSeq()));
		assertEquals(1, elementService.deletelistExamPaperElement(Arrays.asList(element(fixed, b, 0))));
		assertEquals(0, examCount("use_count", b.getExamSeq()));
		// Deleting the paper drops exam a's use count back to 0.
		assertEquals(1, paperService.deleteExamPaper(fixed));
		assertEquals(0, examCount("use_count", a.getExamSeq()));
		assertNull(paperService.getDetail(fixed));
	}

	/**
	 * Collects the examSeq of each row, in row order.
	 */
	private List<Object> examSeqs(List<ResultSet> list) {
		List<Object> seqs = new ArrayList<Object>();
		for (ResultSet row : list) seqs.add(row.get("examSeq"));
		return seqs;
	}

	@Test
	public void previewRandomAndFixedPaper() throws Exception {
		Long master = master();
		UnivCourseExamVO a = exam(master, item(CHOICE, "A"));
		UnivCourseExamVO b = exam(master, item(CHOICE, "A"));
		UnivCourseExamVO c = exam(master, item(CHOICE, "A"));
		exam(master, item(SHORT, "A"));
		UnivCourseExamPaperVO random = paper(master, "T001-D001=2", "SCORE_TYPE::003", 100);
		// A random paper needs no paper number, so null is passed.
		List<Object> drawn = examSeqs(paperService.listExam(random, null));
		assertEquals(2, drawn.size());
		assertFalse(drawn.get(0).equals(drawn.get(1)));
		// Both drawn exams are distinct and come from a, b and c; the short-answer exam is never
		// drawn here.
		assertTrue(Arrays.asList(a.getExamSeq(), b.getExamSeq(), c.getExamSeq()).containsAll(drawn));

		// 고정 출제: paperNumber 비트 j 가 j+1 번 시험지
		UnivCourseExamPaperVO fixed = paper(master, null, "SCORE_TYPE::003", 100);
		// The masks are a = 1 (bit 0), b = 3 (bits 0 and 1) and c = 2 (bit 1). Paper 1 gets a and
		// b, paper 2 gets b and c, and paper 3 (bit 2) gets nothing.
		elementService.savelistExamPaperElement(Arrays.asList(element(fixed, a, 1), element(fixed, b, 3), element(fixed, c, 2)));
		assertEquals(Arrays.asList((Object) a.getExamSeq(), b.getExamSeq()), examSeqs(paperService.listExam(fixed, 1L)));
		assertEquals(Arrays.asList((Object) b.getExamSeq(), c.getExamSeq()), examSeqs(paperService.listExam(fixed, 2L)));
		assertTrue(paperService.listExam(fixed, 3L).isEmpty());
	}

	@Test
	public void keysAreRequired() throws Exception {
		// Each call gets an object that lacks a required key, and the failure must name that key.
		assertRequired("examSeq", () -> examService.getDetail(new UnivCourseExamVO()));
		assertRequired("courseMasterSeq", () -> examService.insertExam(new UnivCourseExamVO()));
		assertRequired("examItemSeq", () -> itemService.getDetail(new UnivCourseExamItemVO()));
		assertRequired("examPaperSeq", () -> paperService.getDetail(new UnivCourseExamPaperVO()));
		assertRequired("courseMasterSeq", () -> paperService.insertExamPaper(new UnivCourseExamPaperVO()));
		UnivCourseExamPaperVO somePaper = new UnivCourseExamPaperVO();
		somePaper.setExamPaperSeq(1L);
		// The paper seq is set but the exam has no seq, so the save fails on examSeq.
		assertRequired("examSeq", () -> elementService.savelistExamPaperElement(Arrays.asList(element(somePaper, new UnivCourseExamVO(), 1))));
		assertRequired("examPaperSeq", () -> elementService.getList(new UnivCourseExamPaperElementVO()));
	}
}
